/*
 * Drives MainActivity under Robolectric, calling the ActionCbJsInterface bridge and steering the
 * stub BDGameSDK from outside. Each bridge call only posts a Message, so the tests idle the main
 * looper before checking toasts, the last evaluated script or the last loaded URL. The helpers
 * read the private webview field by reflection and use the ShadowWebView's record of its client,
 * interface and calls. The stub SDK keeps static state across tests, and tearDown resets only part
 * of it.
 */
package com.bellevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.gamesdk.BDGameSDK;
import com.example.h5weiduansdk.R;
import com.ly.sdk.SDKParams;
import com.soldetix.supersdk.CSSuperSDKSDK;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** What the app does, run through MainActivity as Robolectric starts it; each test plays the H5 page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Must equal the login URL MainActivity loads, since several tests compare getLastLoadedUrl
	 * with it exactly.
	 */
	static final String LOGIN_URL = "https://h5game.example/Channel/login/gameUID/frfxz/channelUID/channelsdk/";
	/**
	 * Any page other than login; loading it first lets the logout and switch tests see the later
	 * LOGIN_URL load as a change.
	 */
	static final String GAME_URL = "https://h5game.example/game";

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@After
	public void tearDown() {
		// NoExit and the paid flag are static and would outlive the test; other stub state, such
		// as the signed-in uid, still carries over.
		System.setSecurityManager(null);
		BDGameSDK.setPaid(false);
	}

	private MainActivity start() {
		// setup() runs create, start, postCreate, resume and visible, so the activity is resumed
		// when this returns.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	private View view(String name) {
		// An id name missing from the current layout gives null, which the start-screen test
		// relies on.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	private WebView webView() throws Exception {
		// webview is private in MainActivity, and it stays null until the activity builds it, as
		// the no-network test checks.
		Field field = MainActivity.class.getDeclaredField("webview");
		field.setAccessible(true);
		return (WebView) field.get(activity);
	}

	private ShadowWebView shadowWeb() throws Exception {
		return shadowOf(webView());
	}

	/** Starts the app and lets the login page finish loading. */
	private ActionCbJsInterface startGame() throws Exception {
		start();
		// Robolectric loads no page, so onPageFinished is called by hand; the start-screen test
		// shows that this is when the start screen gives way to the WebView.
		shadowWeb().getWebViewClient().onPageFinished(webView(), LOGIN_URL);
		return page();
	}

	private ActionCbJsInterface page() throws Exception {
		// Gives null while the activity has the bridge removed, as the link test checks.
		return (ActionCbJsInterface) shadowWeb().getJavascriptInterface("CmgeH5gameandroidsdk");
	}

	private static void idle() {
		// Runs the Messages the bridge posted; without it the handler has not acted yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The login data the page got through loginAction("..."). */
	private String loginData() throws Exception {
		String js = shadowWeb().getLastEvaluatedJavascript();
		assertTrue(js, js.startsWith("loginAction(") && js.endsWith(")"));
		// The argument is a JS string literal, so wrapping it in brackets lets JSONArray decode
		// it: loginAction("{\"a\":1}") gives {"a":1}.
		return new JSONArray("[" + js.substring("loginAction(".length(), js.length() - 1) + "]").getString(0);
	}

	private JSONObject login() throws Exception {
		ActionCbJsInterface page = startGame();
		page.userLogin();
		idle();
		return new JSONObject(loginData());
	}

	/** Switches the network off and on again. */
	static class Network {
		final ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		/**
		 * Captured at construction, before off() clears it, so on() can restore it; build Network
		 * before switching the network off.
		 */
		final NetworkInfo connected = cm.getActiveNetworkInfo();

		void off() {
			shadowOf(cm).setActiveNetworkInfo(null);
		}

		void on() {
			shadowOf(cm).setActiveNetworkInfo(connected);
		}
	}

	private static String log(String tag) {
		StringBuilder out = new StringBuilder();
		// Joins every message logged under tag, one per line, for matching against what the stubs
		// logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.append(item.msg).append('\n');
		}
		return out.toString();
	}

	/**
	 * Allows every check except System.exit, which becomes a SecurityException, so the exit path
	 * can run without ending the test JVM.
	 */
	static class NoExit extends SecurityManager {
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			throw new SecurityException("System.exit(" + status + ")");
		}
	}

	@Test
	public void startShowsStartScreenInitsSdkAndLoadsLoginPage() throws Exception {
		start();
		View rotate = view("slyx_start_img_rotate");
		assertEquals(View.VISIBLE, rotate.getVisibility());
		assertNotNull(rotate.getAnimation());
		// The retry button stays hidden unless init fails.
		assertEquals(View.GONE, view("slyx_start_confirm_btn").getVisibility());
		assertEquals("初始化成功", toast());
		assertEquals(LOGIN_URL, shadowWeb().getLastLoadedUrl());

		// Once the page finishes, the content view holds the WebView and the start screen's views
		// are gone.
		shadowWeb().getWebViewClient().onPageFinished(webView(), LOGIN_URL);
		assertSame(webView(), view("webview"));
		assertNull(view("slyx_start_img_rotate"));
	}

	@Test
	public void noNetworkAtStartShowsRetryWhichTriesAgain() throws Exception {
		Network network = new Network();
		// Switched off before start, so the activity's first network check fails.
		network.off();
		start();
		assertEquals(activity.getString(R.string.yeyou_sdk_init_local_network_error), toast());
		assertEquals(activity.getString(R.string.yeyou_sdk_init_failed), ((TextView) view("slyx_start_display_tv")).getText().toString());
		assertEquals(View.VISIBLE, view("slyx_start_confirm_btn").getVisibility());
		assertNull(webView());
		// With no WebView yet, pause and resume must still pass, since ResponseAction skips a null
		// webview.
		controller.pause().resume();

		network.on();
		// Retry runs start again, now online, so the login page loads and the spinner shows.
		view("slyx_start_confirm_btn").performClick();
		assertEquals(LOGIN_URL, shadowWeb().getLastLoadedUrl());
		assertEquals(View.VISIBLE, view("slyx_start_img_rotate").getVisibility());
	}

	@Test
	public void loginAskedByPageAnswersTheSignedInUser() throws Exception {
		JSONObject data = login();
		assertEquals("登录成功", toast());
		assertEquals("10001", data.getString("gameUID"));
		// Compared with the stub's current values, because each sign-in makes a new uid and a
		// random token.
		assertEquals(BDGameSDK.getLoginUid(), data.getString("AndroidSdkUserID"));
		assertEquals(BDGameSDK.getLoginAccessToken(), data.getString("token"));
	}

	@Test
	public void loginRefusedOrOffline() throws Exception {
		ActionCbJsInterface page = startGame();
		// The stub answers -21 once; the page still gets a loginAction call, with empty data.
		BDGameSDK.refuseNextLogin();
		page.userLogin();
		idle();
		assertEquals("登录失败", toast());
		assertEquals("", loginData());

		// Offline, the login stops with its own toast.
		new Network().off();
		page.userLogin();
		idle();
		assertEquals("应用无法联网", toast());
	}

	@Test
	public void payHandsTheOrderToTheChannelAndToastsItsResult() throws Exception {
		login();
		String uid = BDGameSDK.getLoginUid();
		// money 6 reaches the order as priceCent=6 and orderNo as extInfo, as the log check below
		// shows.
		String order = "{\"serverId\":\"s1\",\"roleId\":\"r1\",\"productId\":\"p1\",\"productName\":\"钻石\","
				+ "\"money\":6,\"number\":1,\"coinNum\":60,\"orderNo\":\"NO-1\",\"vipLevel\":2}";
		page().pay(order);
		idle();
		// The stub is unpaid by default and answers -30, which the app reports as a failed order.
		assertEquals("创建订单失败", toast());
		String paid = log("BDGameSDK");
		// The order serial is new each time, so it is checked only as 32 lowercase hex digits;
		// cpUid must be the signed-in uid.
		assertTrue(paid, paid.matches("(?s).*pay orderSerial=[0-9a-f]{32}, productName=钻石, priceCent=6, ratio=1, extInfo=NO-1, cpUid=" + uid + "\n.*"));

		BDGameSDK.setPaid(true);
		page().pay(order);
		idle();
		assertEquals("创建订单成功", toast());

		// Truncated JSON makes JsonUtil throw, and the app shows a parse toast for it.
		page().pay("{\"money\":");
		idle();
		assertEquals("订单数据解析失败", toast());
	}

	@Test
	public void roleDataReachesLy() throws Exception {
		ActionCbJsInterface page = startGame();
		// serverId is a number because RoleInfoEntity reads it with getInt; eevenType 2 comes out
		// as dataType=2 in the LYSDK log.
		page.submitRoleInfo("{\"roleId\":\"r1\",\"roleName\":\"剑客\",\"roleLevel\":\"12\",\"serverId\":3,"
				+ "\"serverName\":\"一区\",\"coinNumber\":500,\"createTime\":1700000000,\"upLevelTime\":1700000100,\"eevenType\":2}");
		idle();
		assertTrue(log("LYSDK").contains("submitExtraData: dataType=2, roleID=r1, roleName=剑客, roleLevel=12, serverID=3, "
				+ "serverName=一区, moneyNum=500, roleCreateTime=1700000000, roleLevelUpTime=1700000100"));

		page.submitRoleInfo("not json");
		idle();
		assertEquals("角色信息解析失败", toast());
	}

	@Test
	public void logoutAskedByPageSignsOutAndLoadsLoginPage() throws Exception {
		login();
		webView().loadUrl(GAME_URL);
		page().logout("已注销");
		idle();
		assertEquals("已注销", toast());
		// The page's message becomes the toast, and the stub's uid is cleared.
		assertNull(BDGameSDK.getLoginUid());
		assertEquals(LOGIN_URL, shadowWeb().getLastLoadedUrl());
	}

	@Test
	public void switchAccountAskedByPageLoadsLoginPage() throws Exception {
		ActionCbJsInterface page = startGame();
		webView().loadUrl(GAME_URL);
		page.switchAccount("切换账号");
		idle();
		assertEquals("切换账号", toast());
		assertEquals(LOGIN_URL, shadowWeb().getLastLoadedUrl());
	}

	@Test
	public void floatWindowSwitchGivesThePageTheNewTokenWithoutAnotherLogin() throws Exception {
		String oldToken = login().getString("token");
		webView().loadUrl(GAME_URL);
		BDGameSDK.changeAccountFromFloatView();
		// The stub signs in a new local account with a fresh token, then calls the listener the
		// activity registered at start.
		idle();
		assertEquals(LOGIN_URL, shadowWeb().getLastLoadedUrl());
		String newToken = BDGameSDK.getLoginAccessToken();
		assertFalse(newToken.equals(oldToken));

		page().userLogin();
		idle();
		assertEquals(newToken, new JSONObject(loginData()).getString("token"));
		// The token is still the same, so userLogin reused the switched account and did not sign
		// in again.
		assertEquals(newToken, BDGameSDK.getLoginAccessToken());
	}

	@Test
	public void sessionInvalidLoadsLoginPage() throws Exception {
		login();
		webView().loadUrl(GAME_URL);
		// Throws NullPointerException unless the activity set a session listener during start.
		BDGameSDK.invalidateSession();
		idle();
		assertEquals(LOGIN_URL, shadowWeb().getLastLoadedUrl());
	}

	@Test
	public void exitByBackTwiceOrByThePage() throws Exception {
		startGame();
		// Installed after startGame, so setup is not blocked; the exit's System.exit becomes the
		// SecurityException asserted below.
		System.setSecurityManager(new NoExit());
		activity.onBackPressed();
		assertEquals("再按一次退出游戏", toast());
		assertFalse(activity.isFinishing());
		// A second press right after the first exits, and the toast and finish happen before
		// System.exit is reached.
		assertThrows(SecurityException.class, activity::onBackPressed);
		assertEquals("退出成功", toast());
		assertTrue(activity.isFinishing());

		// A fresh activity, since the first is finishing; the page's exit goes through the
		// handler, so idle is needed.
		ActionCbJsInterface page = startGame();
		page.exit();
		idle();
		assertEquals("退出成功", toast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseResumeAndScreenOffReachThePageAndSdk() throws Exception {
		startGame();
		controller.pause();
		assertEquals("onPauseAction()", shadowWeb().getLastEvaluatedJavascript());
		assertTrue(log("BDGameSDK").contains("onPause"));
		controller.resume();
		assertEquals("onResumeAction()", shadowWeb().getLastEvaluatedJavascript());
		assertTrue(log("BDGameSDK").contains("onResume"));

		// Screen off also pauses the page, through a receiver the activity registered; idle
		// delivers the broadcast.
		activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertEquals("onPauseAction()", shadowWeb().getLastEvaluatedJavascript());
	}

	@Test
	public void payAppLinksOpenViewIntentOtherLinksLoadWithReferer() throws Exception {
		startGame();
		WebViewClient client = shadowWeb().getWebViewClient();
		// true means the WebView does not load the link itself; the app opens it with an
		// ACTION_VIEW intent instead.
		assertTrue(client.shouldOverrideUrlLoading(webView(), "alipays://platformapi/startapp"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("alipays://platformapi/startapp"), intent.getData());

		// Robolectric now throws ActivityNotFoundException when no activity handles an intent, so
		// the weixin link takes the app-not-found path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		client.shouldOverrideUrlLoading(webView(), "weixin://wap/pay");
		assertEquals(activity.getString(R.string.PAY_WECHAT_NO_FIND), toast());

		client.shouldOverrideUrlLoading(webView(), GAME_URL);
		assertEquals(GAME_URL, shadowWeb().getLastLoadedUrl());
		// Links on the game host load with the login page as Referer.
		assertEquals(LOGIN_URL, shadowWeb().getLastAdditionalHttpHeaders().get("Referer"));

		client.shouldOverrideUrlLoading(webView(), "https://other.example/");
		assertEquals("https://other.example/", shadowWeb().getLastLoadedUrl());
		// Another host gets no bridge, and going back to the game host adds it again.
		assertNull(page());
		client.shouldOverrideUrlLoading(webView(), GAME_URL);
		assertNotNull(page());
	}

	@Test
	public void channelInitWithBadAppIdFails() {
		start();
		Properties props = new Properties();
		// A non-numeric app id must end in the failure toast, not a crash.
		props.setProperty("Baidu_AppID", "not-a-number");
		CSSuperSDKSDK.getInstance().initSDK(activity, new SDKParams(props));
		assertEquals("初始化失败", toast());
	}
}
