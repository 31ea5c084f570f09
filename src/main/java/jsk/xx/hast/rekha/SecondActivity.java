/*
 * Shows a scrolling list of fixed Hindi topic titles and opens a detail screen for the tapped
 * entry, while placing a banner ad and loading a full-screen interstitial ad. onCreate sets the
 * layout, tries all ad setup inside one try block, and only then builds the list, so the list
 * still appears if ad setup throws. The interstitial field is shared by onCreate, its load
 * listener and onBackPressed: whichever call starts a load, the listener shows the ad once it
 * arrives. Pressing back reloads the interstitial and closes this screen.
 */
package jsk.xx.hast.rekha;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Tells lint that API calls up to level 5 in this class are acceptable, so it does not warn about
 * them against the minimum SDK.
 */
@TargetApi(5)
public class SecondActivity extends Activity {
	/**
	 * Row labels in display order, with each entry's zero-based index in its trailing comment;
	 * adding, removing or reordering entries shifts every later index and so changes what each
	 * position sent to the next screen stands for.
	 */
	String arr_data[]={
			"हस्तरेखा का परिचय",//0
			"हस्त रेखा का इतिहास",//1
			"हस्त रेखा विज्ञान के नियम",//2
			"हस्तरेखा - हाथ की बनावट",//3
			"हस्तरेखा देखने के नियम",//4
			
			"राज जो आपकी छोटी अंगुली में है।",//5
			"नाखून बहुत कुछ दर्शाता है",//6
			"नाखून दिखने में अच्छे नहीं हों ",//7
			"उत्तम नाखून",//8
			"गुलाबी नाखून",//9
			
			"पालमिस्टरी (हस्तरेखा विज्ञान) और नाखून",//10
			"अधिक लंबा नाखून",//11
			"छोटे नाखून",//12
			"गोल नाखून",//13
			"जब नाखून टूटने लगे",//14
			
			"चौड़ा नाखून",//15
			"नाखूनों से जानिए आने वाली है खुशखबरी",//16
			"नाखून पर अर्धचन्द्र",//17
			"आपके व्यक्तित्व को बताते हैं नाखून",//18
			"लंबे नाखून वाले लोग",//19
			
			"कठोर नाखून वाले लोग",//20
			"चौकोर नाखून वाले लोग",//21
			"ज्यादा चौड़े नाखून वाले लोग",//22
			"सफेद और छोटे नाखून वाले लोग",//23
			"लाल रंग के नाखून",//24
			
			"कितनी महत्वपूर्ण है हस्तरेखा विज्ञान में मणिबंध रेखा",//25
			"हस्तरेखा से जानें मासिक धर्म की परेशानी",//26
			"हथेली में यहां हो क्रॉस का निशान",//27
			"इन्हें मासिक धर्म के समय अधिक कष्ट होता है",//28
			"दोनों हथेलियों में ऐसी रेखा यानी अनियमित मासिक",//29
			
			"अंगूठा छोटा और मोटा हो",//30
			"ऐसे व्यक्ति जल्दी बहकावे में आ जाते हैं",//31
			"बुद्घिमान होते हैं ऐसे अंगूठे वाले",//32
           "अंगूठा अगर ऊपर से मोटा है",//33
           "अगर आपका अंगूठा यूं मुड़ जाता है",//34
					   
			"बंद मुट्ठी में ब्रह्मा जी का लेख",//35
			"आर्थिक परेशानी बताता है",//36
			"इस शौक के कारण स्वास्थ्य प्रभावित होता है",//37
			"अंग लक्षण एवं सामुद्रिक",//38
			"हस्त रेखाएं और ज्योतिष ",//39
			   
			"आपके हाथों में निवास स्थान",//40
			"हस्तरेखा में सूर्य पर्वत",//41
			"शुभ हैं या अशुभ हाथ में छः उंगलियां",//42
			"हस्तरेखा से जानिए अपना भाग्य ",//43
			"जीवन रेखा",//44
			   
			"भाग्य रेखा",//45
			"हृदय रेखा",//46
			"मस्तिष्क रेखा",//47
			"जीवन का हाल बताते हैं हस्तरेखा",//48
			"तारा (Star)",//49
			   
			"द्वीप (Island)",//50
			"गुणा (Cross)",//51
			"त्रिकोण (Triangle)",//52
			"चक्र (Circle)",//53
			"वर्गाकार रेखा (Square)",//54
			
			"जाल (Grille)",//55
			"धब्बा (Spot)",//56
			"त्रिशूल (Trident)",//57
			"छतरी (Tent)",//58
			"लटकन (Tassel)",//59
			
			"स्वास्तिक (Swastik)",//60
			"कमल (Lotus)",//61
			"तराजू (Weigh Scale)",//62
			"हस्तरेखा में शनि रेखा का प्रभाव-दुष्प्रभाव",//63
			"ढीला एवं लापरवाही से हाथ मिलाने वाला व्यक्ति",//64
			
			"सैंडविच (तरीके से) हाथ मिलाने वाला व्यक्ति",//65
			"हाथ मिलाकर लगातार हाथ हिलाने वाला व्यक्ति",//66
			"कसकर हाथ मिलाने वाला व्यक्ति",//67
			"नीचे हाथ रखकर दूसरे हाथ से कसकर हाथ मिलाने वाले व्यक्ति",//68
			"एक हाथ मिलाते हुए दूसरा हाथ सामने वाले के हाथ पर किसी जगह रखने वाला व्यक्ति",//69
			
			"सामने वाले की हथेली को ऊपर से दबाकर हाथ मिलाने वाला व्यक्ति",//70
			"नीचे से खुली हथेली से हाथ मिलाने वाला व्यक्ति",//71
			"अँगूठे तथा प्रथम अँगुली के मध्य ज्यादा अंतर हो तो",//72
			"अँगूठे तथा प्रथम अँगुली के मध्य कम अंतर हो तो",//73
			"अँगूठे एवं प्रथम अँगुली के मध्य न ज्यादा न कम अंतर हो तो",//74
			
			"हथेली यदि मुलायम हो तो",//75
			"सख्त या कठोर हथेली वाला व्यक्ति",//76
			"जानिए कैसे, कब क्या होगा आपके साथ",//77
			"कौन सा हाथ बताता है भविष्य, किस हाथ में छुपा है भविष्य",//78
			"कैसे जानें विद्या रेखा",//79
			   
			"रेखाओं में छुपा है आयु का वरदान",//80
			"प्यार और हस्तरेखा",//81
			"तर्जनी की महिमा सबसे निराली",//82
			"शुक्र पर्वत के सामान्य लक्षण",//83
			"चंद्रमा पर्वत के सामान्य लक्षण",//84
			   
			"शनि पर्वत के सामान्य लक्षण",//85
			"मंगल पर्वत की सामान्य विशेषताएँ",//86
			"गुरु पर्वत के सामान्य लक्षण",//87
			"हाथ की रेखाओं में छुपा है भूत भविष्य और वर्तमान",//88
			"मणिबंध रेखाएं",//89
			   
			"हाथ की ये रेखाएं बताती हैं कितने साल जीएंगे आप",//90
			"संतान रेखा",//91
			"हथेली देखिए और जानिए आपके कितने और कैसे बच्चे होंगे?",//92
			"ऐसी भाग्य रेखा पहुंचा देती है सफलता के शिखर पर",//93
			"हथेली में ऐसी रेखाओं से भाग्य बदल जाता है दुर्भाग्य में",//94
			
			"हथेली की विवाह रेखा बता सकती है कितने चक्कर हैं आपके",//95
			"विवाह रेखा बताती है विवाह और प्रेम प्रसंग",//96
            "यह रेखा बता देती है क्या-क्या सोचते हैं आप",//97
			"सूर्य रेखा: यश और वैभव का प्रतीक",//98
			"हस्तरेखा विश्लेषण : हाथ का आकार/आकृति",//99
			"त्वचा का रंग",//100
			"प्रत्येक हथेली में नौ क्षेत्र महत्वपूर्ण है",//101
            "अन्य छोटी बड़ी लकीरों के साथ मुख्यतः सात मुख्य लकीरे हथेली में पाई जाती हैं। ",//102
			"जानिए अपने हाथों में भविष्य देखने का खास तरीका",//103
			"कैसे समझें हाथ का इशारा",//104
			"उंगलियां देखकर चुनें जीवन संगिनी",//105
			"हथेली बताएगी कि आप किस करियर को चुनेंगे",//106
			"हाथ की उंगलियां और आपकी पर्सनैलिटी",//107
            "कलाई की रेखाओं से जानें आयु",//108
			"आपकी हथेली का रंग और आपका भविष्य",//109
			"हस्तरेखा से जानिए किस क्षेत्र में मिलेगी सफलता"//110   
	};
/**
 * Created once in onCreate and kept for the life of the activity.
 */
ListAdapter adp;
/**
 * Assigned only inside the try block in onCreate, so an exception thrown before the constructor
 * runs leaves it unset.
 */
private InterstitialAd interstitial;
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		try{
			AdView adView = new AdView(SecondActivity.this);
			// SMART_BANNER makes the banner's width follow the screen width.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
			// The cast needs the view with id adView to be a RelativeLayout; a missing view or a
			// different type throws, and the empty catch then skips every later ad step.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			AdRequest adRequest = new AdRequest.Builder().build();
			// The same request object is reused for the interstitial load below.
			adView.loadAd(adRequest);
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			// A failed load is ignored, so no interstitial appears and nothing retries until
			// onBackPressed starts another load.
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					// Show the interstitial as soon as it has loaded
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}				public void onAdFailedToLoad(int errorCode) {					
				}
			});
		}		catch(Exception e)		{		}
		
		// The adapter gets this activity as its context together with the whole title array.
		adp=new ListAdapter(SecondActivity.this, arr_data);
		ListView lv=(ListView)findViewById(R.id.list);
		lv.setAdapter(adp);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Each tap starts a new ThirdActivity carrying the tapped row's position under the
				// key "pos", for example 0 for the first title. This activity stays on the back
				// stack, so leaving the detail screen returns to the list.
				Intent i=new Intent(SecondActivity.this, ThirdActivity.class);
				i.putExtra("pos", pos);
				startActivity(i);
				
			}
		});
	}
	@Override
	public void onBackPressed() {

	// A new request is built because the one from onCreate was a local variable there.
	AdRequest adRequest = new AdRequest.Builder().build();
	// The listener set in onCreate shows this ad when it loads; finish() below does not wait for
	// that. It stays null when ad setup in onCreate failed.
	if (interstitial != null) {
		interstitial.loadAd(adRequest);
	}

	// finish() is called before the default back handling in super.onBackPressed, and that default
	// handling also ends the activity.
	finish();
	super.onBackPressed();
	}
}
