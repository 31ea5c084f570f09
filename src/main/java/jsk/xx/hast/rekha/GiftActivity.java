/*
 * Shows the gift apps in a grid and opens the store page of the tapped one; the adapter and the
 * click handler both read GiftData's shared list, so a position means the same entry in each.
 */
package jsk.xx.hast.rekha;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class GiftActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new GiftAdapter(GiftActivity.this, GiftData.getArrGiftData()));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
						+ GiftData.getArrGiftData().get(pos).getPackage_name())));
			}
		});
	}
}
