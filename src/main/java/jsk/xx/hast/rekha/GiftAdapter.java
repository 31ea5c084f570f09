/*
 * Supplies the rows for GiftActivity's gift view. Each row shows the icon bitmap of the GiftData
 * entry at the same position, pulsing with a fade animation, together with a randomly chosen star
 * image. A row view is inflated once, and later binds reuse it through the ViewHolder kept in its
 * tag.
 */
package jsk.xx.hast.rekha;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class GiftAdapter extends BaseAdapter {

	ArrayList<GiftData> arr_data;
	LayoutInflater inflater;
	Activity activity;

	Animation animation;
	int[] rt_img = { R.drawable.ad_star1, R.drawable.ad_star2,
			R.drawable.ad_star3, };
	int min = 0;
	int max = 2;

	public GiftAdapter(GiftActivity giftActivity,
			ArrayList<GiftData> arr_gift) {
		this.arr_data = arr_gift;

		activity = giftActivity;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The animation fades from half to full opacity over 450 ms after a 150 ms offset, then
		// reverses and repeats forever. One instance is shared by every row.
		animation = new AlphaAnimation(0.5f, 1.0f);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.setStartOffset(150);
		animation.setDuration(450);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
	}

	@Override
	public int getCount() {
		return arr_data.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public ImageView app_img, rate_img;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {
			vi = inflater.inflate(R.layout.raw_gift, null);
			holder = new ViewHolder();

			holder.app_img = (ImageView) vi.findViewById(R.id.appicon);
			holder.rate_img = (ImageView) vi.findViewById(R.id.app_rate);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		holder.app_img.setImageBitmap(arr_data.get(position).getBmp());
		// The animation is started on every bind, including when a recycled row is reused.
		holder.app_img.startAnimation(animation);

		Random r = new Random();
		// Here nextInt(3) yields 0, 1 or 2, which matches the three entries of rt_img. The choice
		// changes on every redraw.
		int i1 = r.nextInt(max - min + 1) + min;
		holder.rate_img.setImageResource(rt_img[i1]);

		return vi;
	}

}
