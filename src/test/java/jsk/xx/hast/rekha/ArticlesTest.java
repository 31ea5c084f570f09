/*
 * Robolectric tests of the article path: the start button opens SecondActivity with 111 titles,
 * and a tapped row opens ThirdActivity on the asset page whose h1 is that title. Interstitials are
 * counted by log lines, and the tests expect one shown when the list opens and a second on back.
 * ListWithoutBanner hides the banner's container to check that back still closes the list when ad
 * setup fails.
 */
package jsk.xx.hast.rekha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

	/** Opens the list from the main screen's start button, as a user does. */
	static SecondActivity openList() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.start).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		SecondActivity list = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
		// Runs the posted ad load so its onAdLoaded callback fires before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	static int interstitialsShown() {
		// Each show() of the ad class writes one log line under Ads, so this is the number of
		// interstitials shown in the current test.
		return ShadowLog.getLogsForTag("Ads").size();
	}

	@Test
	public void listShowsTitlesAndRowOpensItsArticle() throws Exception {
		SecondActivity list = openList();
		RelativeLayout banner = (RelativeLayout) list.findViewById(R.id.adView);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertEquals(1, interstitialsShown());

		ListView lv = (ListView) list.findViewById(R.id.list);
		assertEquals(111, lv.getAdapter().getCount());
		assertTrue(lv.getChildCount() > 0);
		for (int i = 0; i < 111; i++) {
			// A null convertView makes each call inflate a new row, so all 111 titles are checked,
			// not only the rows on screen.
			TextView row = (TextView) lv.getAdapter().getView(i, null, lv);
			assertEquals(list.arr_data[i], row.getText().toString());
		}

		lv.performItemClick(null, 2, 2);
		Intent read = shadowOf(list).getNextStartedActivity();
		assertEquals(ThirdActivity.class.getName(), read.getComponent().getClassName());
		assertEquals(2, read.getIntExtra("pos", -1));
		ThirdActivity article = Robolectric.buildActivity(ThirdActivity.class, read).setup().get();
		ViewGroup content = (ViewGroup) article.findViewById(android.R.id.content);
		assertEquals(Constant.arr0[2], shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

		for (int i = 0; i < Constant.arr0.length; i++) {
			String path = Constant.arr0[i].substring("file:///android_asset/".length());
			try (InputStream page = list.getAssets().open(path)) {
				String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
				assertTrue(path, html.contains("<h1>" + list.arr_data[i] + "</h1>"));
			}
		}
	}

	@Test
	public void backLoadsTheInterstitialAgainAndClosesTheList() {
		SecondActivity list = openList();
		list.onBackPressed();
		assertTrue(list.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, interstitialsShown());
	}

	/** The list screen with its banner's place missing, so ad setup fails before the interstitial. */
	public static class ListWithoutBanner extends SecondActivity {
		@Override
		public <T extends View> T findViewById(int id) {
			return id == R.id.adView ? null : super.<T>findViewById(id);
		}
	}

	@Test
	public void backClosesTheListWhenAdSetupFailed() {
		SecondActivity list = Robolectric.buildActivity(ListWithoutBanner.class).setup().get();
		assertEquals(111, ((ListView) list.findViewById(R.id.list)).getAdapter().getCount());
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}
}
