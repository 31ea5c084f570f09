/*
 * Robolectric tests of the promoted-app lists, with MainActivity's downloads answered by the local
 * AdServer or, when none is started, by no server at all. The lists and gift_act are static, so
 * clearDownloads resets them before every test and stopServer frees port 80 for the next one.
 * launch blocks until gift_act turns 1, so each check sees finished downloads; counts and packages
 * follow the server's catalogue, which leaves this app out.
 */
package jsk.xx.hast.rekha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class PromotedAppsTest {

	HttpServer server;

	@Before
	public void clearDownloads() {
		// A gift_act of 1 left by an earlier test would let launch return before this test's
		// downloads have finished.
		MainActivity.gift_act = 0;
		AdListData.setArrAdListData(new ArrayList<AdListData>());
		GiftData.setArrGiftData(new ArrayList<GiftData>());
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	static MainActivity launch() throws InterruptedException {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Start.waitForDownloads();
		return main;
	}

	static AlertDialog exitDialog(MainActivity main) {
		main.onBackPressed();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void assertExitFinishes(MainActivity main) {
		exitDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog button's click reaches its listener through the main looper, so idling runs
		// finish() before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	static void assertOpensStore(Intent intent, String packageName) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + packageName, intent.getDataString());
	}

	@Test
	public void exitListShowsServerAppsButThisOneAndOpensTheStore() throws Exception {
		server = AdServer.start();
		MainActivity main = launch();

		AlertDialog dialog = exitDialog(main);
		ListView apps = dialog.getListView();
		// Two entries: the server's list apps minus this app's own package.
		assertEquals(2, apps.getAdapter().getCount());
		TextView name = (TextView) apps.getAdapter().getView(0, null, apps).findViewById(R.id.appname);
		assertEquals("Kundli", name.getText().toString());
		// A Bitmap on the second entry shows its icon was fetched from the server.
		assertTrue(AdListData.getArrAdListData().get(1).getBmp() != null);

		apps.performItemClick(null, 1, 1);
		assertOpensStore(shadowOf(main).getNextStartedActivity(), "jsk.xx.vastu");

		assertExitFinishes(main);
	}

	@Test
	public void withoutServerTheListsStayEmptyAndExitStillWorks() throws Exception {
		// With no server the downloads still end, setting gift_act to 1, but add no apps.
		MainActivity main = launch();
		assertEquals(1, MainActivity.gift_act);
		assertEquals(0, GiftData.getArrGiftData().size());

		assertEquals(0, exitDialog(main).getListView().getAdapter().getCount());
		assertExitFinishes(main);
	}

	@Test
	public void giftButtonOpensGiftAppsOnceDownloaded() throws Exception {
		server = AdServer.start();
		MainActivity main = launch();

		main.findViewById(R.id.gift).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, next).setup().get();
		GridView grid = (GridView) gift.findViewById(R.id.grid);
		assertEquals(2, grid.getAdapter().getCount());

		grid.performItemClick(null, 0, 0);
		assertOpensStore(shadowOf(gift).getNextStartedActivity(), "jsk.xx.rashifal");
	}

	@Test
	public void giftButtonDoesNothingBeforeTheDownloadFinishes() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Forces the unfinished state whatever the background download has reached, so the click
		// must start nothing.
		MainActivity.gift_act = 0;
		main.findViewById(R.id.gift).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
