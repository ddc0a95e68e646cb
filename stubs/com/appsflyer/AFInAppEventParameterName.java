// Stand-in for the AppsFlyer client's event parameter names.
package com.appsflyer;

public interface AFInAppEventParameterName {
	String CONTENT_ID = "af_content_id";
	String REVENUE = "af_revenue";
	String CONTENT_TYPE = "af_content_type";
	String CURRENCY = "af_currency";
	String LEVEL = "af_level";
}
