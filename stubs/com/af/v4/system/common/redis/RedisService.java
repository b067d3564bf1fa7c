// Stand-in for the wider system's RedisService: values kept in memory, one lock for all keys.
package com.af.v4.system.common.redis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RedisService {

	private final Map<String, Object> values = new ConcurrentHashMap<>();

	public Object get(String key) {
		return values.get(key);
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public synchronized void lock(String key, Runnable body) {
		body.run();
	}
}
