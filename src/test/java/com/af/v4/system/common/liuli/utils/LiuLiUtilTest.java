/*
 * Checks that getCloudUrl on a new RedisService returns a default URL and caches it as JSON, and
 * that updateCloudUrl changes what getCloudUrl returns.
 */
package com.af.v4.system.common.liuli.utils;

import static org.junit.Assert.assertEquals;

import com.af.v4.system.common.redis.RedisService;

import org.json.JSONObject;
import org.junit.Test;

public class LiuLiUtilTest {

	@Test
	public void getCloudUrlSeedsDefault() {
		RedisService redis = new RedisService();
		String url = new LiuLiUtil(redis).getCloudUrl();
		assertEquals("http://cloud-host.example:31039", url);
		// The cache entry must be a JSONObject whose cloudUrl field equals the returned URL.
		assertEquals(url, ((JSONObject) redis.get("LiuLiConfigCache@CloudUrl")).getString("cloudUrl"));
	}

	@Test
	public void updateCloudUrlIsRead() {
		LiuLiUtil util = new LiuLiUtil(new RedisService());
		// Each test builds its own RedisService, so this value cannot carry over from the other
		// test.
		util.updateCloudUrl("http://localhost:8080");
		assertEquals("http://localhost:8080", util.getCloudUrl());
	}
}
