/*
 * Turns an array of titles into list rows, one TextView each, and reuses rows the list recycles;
 * count, item and view all read the same array, and an item's id is its position.
 */
package jsk.xx.hast.rekha;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {

	String[] arr_data;
	LayoutInflater inflater;
	Activity activity;

	/**
	 * The inflater comes from the given SecondActivity, so rows are inflated with that activity's
	 * theme.
	 */
	public ListAdapter(SecondActivity secondActivity, String[] arr_data) {
		this.arr_data = arr_data;
		activity = secondActivity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arr_data.length;
	}

	@Override
	public Object getItem(int position) {
		return arr_data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public TextView text;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		// A new row has its TextView looked up once and cached in the tag; a recycled row reads
		// that holder back and skips findViewById.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_row, null);
			holder = new ViewHolder();
			holder.text = (TextView) vi.findViewById(R.id.title);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		holder.text.setText(arr_data[position]);

		return vi;
	}

}
