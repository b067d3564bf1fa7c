/*
 * Holds one cloud base URL in Redis as a JSON object with a "cloudUrl" field under a fixed key:
 * reads fall back to the built-in default and seed Redis with it, while updates overwrite the
 * entry.
 */
package com.af.v4.system.common.liuli.utils;

import com.af.v4.system.common.redis.RedisService;

import org.json.JSONObject;
import org.springframework.stereotype.Component;

@Component
public class LiuLiUtil {

	private final RedisService redisService;
	
	private static final String DEFAULT_CLOUD_URL = "http://cloud-host.example:31039";
	
	/** 云地址Redis缓存Key值 */
	private static final String CLOUD_URL_KEY = "LiuLiConfigCache@CloudUrl";

	public LiuLiUtil(RedisService redisService) {
		this.redisService = redisService;
	}
	
	public String getCloudUrl() {
		String cloudUrl = DEFAULT_CLOUD_URL;
		// The cached value is cast to JSONObject; when nothing is stored, the default is written
		// back so later reads find it.
		JSONObject url = (JSONObject) redisService.get(CLOUD_URL_KEY);
		if (url == null) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("cloudUrl" , DEFAULT_CLOUD_URL);
			redisService.set(CLOUD_URL_KEY, jsonObject);
		} else {
			cloudUrl = url.getString("cloudUrl");
		}
		return cloudUrl;
	}
	
	public void updateCloudUrl(String cloudUrl) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("cloudUrl" , cloudUrl);
		// The write runs as the callback of a lock taken on the same cache key.
		redisService.lock(CLOUD_URL_KEY, () -> {
			redisService.set(CLOUD_URL_KEY, jsonObject);
		});
	}
}
