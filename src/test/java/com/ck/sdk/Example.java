/*
 * Runs one session in the order a game would: settings into CKSDK, then AppEventsAllSDK, init,
 * login and register, a 6-yuan payment start, success and failure, three progress events, a named
 * event, a store visit and a resume. Nothing is asserted; the printed log lines are the only
 * output.
 */
package com.ck.sdk;

import android.app.Activity;

import com.ck.sdk.bean.UserExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * Plays the game's part: run with mvn -B -q test -Dtest=Example. The log lines are the result.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void play() {
		// Set first so the lines logged while the Activity is built and init runs also reach
		// standard output.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CKSDK.getInstance().init(activity, new SDKParams(
				Map.of("AppsFlyerAppKey", "example-af-key", "FackBooKAappId", "1234567890")));
		AppEventsAllSDK events = new AppEventsAllSDK(activity);
		events.init();
		events.login("role-1");
		events.register("role-1");
		PayParams pay = new PayParams();
		pay.setPrice(600);
		pay.setOrderID("order-1");
		pay.setProductType("gems");
		events.payStart(pay);
		events.paySucess(pay);
		events.payFail(pay);
		UserExtraData data = new UserExtraData();
		data.setRoleID("role-1");
		data.setRoleLevel("5");
		// Call type 4 logs nothing on either plugin, so only types 1 and 2 print progress lines.
		for (int callType : new int[] {1, 2, 4}) {
			data.setCallType(callType);
			events.setEvent(data);
		}
		events.setEvent("first_battle");
		events.toOLStore();
		CKSDK.getInstance().onResume();
	}
}
