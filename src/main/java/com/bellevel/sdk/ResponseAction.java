/*
 * Answers the H5 page by evaluating small scripts in its WebView, without waiting for any script
 * result.
 */
package com.bellevel.sdk;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The app's answers to the H5 page: calls to the page's JavaScript functions
 * loginAction(data), onPauseAction() and onResumeAction().
 */
public class ResponseAction {

	private static void callPage(WebView webview, String script) {
		if (webview != null) {
			// evaluateJavascript must run on the WebView's UI thread; a null webview drops the
			// call silently.
			webview.evaluateJavascript(script, null);
		}
	}

	public static void loginAction(WebView webview, String data) {
		// JSONObject.quote makes a JS string literal, so a"b becomes loginAction("a\"b"), and null
		// or empty data becomes loginAction("").
		callPage(webview, "loginAction(" + JSONObject.quote(data) + ")");
	}

	public static void onPauseAction(WebView webview) {
		callPage(webview, "onPauseAction()");
	}

	public static void onResumeAction(WebView webview) {
		callPage(webview, "onResumeAction()");
	}
}
