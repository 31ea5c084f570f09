/*
 * Runs the app against the local AdServer with native graphics, waits for the downloads, then
 * draws the main window into an ARGB bitmap saved as target/screen.png and prints its absolute
 * path. waitForDownloads, also used by PromotedAppsTest, polls gift_act every 50 ms for at most
 * 200 rounds, about 10 seconds, and returns quietly on timeout rather than failing.
 */
package jsk.xx.hast.rekha;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import adserver.AdServer;

/** Starts the app as its host would: the ad server stand-in, then MainActivity; saves its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/** Runs the main looper until DownloadGift, the later of the two downloads, has finished. */
	static void waitForDownloads() throws InterruptedException {
		for (int i = 0; i < 200 && MainActivity.gift_act != 1; i++) {
			Thread.sleep(50);
			// Without idling, work the downloads post to the main looper would never run under
			// Robolectric.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void start() throws Exception {
		HttpServer server = AdServer.start();
		try {
			View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow()
					.getDecorView();
			waitForDownloads();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
					Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			File file = new File("target/screen.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality of 100 is ignored.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(file.getAbsolutePath());
		} finally {
			server.stop(0);
		}
	}
}
