package com.ck.sdk;

/**
 * Receives the game Activity's lifecycle from CKSDK. Both methods do nothing; a plugin overrides
 * the ones it needs.
 */
public class ActivityCallbackAdapter {
	public void onPause() {
	}

	public void onResume() {
	}
}
