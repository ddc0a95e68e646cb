/*
 * Sends game analytics to Facebook App Events through one AppEventsLogger. init reads the app id
 * from CKSDK's parameters, initializes the Facebook SDK, creates the logger and registers an
 * activity callback. Every other reporting method uses that logger, so they all depend on init
 * having run first. Prices arrive in hundredths and are scaled to whole CNY units, and setEvent
 * maps UserExtraData call types to standard or custom event names.
 */
package com.ck.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ck.sdk.adapter.CKAppEventsAdapter;
import com.ck.sdk.bean.UserExtraData;
import com.ck.sdk.utils.LogUtil;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FBAppEventsSDK extends CKAppEventsAdapter {
	protected static final String TAG = FBAppEventsSDK.class.getSimpleName();
	private Activity context;
	private static FBAppEventsSDK instance;
	private PayParams mParam;
	protected  static  String CK_Unlock_Cell="ck_unlock_cell";//解锁牢房
	protected  static  String CK_Unlock_Yamen="ck_unlock_yamen";//解锁衙门
	protected  static  String CK_JoinGroup="ck_join_group";//加入帮会
	protected  static  String CK_WorldChat="ck_world_chat";//首次发送世界聊天

	private static String CK_EVENTTYPE_CK_Install="ck_install";
	private static String CK_EVENTTYPE_CREATE_USER="ck_create_user";
	private static String CK_EVENTTYPE_PURCHASE_CANCELED="ck_purchase_canceled";
	private static String CK_EVENTTYPE_STORE="ck_to_store";
	private static String CK_EVENTTYPE_IMPORTANT_LEVEL="ck_important_level";
	private static String FackBooKAappId="";
	/**
	 * Null until init assigns it; any method that logs before then dereferences null.
	 */
	AppEventsLogger logger;
	public FBAppEventsSDK(Activity context) {
		this.context= context;
	}

	/**
	 * Registers with CKSDK a callback that logs the custom install event on every onResume, so the
	 * event repeats each time onResume is delivered.
	 */
	private void setActivityCallBack() {
		CKSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onPause() {
				super.onPause();
			}

			@Override
			public void onResume() {
				super.onResume();
				logger.logEvent(CK_EVENTTYPE_CK_Install);
			}

		});
	}


	@Override
	public void init() {
		LogUtil.iT(TAG, "FB初始化");
		LogUtil.iT(TAG, "context ==  "+context);
		FackBooKAappId = CKSDK.getInstance().getSDKParams().getString("FackBooKAappId");
		// The id is set before sdkInitialize so that initialization uses the value from the SDK
		// parameters.
		FacebookSdk.setApplicationId(FackBooKAappId);
		FacebookSdk.sdkInitialize(context.getApplication());
		AppEventsLogger.activateApp(context.getApplication());
		logger = AppEventsLogger.newLogger(context);
		// Logged on every init, in addition to the one that register sends.
		logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
		// Registered last, after the logger exists, since onResume uses it.
		setActivityCallBack();
	}

	@Override
	public void login(String roleId) {
		LogUtil.iT(TAG, "FB登录");
	}

	@Override
	public void register(String roleId) {
		LogUtil.iT(TAG, "FB注册");
		logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
	}

	@Override
	public void payStart(PayParams data) {
		// The price is in hundredths: 600 gives 6.0, which is reported as the checkout value along
		// with the order id and a single item.
		float currencyAmount = (float) (data.getPrice()*0.01);
		LogUtil.iT("currencyAmount", currencyAmount);
		Bundle bundle = new Bundle();
	    bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "CNY");
	    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,"product");
	    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,data.getOrderID());
	    bundle.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, "1");
	    logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, currencyAmount,bundle);
	    LogUtil.iT(TAG, "FB支付开始");
	}

	/**
	 * Unlike setEvent's call type 1, this logs the plain achieved-level event with no level suffix
	 * in the name.
	 */
	public void exitLevel(String level) {
	    Bundle bundle = new Bundle();
	    bundle.putString(AppEventsConstants.EVENT_PARAM_LEVEL,level);
	    logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL,bundle);
	}

	@Override
	public void paySucess(PayParams data) {
		float currencyAmount = (float) (data.getPrice()*0.01);
		LogUtil.iT("currencyAmount", currencyAmount);
		LogUtil.iT(TAG, "FB统计支付成功");
		// Only the scaled amount and the currency are sent; the order id and product are not
		// passed here.
		logger.logPurchase(BigDecimal.valueOf(currencyAmount), Currency.getInstance("CNY"));
	}

	@Override
	public void payFail(PayParams data) {
		logger.logEvent(CK_EVENTTYPE_PURCHASE_CANCELED);
		LogUtil.iT(TAG, "FB统计支付失败");
	}

	@Override
	public void toOLStore() {
		logger.logEvent(CK_EVENTTYPE_STORE);
		LogUtil.iT(TAG, "FB统计进入商城");
	}

	@Override
	public void setEvent(UserExtraData data) {
		// Each call type is checked in its own if, but the values are distinct, so at most one
		// event is logged. eventValues carries the level and the call type as strings.
		int callType=data.getCallType();
		String level=data.getRoleLevel();
		Bundle eventValues = new Bundle();
		eventValues.putString(AppEventsConstants.EVENT_PARAM_LEVEL,level);
		eventValues.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,String.valueOf(callType));
		if(callType == 1){
			// A fresh bundle holds only the level, and the level is appended to the event name,
			// e.g. level 5 logs the achieved-level name plus "_5".
			Bundle params = new Bundle();
			params.putString(AppEventsConstants.EVENT_PARAM_LEVEL, level);

			logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL+"_"+level, params);
		}
		if(callType == 3){
			logger.logEvent(CK_EVENTTYPE_CREATE_USER, eventValues);
		}
		if(callType == 2){
		// Tutorial completion drops the level and call type and sends success 1 with content id
		// "1" instead.
		eventValues=new Bundle();
		eventValues.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS,1);
		eventValues.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,"1");
		logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL,eventValues);
		}
		if(callType == 10){
			logger.logEvent(CK_EVENTTYPE_IMPORTANT_LEVEL+"_"+level, eventValues);
		}
		if(callType == 5){
			// Types 5 to 8 each send the role id under the content-type key in a new bundle, not
			// in the shared eventValues.
			Bundle params = new Bundle();
			params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.getRoleID());
			logger.logEvent(CK_Unlock_Cell, params);
		}
		if(callType == 6){
			Bundle params = new Bundle();
			params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.getRoleID());
			logger.logEvent(CK_Unlock_Yamen, params);
		}
		if(callType == 7){
			Bundle params = new Bundle();
			params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.getRoleID());
			logger.logEvent(CK_JoinGroup, params);
		}
		if(callType == 8){
			Bundle params = new Bundle();
			params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.getRoleID());
			logger.logEvent(CK_WorldChat, params);
		}

		LogUtil.iT(TAG, "FB统计进入事件统计 callType="+callType);
	}
}
