package com.ck.sdk.bean;

/**
 * A game-progress event: callType says what happened, to which role and at what level.
 */
public class UserExtraData {
	private int callType;
	private String roleID;
	private String roleLevel;

	public int getCallType() {
		return callType;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}
}
