package com.ck.sdk;

import android.app.Activity;

/**
 * Holds the game's Activity and settings for the plugins, and passes the Activity's onResume and
 * onPause on to the callback a plugin set.
 */
public class CKSDK {
	private static CKSDK instance;
	private Activity context;
	private SDKParams sdkParams;
	private ActivityCallbackAdapter activityCallback;

	public static CKSDK getInstance() {
		if (instance == null) {
			instance = new CKSDK();
		}
		return instance;
	}

	/**
	 * Called by the game once at start, before AppEventsAllSDK is created.
	 */
	public void init(Activity context, SDKParams sdkParams) {
		this.context = context;
		this.sdkParams = sdkParams;
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.activityCallback = callback;
	}

	public void onResume() {
		if (activityCallback != null) {
			activityCallback.onResume();
		}
	}

	public void onPause() {
		if (activityCallback != null) {
			activityCallback.onPause();
		}
	}
}
