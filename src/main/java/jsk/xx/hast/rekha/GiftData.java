/*
 * Gift entries reuse AdListData's fields but keep their own static list, separate from the exit
 * dialog's.
 */
package jsk.xx.hast.rekha;

import java.util.ArrayList;

public class GiftData extends AdListData {

	static ArrayList<GiftData> arr_gift = new ArrayList<GiftData>();

	public static ArrayList<GiftData> getArrGiftData() {
		return arr_gift;
	}

	public static void setArrGiftData(ArrayList<GiftData> arr_gift) {
		GiftData.arr_gift = arr_gift;
	}
}
