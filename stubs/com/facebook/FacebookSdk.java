// Stand-in for the Facebook client, which sends to its maker's servers: it logs what it is
// handed under the tag "Facebook".
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
	private static String applicationId;

	public static void setApplicationId(String id) {
		applicationId = id;
		Log.i("Facebook", "setApplicationId " + id);
	}

	public static void sdkInitialize(Context context) {
		Log.i("Facebook", "sdkInitialize " + applicationId);
	}
}
