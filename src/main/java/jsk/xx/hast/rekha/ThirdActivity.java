/*
 * Shows one article in a full-screen WebView, loading Constant.arr0 at index pos; with no extra it
 * loads index 0.
 */
package jsk.xx.hast.rekha;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ThirdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// pos is the row index that SecondActivity sends.
		webView.loadUrl(Constant.arr0[getIntent().getIntExtra("pos", 0)]);
	}
}
