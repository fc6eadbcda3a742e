// Stand-in for the StartApp ad SDK, which is not rebuilt here: each call only writes one log line.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	/**
	 * The ids and returnAds are ignored here.
	 */
	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "StartAppSDK.init");
	}
}
