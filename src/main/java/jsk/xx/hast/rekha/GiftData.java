package jsk.xx.hast.rekha;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class GiftData {

	static ArrayList<GiftData> arr_gift = new ArrayList<GiftData>();

	String app_name, package_name, app_icon;
	Bitmap bmp;

	public static ArrayList<GiftData> getArrGiftData() {
		return arr_gift;
	}

	public static void setArrGiftData(ArrayList<GiftData> arr_gift) {
		GiftData.arr_gift = arr_gift;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public void setApp_icon(String app_icon) {
		this.app_icon = app_icon;
	}

	public Bitmap getBmp() {
		return bmp;
	}

	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}
}
