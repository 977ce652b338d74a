/*
 * Base for the Robolectric tests. Before each test it starts the backend HTTP server on a free
 * port with the bundled data file and routes plain HTTP through it. After each test it stops the
 * server and drops ORMLite's kept helper. Subclasses wait on screens with waitFor, log in, fetch
 * an article as served and build intents carrying one. restartServer swaps the server's data in
 * the middle of a test.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.raltetix.news.yixingrb.app.LoginActivity;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.data.Article;
import com.sun.net.httpserver.HttpServer;
import com.totyu.lib.communication.http.JSONAccessor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Starts the stand-in backend for each test and points the JVM's plain HTTP at it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class,
		RealTabs.NoSandboxActivities.class})
public abstract class AppTestCase {
	// Replaced on each start; restartServer stops the old one before starting the next.
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		start("stubs/backend/data.json");
		// Resets the shared user to id 0 with an empty name and session, so login state from one
		// test does not reach the next.
		AppContents.getUserInfo().setUser(0, "", "");
	}

	private void start(String dataFile) throws IOException {
		// Port 0 lets the server pick a free port, and the real one is read back from its address.
		server = backend.StandInServer.start(0, dataFile);
		// With http.proxyHost and http.proxyPort set, HttpURLConnection sends plain-HTTP requests
		// to this server whatever host they name, so the app's fixed hostnames reach it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Restarts the backend on a copy of its data with the test's change. */
	protected void restartServer(Consumer<JsonObject> change) throws IOException {
		// Always starts from the bundled file, so changes made by an earlier restart in the same
		// test are not carried over.
		JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"))).getAsJsonObject();
		change.accept(data);
		Path file = Files.writeString(Files.createTempFile("data", ".json"), data.toString());
		file.toFile().deleteOnExit();
		server.stop(0);
		start(file.toString());
	}

	@After
	public void stopServer() {
		server.stop(0);
		// each test has a new app and database: the helper kept by ORMLite goes with the old one
		OpenHelperManager.setHelper(null);
	}

	/** Runs the main looper until the condition holds, while background work goes on. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms for up to 10 s. Each round idles the main looper first, so posted
		// callbacks have run before the condition is checked. The assertion fails the test once
		// the deadline has passed.
		for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
		}
	}

	/** The article as the server serves it. */
	public static Article article(long id) {
		return new Gson().fromJson(articleJson(id), Article.class);
	}

	public static JsonObject articleJson(long id) {
		// Goes through the proxy to the running server, so the result shows its current counts,
		// such as ShareCount after a share.
		return new JSONAccessor(null, 2).execute("http://cmsweb.news.example/api/Article/GetArticle/?Id=" + id, null, JsonObject.class);
	}

	/** Logs in through the login screen. */
	public static ActivityController<LoginActivity> login(String name, String password) throws InterruptedException {
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		Activity activity = controller.get();
		((EditText) activity.findViewById(R.id.login_name)).setText(name);
		((EditText) activity.findViewById(R.id.login_password)).setText(password);
		// Returns at once while the login request runs in the background, so callers wait on a
		// toast or on isFinishing.
		activity.findViewById(R.id.login_button).performClick();
		return controller;
	}

	public static void login() throws InterruptedException {
		LoginActivity activity = login("reader", "secret").get();
		// The login screen finishes after a successful login, so this returns once the session is
		// set.
		waitFor(activity::isFinishing);
	}

	public static Intent articleIntent(Class<?> screen, long id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("NEWS_DATA_LIST", article(id));
		return intent;
	}
}
