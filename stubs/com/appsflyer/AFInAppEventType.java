// Stand-in for the AppsFlyer client's event names.
package com.appsflyer;

public interface AFInAppEventType {
	String LOGIN = "af_login";
	String COMPLETE_REGISTRATION = "af_complete_registration";
	String PURCHASE = "af_purchase";
	String LEVEL_ACHIEVED = "af_level_achieved";
	String TUTORIAL_COMPLETION = "af_tutorial_completion";
}
