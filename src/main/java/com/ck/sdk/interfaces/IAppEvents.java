package com.ck.sdk.interfaces;

import com.ck.sdk.PayParams;
import com.ck.sdk.bean.UserExtraData;

/**
 * An analytics plugin: AppEventsAllSDK sends each call on to every loaded one.
 */
public interface IAppEvents {
	void init();

	void exit();

	void login(String roleId);

	void register(String roleId);

	void payStart(PayParams data);

	void paySucess(PayParams data);

	void payFail(PayParams data);

	void setEvent(String event);

	void setEvent(UserExtraData data);

	void toOLStore();
}
