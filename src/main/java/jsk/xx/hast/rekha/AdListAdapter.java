/*
 * Backs the list of advertised apps. Each row shows an app name from the list passed in, an icon
 * bitmap taken from the static list held by AdListData, and one of three star images chosen at
 * random. A row view is inflated once, and later binds reuse it through the ViewHolder stored in
 * its tag.
 */
package jsk.xx.hast.rekha;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class AdListAdapter extends BaseAdapter {

	ArrayList<AdListData> arr_data;
	LayoutInflater inflater;
	Activity activity;
	/**
	 * Star drawables are indexed by a random value from min to max inclusive, so max must stay
	 * below the length of this array.
	 */
	int[] rt_img = { R.drawable.ad_star1, R.drawable.ad_star2,
			R.drawable.ad_star3, };
	int min = 0;
	int max = 2;

	public AdListAdapter(MainActivity mainActivity,
			ArrayList<AdListData> arrAdListData) {
		this.arr_data = arrAdListData;
		activity = mainActivity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arr_data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the AdListData entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public TextView text;
		public ImageView app_img, rate_img;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {
			vi = inflater.inflate(R.layout.adview_listitem_exit, null);
			holder = new ViewHolder();

			holder.text = (TextView) vi.findViewById(R.id.appname);
			holder.app_img = (ImageView) vi.findViewById(R.id.appicon);
			holder.rate_img = (ImageView) vi.findViewById(R.id.apprating);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		// The icon is read from the static list that DownloadListIcon fills, using the same
		// position, so that list needs at least getCount() entries.
		holder.app_img.setImageBitmap(AdListData.getArrAdListData()
				.get(position).getBmp());

		Random r = new Random();

		// With min 0 and max 2 this is nextInt(3) + 0, which gives 0, 1 or 2. A new value is drawn
		// on every bind, so a row's stars can change each time it is redrawn.
		int i1 = r.nextInt(max - min + 1) + min;

		holder.text.setText(arr_data.get(position).getApp_name());
		holder.rate_img.setImageResource(rt_img[i1]);

		return vi;
	}

}
