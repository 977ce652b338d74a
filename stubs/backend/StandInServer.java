// Stand-in for the news CMS backend: in-memory JSON API and images, reached as an HTTP proxy.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;

public class StandInServer {
	private final JsonObject data;
	private final Path images;
	private final Map<String, JsonObject> tokens = new HashMap<>();
	private final Set<String> likes = new HashSet<>(), collections = new HashSet<>();

	private StandInServer(String dataFile) throws IOException {
		Path p = Paths.get(dataFile).toAbsolutePath();
		data = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
		images = p.getParent().resolve("images");
	}

	public static HttpServer start(int port, String dataFile) throws IOException {
		StandInServer s = new StandInServer(dataFile);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", s::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		System.out.println(start(Integer.parseInt(args[1]), args[0]).getAddress().getPort());
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/images/")) {
				Path f = images.resolve(Paths.get(path.substring(8)).getFileName().toString());
				if (Files.isRegularFile(f)) send(ex, 200, "image/png", Files.readAllBytes(f));
				else send(ex, 404, "text/plain", new byte[0]);
				return;
			}
			JsonElement r = route(path, query(ex.getRequestURI().getRawQuery()), body(ex));
			if (r == null) send(ex, 404, "text/plain", new byte[0]);
			else send(ex, 200, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private JsonElement route(String path, Map<String, String> q, JsonObject b) {
		JsonArray articles = data.getAsJsonArray("Articles");
		if (path.equals("/api/Article/GetClassifyLastUpdateDate")) {
			JsonObject o = new JsonObject();
			o.add("TimeStamp", data.get("TimeStamp"));
			return o;
		}
		if (path.equals("/api/Article/Classify")) return data.get("Classify");
		if (path.equals("/api/Article/TouchNews")) return article(num(data.get("TouchNews")));
		if (path.startsWith("/api/Article/GetArticle")) return article(num(q.get("Id")));
		if (path.equals("/api/Article/SubjectList")) {
			JsonArray a = new JsonArray();
			long sid = num(q.get("SubjectId"));
			for (JsonElement e : articles) if (num(e.getAsJsonObject().get("SubjectId")) == sid) a.add(e);
			return a;
		}
		if (path.startsWith("/api/CommentApi/GetComments/")) {
			long id = num(path.substring(28));
			JsonArray a = new JsonArray();
			for (JsonElement e : data.getAsJsonArray("Comments")) if (num(e.getAsJsonObject().get("ArticleId")) == id) a.add(e);
			return a;
		}
		if (path.equals("/api/Auth/CheckUserPWD")) {
			for (JsonElement e : data.getAsJsonArray("Users")) {
				JsonObject u = e.getAsJsonObject();
				if (u.get("UserName").getAsString().equals(str(b, "UserName")) && u.get("Password").getAsString().equals(str(b, "Password"))) {
					String token = UUID.randomUUID().toString().replace("-", "");
					tokens.put(token, u);
					JsonObject o = result(true, "登录成功");
					o.add("UserIdx", u.get("UserIdx"));
					o.add("UserName", u.get("UserName"));
					o.addProperty("Token", token);
					return o;
				}
			}
			return result(false, "用户名或密码错误");
		}
		JsonObject user = tokens.get(str(b, "Token"));
		JsonElement art = article(num(b.get("TypeIndex")));
		if (path.equals("/api/Article/PostArticleZambia") || path.equals("/api/Article/PostCollection")) {
			boolean like = path.endsWith("Zambia");
			if (user == null) return result(false, "请先登录");
			if (!(like ? likes : collections).add(user.get("UserIdx") + ":" + num(b.get("TypeIndex"))))
				return result(false, like ? "您已经赞过了" : "您已经收藏过了");
			if (like && art.isJsonObject()) inc(art.getAsJsonObject(), "ZambiaCount");
			return result(true, like ? "点赞成功" : "收藏成功");
		}
		if (path.equals("/api/Article/PostShare")) {
			if (art.isJsonObject()) inc(art.getAsJsonObject(), "ShareCount");
			return result(true, "分享成功");
		}
		if (path.equals("/api/Article/Comment")) {
			String detail = str(b, "Detail");
			if (user == null) return result("false", "请先登录");
			if (detail == null || detail.trim().isEmpty()) return result("false", "评论内容不能为空");
			long id = num(b.get("ArticleId"));
			JsonObject c = new JsonObject();
			c.addProperty("ArticleId", id);
			c.add("UserName", user.get("UserName"));
			c.addProperty("Detail", detail);
			data.getAsJsonArray("Comments").add(c);
			art = article(id);
			if (art.isJsonObject()) inc(art.getAsJsonObject(), "CommentCount");
			return result("true", "评论成功");
		}
		return null;
	}

	private JsonElement article(long id) {
		for (JsonElement e : data.getAsJsonArray("Articles")) if (num(e.getAsJsonObject().get("Id")) == id) return e;
		return JsonNull.INSTANCE;
	}

	private static void inc(JsonObject o, String k) {
		o.addProperty(k, (o.has(k) ? num(o.get(k)) : 0) + 1);
	}

	private static JsonObject result(Object ok, String msg) {
		JsonObject o = new JsonObject();
		if (ok instanceof Boolean) o.addProperty("Result", (Boolean) ok);
		else o.addProperty("Result", (String) ok);
		o.addProperty("Message", msg);
		return o;
	}

	private static long num(Object v) {
		try {
			if (v instanceof JsonPrimitive) return ((JsonPrimitive) v).getAsLong();
			if (v instanceof String) return Long.parseLong(((String) v).trim());
		} catch (NumberFormatException e) {
		}
		return Long.MIN_VALUE;
	}

	private static String str(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> m = new HashMap<>();
		if (raw != null) for (String kv : raw.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	private static JsonObject body(HttpExchange ex) throws IOException {
		String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		try {
			JsonElement e = JsonParser.parseString(s);
			return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
		} catch (JsonParseException e) {
			return new JsonObject();
		}
	}

	private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(b);
		}
	}
}
