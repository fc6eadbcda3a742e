// Stand-in for the AppFlood ad SDK, which is not rebuilt here: each call only writes one log line.
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppFlood {
	public static void initialize(Context context, String appKey, String secretKey, int adType) {
		Log.i("AppFlood", "AppFlood.initialize");
	}

	/**
	 * listType is ignored and nothing opens, so a test sees only the log line.
	 */
	public static void showList(Activity activity, int listType) {
		Log.i("AppFlood", "AppFlood.showList");
	}
}
