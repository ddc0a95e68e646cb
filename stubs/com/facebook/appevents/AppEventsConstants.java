// Stand-in for the Facebook client's event and parameter names.
package com.facebook.appevents;

/**
 * Holds only some of the Facebook client's event and parameter names, with the same values it
 * uses.
 */
public interface AppEventsConstants {
	String EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration";
	String EVENT_NAME_INITIATED_CHECKOUT = "fb_mobile_initiated_checkout";
	String EVENT_NAME_ACHIEVED_LEVEL = "fb_mobile_level_achieved";
	String EVENT_NAME_COMPLETED_TUTORIAL = "fb_mobile_tutorial_completion";
	String EVENT_PARAM_CURRENCY = "fb_currency";
	String EVENT_PARAM_CONTENT_TYPE = "fb_content_type";
	String EVENT_PARAM_CONTENT_ID = "fb_content_id";
	String EVENT_PARAM_NUM_ITEMS = "fb_num_items";
	String EVENT_PARAM_LEVEL = "fb_level";
	String EVENT_PARAM_SUCCESS = "fb_success";
}
