/*
 * Drives AppEventsAllSDK one call at a time and reads back, through Robolectric's ShadowLog, the
 * lines logged under the tags "AppsFlyer" and "Facebook", comparing them as whole strings, so the
 * order and exact text of every call matter. setUp gives CKSDK a fresh Activity and both keys
 * before building AppEventsAllSDK, since the keys that init logs come only from those settings.
 * Most tests run init and then clear the log, so only the lines of the call under test are
 * compared.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ck.sdk.bean.UserExtraData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * Each job as the game runs it, read from what reached the AppsFlyer and Facebook stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {
	private Activity activity;
	private AppEventsAllSDK events;

	/**
	 * CKSDK is one instance for the whole process, so each test inits it again so that getContext
	 * returns this test's Activity.
	 */
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		CKSDK.getInstance().init(activity,
				new SDKParams(Map.of("AppsFlyerAppKey", "af-key", "FackBooKAappId", "fb-id")));
		events = new AppEventsAllSDK(activity);
	}

	/**
	 * init logs launch and install lines on both tags; clearing afterwards keeps them out of the
	 * expected strings.
	 */
	private void initAndClearLog() {
		events.init();
		ShadowLog.reset();
	}

	/**
	 * Each message is followed by a newline, so no lines give "" and two calls give two lines.
	 */
	private static String logs(String tag) {
		StringBuilder out = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.append(item.msg).append('\n');
		}
		return out.toString();
	}

	@Test
	public void initStartsBothPlugins() {
		// Set before init, which reads the IMEI and Android ID as it runs and logs them ahead of
		// startTracking.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("imei-1");
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
		events.init();
		assertTrue(logs("AppEventsAllSDK").contains("统计插件数量 == 2"));
		// trackEvent joins its map with string concatenation, so "null" means the event was sent
		// without values.
		assertEquals("imei imei-1\nandroidId android-1\nstartTracking af-key\ntrackAppLaunch af-key\n"
				+ "trackEvent ck_install null\n", logs("AppsFlyer"));
		// sdkInitialize logs the id stored by setApplicationId, so the order of these two calls
		// shows in the text.
		assertEquals("setApplicationId fb-id\nsdkInitialize fb-id\nactivateApp\n"
				+ "logEvent fb_mobile_complete_registration null\n", logs("Facebook"));
	}

	@Test
	public void refusedImeiIsEmptyAndInitGoesOn() {
		// With the phone-state permission denied the IMEI read is refused; the test expects an
		// empty IMEI and init still reaching the Facebook plugin.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		events.init();
		assertTrue(logs("AppsFlyer").startsWith("imei \n"));
		assertTrue(logs("Facebook").contains("activateApp"));
	}

	@Test
	public void loginAndRegisterReachBothPlugins() {
		initAndClearLog();
		events.login("role-1");
		events.register("role-1");
		assertEquals("trackEvent af_login {af_content_id=role-1}\n"
				+ "trackEvent af_complete_registration {af_content_id=role-1}\n", logs("AppsFlyer"));
		// Login reaches Facebook only as a line under the FBAppEventsSDK tag, and register adds
		// the one Facebook registration event.
		assertEquals("FB登录\nFB注册\n", logs("FBAppEventsSDK"));
		assertEquals("logEvent fb_mobile_complete_registration null\n", logs("Facebook"));
	}

	@Test
	public void paymentsReportThePriceInYuan() {
		initAndClearLog();
		PayParams pay = new PayParams();
		// 600 hundredths of a yuan: 600 / 100 gives af_revenue=6 on AppsFlyer and 6.0 on Facebook.
		pay.setPrice(600);
		pay.setOrderID("order-1");
		pay.setProductType("gems");
		events.payStart(pay);
		events.paySucess(pay);
		events.payFail(pay);
		// Three calls give two AppsFlyer lines but three Facebook lines, so one of payStart and
		// paySucess sends nothing to AppsFlyer; the expected map text also depends on the map's
		// iteration order.
		assertEquals("trackEvent af_purchase {af_currency=CNY, af_revenue=6, af_content_id=order-1, "
				+ "af_content_type=gems}\ntrackEvent ck_purchase_canceled null\n", logs("AppsFlyer"));
		assertEquals("logEvent fb_mobile_initiated_checkout 6.0 Bundle[{fb_content_type=product, "
				+ "fb_currency=CNY, fb_num_items=1, fb_content_id=order-1}]\nlogPurchase 6.0 CNY\n"
				+ "logEvent ck_purchase_canceled null\n", logs("Facebook"));
	}

	@Test
	public void progressEventFollowsCallType() {
		initAndClearLog();
		UserExtraData data = new UserExtraData();
		data.setRoleID("role-1");
		data.setRoleLevel("12");
		// Call types 4 and 9 log nothing on either tag, so the ten calls give eight lines per tag.
		for (int callType : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}) {
			data.setCallType(callType);
			events.setEvent(data);
		}
		// For types 1 and 10 the level is appended to the event name, so level "12" gives
		// af_level_achieved_12 and ck_important_level_12.
		assertEquals("trackEvent af_level_achieved_12 {af_level=12, af_content_type=1}\n"
				+ "trackEvent af_tutorial_completion {af_level=12, af_content_type=1}\n"
				+ "trackEvent ck_create_user {af_level=12, af_content_type=3}\n"
				+ "trackEvent ck_unlock_cell {af_level=12, af_content_type=5}\n"
				+ "trackEvent ck_unlock_yamen {af_level=12, af_content_type=6}\n"
				+ "trackEvent ck_join_group {af_level=12, af_content_type=7}\n"
				+ "trackEvent ck_world_chat {af_level=12, af_content_type=8}\n"
				+ "trackEvent ck_important_level_12 {af_level=12, af_content_type=10}\n", logs("AppsFlyer"));
		// Types 5 to 8 put the role ID, not the level, in fb_content_type.
		assertEquals("logEvent fb_mobile_level_achieved_12 Bundle[{fb_level=12}]\n"
				+ "logEvent fb_mobile_tutorial_completion Bundle[{fb_success=1, fb_content_id=1}]\n"
				+ "logEvent ck_create_user Bundle[{fb_content_type=3, fb_level=12}]\n"
				+ "logEvent ck_unlock_cell Bundle[{fb_content_type=role-1}]\n"
				+ "logEvent ck_unlock_yamen Bundle[{fb_content_type=role-1}]\n"
				+ "logEvent ck_join_group Bundle[{fb_content_type=role-1}]\n"
				+ "logEvent ck_world_chat Bundle[{fb_content_type=role-1}]\n"
				+ "logEvent ck_important_level_12 Bundle[{fb_content_type=10, fb_level=12}]\n", logs("Facebook"));
	}

	@Test
	public void exitLevelLogsTheAchievedLevel() {
		// exitLevel is not in IAppEvents, so it is called on an FBAppEventsSDK made directly;
		// unlike callType 1 it logs the level event without a level suffix.
		FBAppEventsSDK facebook = new FBAppEventsSDK(activity);
		facebook.init();
		ShadowLog.reset();
		facebook.exitLevel("9");
		assertEquals("logEvent fb_mobile_level_achieved Bundle[{fb_level=9}]\n", logs("Facebook"));
	}

	@Test
	public void storeReachesBothPlugins() {
		initAndClearLog();
		events.toOLStore();
		// The plugins name the store event differently: ck_to_ol_store on AppsFlyer, ck_to_store
		// on Facebook.
		assertEquals("trackEvent ck_to_ol_store null\n", logs("AppsFlyer"));
		assertEquals("logEvent ck_to_store null\n", logs("Facebook"));
	}

	@Test
	public void resumeLogsInstallOnFacebook() {
		initAndClearLog();
		// CKSDK forwards onPause and onResume only to the callback set on it, so the ck_install
		// line shows that init set one and that its onPause logs nothing.
		CKSDK.getInstance().onPause();
		assertEquals("", logs("Facebook"));
		CKSDK.getInstance().onResume();
		assertEquals("logEvent ck_install null\n", logs("Facebook"));
	}
}
