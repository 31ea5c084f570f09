/*
 * Loads the advertised app list for the adapter in the background. It posts the package id from
 * the first argument to a fixed server script and reads a JSON reply with success and app_list
 * fields. For each entry it fills an AdListData and downloads its icon bitmap. The growing list is
 * published through AdListData's static setter, which AdListAdapter later reads for icons.
 */
package jsk.xx.hast.rekha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadListIcon extends AsyncTask<String, Void, Bitmap> {

	int success = 0;
	ArrayList<AdListData> arrAdListData = new ArrayList<AdListData>();

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Bitmap doInBackground(String... p_name) {

		// An empty argument list fails here, before any request is sent.
		String packege_n = p_name[0];

		// getting JSON string from URL
		String json_url = "http://adserver.example/www/get_jsk_app_ad_list.php";

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(json_url);
		try {
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("pid", packege_n));
			// Execute HTTP Post Request
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			String result = EntityUtils.toString(response.getEntity());

			// Parse JSON data
			JSONObject jsonObject = new JSONObject(result);
			// A missing or non-integer success field jumps to the JSONException catch with nothing
			// published.
			success = jsonObject.getInt("success");

			if (success == 1) {
				JSONArray jsonArray = jsonObject.getJSONArray("app_list");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject appObject = jsonArray.getJSONObject(i);
					String app_name = appObject.getString("app_name");
					String package_name = appObject.getString("package_name");
					String app_icon = appObject.getString("icon_url");

					AdListData adListData = new AdListData();

					adListData.setApp_name(app_name);
					adListData.setPackage_name(package_name);
					adListData.setApp_icon(app_icon);

					// The icon stream is opened and decoded on this worker thread, one entry at a
					// time. A bad URL ends the whole loop through the IOException catch.
					InputStream icon = new URL(app_icon).openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(icon);
					icon.close();

					adListData.setBmp(bitmap);

					arrAdListData.add(adListData);
					// The setter is called after every add, so entries already added before a
					// later failure stay visible.
					AdListData.setArrAdListData(arrAdListData);
				}
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
		return null;
	}

	/**
	 * Nothing is done on completion, and callers learn of results only through the static
	 * AdListData list.
	 */
	@Override
	protected void onPostExecute(final Bitmap result) {
	}
}
