/*
 * Stands between IAppEvents and the plugin classes: being abstract it is never created directly,
 * and any call a subclass does not override returns at once without touching its argument.
 */
package com.ck.sdk.adapter;

import com.ck.sdk.PayParams;
import com.ck.sdk.bean.UserExtraData;
import com.ck.sdk.interfaces.IAppEvents;

/**
 * Does nothing for every call, so a plugin overrides only the events it reports.
 */
public abstract class CKAppEventsAdapter implements IAppEvents {
	@Override
	public void init() {
	}

	@Override
	public void exit() {
	}

	@Override
	public void login(String roleId) {
	}

	@Override
	public void register(String roleId) {
	}

	@Override
	public void payStart(PayParams data) {
	}

	@Override
	public void paySucess(PayParams data) {
	}

	@Override
	public void payFail(PayParams data) {
	}

	@Override
	public void setEvent(String event) {
	}

	/**
	 * The two setEvent overloads are separate methods, so overriding one leaves the other empty.
	 */
	@Override
	public void setEvent(UserExtraData data) {
	}

	@Override
	public void toOLStore() {
	}
}
