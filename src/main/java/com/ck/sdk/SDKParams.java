package com.ck.sdk;

import java.util.Map;

/**
 * The game's settings, such as "AppsFlyerAppKey" and "FackBooKAappId".
 */
public class SDKParams {
	private Map<String, String> configs;

	public SDKParams(Map<String, String> configs) {
		this.configs = configs;
	}

	public String getString(String key) {
		return configs.get(key);
	}
}
