/*
 * Fans every analytics call out to a list of tracking plugins built by reflection. The constructor
 * fills the list once through initAppEventPlugin, which asks getAppEventPlugin for each class name
 * and keeps only those that load. Every overridden event method then logs a line and forwards its
 * argument to each plugin in list order. The plugins are not set up until init is called, so init
 * should run before any other event is forwarded.
 */
package com.ck.sdk;

import android.app.Activity;

import com.ck.sdk.adapter.CKAppEventsAdapter;
import com.ck.sdk.bean.UserExtraData;
import com.ck.sdk.interfaces.IAppEvents;
import com.ck.sdk.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class AppEventsAllSDK extends CKAppEventsAdapter {
	protected static final String TAG = AppEventsAllSDK.class.getSimpleName();
	private Activity context;
	private static AppEventsAllSDK instance;
	private PayParams mParam;
	/**
	 * Filled only in the constructor; an empty list turns every forwarding method into a log line
	 * and nothing more.
	 */
	private List<IAppEvents> appEventPlugins = new ArrayList<IAppEvents>();
	
	public  AppEventsAllSDK(Activity context) {
		this.context = context;
		// Plugins are built here, before init, so init can walk a complete list.
		initAppEventPlugin();
	}
	
	@Override
	public void init() {
	
		LogUtil.iT(TAG, "统计初始化");
		LogUtil.iT(TAG, "统计插件数量 == "+appEventPlugins.size());
		
		// Each plugin's own init runs here in load order, e.g. DataEye then ReYun when both load.
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.init();
		
		}

	}

	@Override
	public void exit() {
	}

	@Override
	public void login(String roleId) {
		LogUtil.iT(TAG, "统计登录");
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.login(roleId);
		
		}

	}

	@Override
	public void register(String roleId) {
		LogUtil.iT(TAG, "统计注册");
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.register(roleId);
		
		}

	}

	@Override
	public void payStart(PayParams data) {
		LogUtil.iT(TAG, "统计支付开始");
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.payStart(data);
		
		}

	}

	@Override
	public void paySucess(PayParams data) {
		LogUtil.iT(TAG, "统计支付成功");
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.paySucess(data);
		
		}

	}

	@Override
	public void payFail(PayParams data) {
		LogUtil.iT(TAG, "统计支付失败");
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.payFail(data);
		
		}

	}

	@Override
	public void setEvent(String event) {
		LogUtil.iT(TAG, "统计事件 "+event);
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.setEvent(event);
		
		}

	}

	@Override
	public void setEvent(UserExtraData data) {
		LogUtil.iT(TAG, "统计事件 "+data);
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.setEvent(data);
		
		}

	}

	@Override
	public void toOLStore() {
		LogUtil.iT(TAG, "toOLStore");
		for (final IAppEvents appEvent : appEventPlugins) {
			appEvent.toOLStore();
		
		}
	};
	
	/**
	 * The two branches are exclusive: ReYun is tried only after DataEye loads, and AppsFlyer and
	 * Facebook are tried only when DataEye fails, so at most two plugins are ever kept.
	 */
	private void initAppEventPlugin() {
		LogUtil.iT(TAG, "统计插件反射初始化");

		IAppEvents appEvent = null;
		appEvent = getAppEventPlugin("com.ck.sdk.DataEyeSDK");
		if (appEvent != null) {
			appEventPlugins.add(appEvent);
			appEvent = getAppEventPlugin("com.ck.sdk.ReYunSDK");
			if (appEvent != null) {
				appEventPlugins.add(appEvent);
			}
		} else {
			appEvent = getAppEventPlugin("com.ck.sdk.AppsFlyerSDK");
			if (appEvent != null) {
				appEventPlugins.add(appEvent);
			}

			appEvent = getAppEventPlugin("com.ck.sdk.FBAppEventsSDK");
			if (appEvent != null) {
				appEventPlugins.add(appEvent);
			}
		}

	}

	/**
	 * 反射 获取appEventPlugin 接口
	 */
	private IAppEvents getAppEventPlugin(String classPath) {
		IAppEvents obj = null;
		try {
			// Looks up a constructor taking one Activity and passes it CKSDK's context rather than
			// the context stored in this object.
			obj = (IAppEvents) Class.forName(classPath)
					.getDeclaredConstructor(Activity.class)
					.newInstance(CKSDK.getInstance().getContext());
		} catch (ClassNotFoundException e) {
			LogUtil.iT(TAG, classPath + ":ClassNotFoundException");
		} catch (InstantiationException e) {
			LogUtil.iT(TAG, classPath + ":InstantiationException");
		} catch (IllegalAccessException e) {
			LogUtil.iT(TAG, classPath + ":IllegalAccessException");
		} catch (IllegalArgumentException e) {
			LogUtil.iT(TAG, classPath + ":IllegalArgumentException");
		} catch (InvocationTargetException e) {
			LogUtil.iT(TAG, classPath + ":InvocationTargetException");
		} catch (NoSuchMethodException e) {
			LogUtil.iT(TAG, classPath + ":NoSuchMethodException");
		}

		// Null whenever one of the caught reflection errors occurred, which initAppEventPlugin
		// treats as the plugin being absent.
		return obj;
	}
}
