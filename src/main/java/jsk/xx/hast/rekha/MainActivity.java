/*
 * Main screen: starts two background downloads with this app's package name, opens the article
 * list or the gift grid from buttons, and turns back into an exit dialog. The gift button works
 * only once gift_act is 1. The dialog reads AdListData's shared list each time back is pressed,
 * and with no entries it shows only the exit button.
 */
package jsk.xx.hast.rekha;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	// Set to 1 by DownloadGift once its download has finished.
	static int gift_act = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		new DownloadListIcon().execute(getPackageName());
		new DownloadGift().execute(getPackageName());
	}

	public void openList(View v) {
		startActivity(new Intent(MainActivity.this, SecondActivity.class));
	}

	public void openGift(View v) {
		if (gift_act == 1) {
			startActivity(new Intent(MainActivity.this, GiftActivity.class));
		}
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the screen by itself; only the dialog's exit button does, while a
		// tapped row's index picks the entry whose store page opens.
		new AlertDialog.Builder(this)
				.setAdapter(new AdListAdapter(MainActivity.this, AdListData.getArrAdListData()),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id="
												+ AdListData.getArrAdListData().get(which)
														.getPackage_name())));
							}
						})
				.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
	}
}
