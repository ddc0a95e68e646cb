/*
 * Sends game analytics to AppsFlyer through AppsFlyerLib's shared instance. init must run first:
 * it sets device identifiers, reads the dev key from CKSDK's parameters, starts tracking, and logs
 * a launch and the custom install event. Later calls each build a parameter map from the role,
 * payment or UserExtraData fields and pass it to trackEvent with an AppsFlyer or custom event
 * name.
 */
package com.ck.sdk;

import android.app.Activity;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.ck.sdk.adapter.CKAppEventsAdapter;
import com.ck.sdk.bean.UserExtraData;
import com.ck.sdk.utils.DeviceUtil;
import com.ck.sdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerSDK extends CKAppEventsAdapter {
	private static final String TAG = AppsFlyerSDK.class.getSimpleName();
	private Activity context;
	/**
	 * Custom event names used by setEvent for call types 5 to 8.
	 */
	protected  static  String CK_Unlock_Cell="ck_unlock_cell";//解锁牢房
	protected  static  String CK_Unlock_Yamen="ck_unlock_yamen";//解锁衙门
	protected  static  String CK_JoinGroup="ck_join_group";//加入帮会
	protected  static  String CK_WorldChat="ck_world_chat";//首次发送世界聊天

	private static String AF_EVENTTYPE_CK_Install="ck_install";
	private static String AF_EVENTTYPE_CREATE_USER="ck_create_user";
	private static String AF_EVENTTYPE_LEVEL_5="ck_level_5";
	private static String AF_EVENTTYPE_LEVEL_10="ck_level_10";
	private static String AF_EVENTTYPE_IMPORTANT_LEVEL="ck_important_level";
	private static String AF_EVENTTYPE_Purchase_Canceled="ck_purchase_canceled";
	private static String AF_EVENTTYPE_OL_Store="ck_to_ol_store";
	/**
	 * Overwritten in init from the SDK parameter named AppsFlyerAppKey before it is passed to
	 * startTracking and trackAppLaunch.
	 */
	private String AppsFlyerAppKey = "YOUR_APPSFLYER_DEV_KEY";

	public AppsFlyerSDK(Activity context) {
		this.context = context;
	}

	@Override
	public void init() {
		LogUtil.iT(TAG, "AppsFlyer初始化");
		// Identifiers are set ahead of startTracking, so they are already in place when the
		// tracking session begins.
		AppsFlyerLib.getInstance().setImeiData(DeviceUtil.getIMEI(context)) ;
		AppsFlyerLib.getInstance().setAndroidIdData(DeviceUtil.getAndroidId(context)) ;
		AppsFlyerAppKey = CKSDK.getInstance().getSDKParams().getString("AppsFlyerAppKey");
		AppsFlyerLib.getInstance().startTracking(context.getApplication(), AppsFlyerAppKey);
		AppsFlyerLib.getInstance().trackAppLaunch(context.getApplicationContext(), AppsFlyerAppKey);
		// Sent on every init call, with no value map.
		AppsFlyerLib.getInstance().trackEvent(context, AF_EVENTTYPE_CK_Install, null);
	}

	@Override
	public void exit() {

	}

	@Override
	public void login(String roleId) {
		LogUtil.iT(TAG, "AppsFlyer登录");
	    Map<String, Object> eventValue = new HashMap<String, Object>();
	    // The role id travels as the content id; register below sends it the same way under the
	    // registration event.
	    eventValue.put(AFInAppEventParameterName.CONTENT_ID, roleId);
		AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.LOGIN,eventValue);
	}

	@Override
	public void register(String roleId) {
		LogUtil.iT("", "AppsFlyer注册");
	    Map<String, Object> eventValue = new HashMap<String, Object>();
	    eventValue.put(AFInAppEventParameterName.CONTENT_ID, roleId);
	    AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.COMPLETE_REGISTRATION,eventValue);

	}


	@Override
	public void paySucess(PayParams data) {
	    Map<String, Object> eventValue = new HashMap<String, Object>();
	    // The price is divided by 100 before being reported as revenue, e.g. 600 becomes 6, and
	    // the currency is fixed to CNY.
	    eventValue.put(AFInAppEventParameterName.REVENUE, data.getPrice()/100);
	    eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, data.getProductType());
	    eventValue.put(AFInAppEventParameterName.CONTENT_ID, data.getOrderID());
	    eventValue.put(AFInAppEventParameterName.CURRENCY, "CNY");

	    AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.PURCHASE,eventValue);
	    LogUtil.iT(TAG, "AppsFlyer支付成功");
	}

	@Override
	public void payFail(PayParams data) {
		LogUtil.iT("", "AppsFlyer支付失败");
		AppsFlyerLib.getInstance().trackEvent(context, AF_EVENTTYPE_Purchase_Canceled,null);
	}

	@Override
	public void toOLStore() {
		LogUtil.iT("", "AppsFlyer进入商城");
		AppsFlyerLib.getInstance().trackEvent(context, AF_EVENTTYPE_OL_Store, null);
	}


	@Override
	public void setEvent(UserExtraData data) {
		// callType picks one event, and the level and call type are attached to every one of them.
		// Unmatched types such as 4 or 9 send nothing but still reach the log line.
		int callType=data.getCallType();
		String level=data.getRoleLevel();
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put(AFInAppEventParameterName.LEVEL, level);
		eventValue.put(AFInAppEventParameterName.CONTENT_TYPE,callType);
		if(callType == 1){
			// The level is appended to the event name, so level "5" gives a separate event for
			// each level: the library's level-achieved name plus "_5".
			AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.LEVEL_ACHIEVED+"_"+level, eventValue);

		}else if(callType == 3){
			AppsFlyerLib.getInstance().trackEvent(context, AF_EVENTTYPE_CREATE_USER, eventValue);


		}else if(callType == 2){
			// Tutorial completion replaces the integer call type with the string "1".
			eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, "1");
			AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.TUTORIAL_COMPLETION, eventValue);
		}else if(callType == 10){
			// Same suffix scheme as call type 1, under the custom important-level name, e.g.
			// ck_important_level_20.
			AppsFlyerLib.getInstance().trackEvent(context, AF_EVENTTYPE_IMPORTANT_LEVEL+"_"+level, eventValue);
		}else if(callType == 5){
			AppsFlyerLib.getInstance().trackEvent(context, CK_Unlock_Cell, eventValue);
		}else if(callType == 6){
			AppsFlyerLib.getInstance().trackEvent(context, CK_Unlock_Yamen, eventValue);
		}else if(callType == 7){
			AppsFlyerLib.getInstance().trackEvent(context, CK_JoinGroup, eventValue);
		}else if(callType == 8){
			AppsFlyerLib.getInstance().trackEvent(context, CK_WorldChat, eventValue);
		}

		LogUtil.iT(TAG, "AppsFlyer事件 callType="+callType);
	}
}
