// Stand-in for the AppsFlyer client, which sends to its maker's servers: it logs what it is
// handed under the tag "AppsFlyer".
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
	private static final String TAG = "AppsFlyer";
	private static final AppsFlyerLib instance = new AppsFlyerLib();

	public static AppsFlyerLib getInstance() {
		return instance;
	}

	public void setImeiData(String imei) {
		Log.i(TAG, "imei " + imei);
	}

	public void setAndroidIdData(String androidId) {
		Log.i(TAG, "androidId " + androidId);
	}

	public void startTracking(Application application, String devKey) {
		Log.i(TAG, "startTracking " + devKey);
	}

	public void trackAppLaunch(Context context, String devKey) {
		Log.i(TAG, "trackAppLaunch " + devKey);
	}

	public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
		Log.i(TAG, "trackEvent " + eventName + " " + eventValues);
	}
}
