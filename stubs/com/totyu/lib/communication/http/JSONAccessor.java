// Replacement for the totyu JSON HTTP accessor: POST (1) a JSON body or GET (2) with a query string, parse the reply with Gson.
package com.totyu.lib.communication.http;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JSONAccessor {
	private static final Gson GSON = new Gson();
	private final int method;

	public JSONAccessor(Context context, int method) {
		this.method = method;
	}

	public <T> T execute(String url, Object param, Class<T> clazz) {
		HttpURLConnection c = null;
		try {
			if (method == 2 && param != null) {
				StringBuilder q = new StringBuilder();
				JsonElement tree = GSON.toJsonTree(param);
				if (tree.isJsonObject()) for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
					if (!e.getValue().isJsonPrimitive()) continue;
					q.append(q.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(e.getValue().getAsString(), "UTF-8"));
				}
				if (q.length() > 0) url += (url.contains("?") ? "&" : "?") + q;
			}
			c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(10000);
			if (method == 1) {
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				try (OutputStream o = c.getOutputStream()) {
					o.write(GSON.toJson(param).getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = c.getResponseCode();
			if (code < 200 || code >= 300) return null;
			try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
				return GSON.fromJson(r, clazz);
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (c != null) c.disconnect();
		}
	}
}
