/*
 * Turns each page call into a Message, with the JS_MSG_TYPE value as what and the string argument
 * as obj, and posts it to the given Handler. JavaScript interface methods run on a WebView
 * background thread, so the Handler's thread does the real work.
 */
package com.bellevel.sdk;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * The object the H5 page sees as CmgeH5gameandroidsdk: each call becomes a
 * Message to MainActivity's handler.
 */
public class ActionCbJsInterface {

	public enum JS_MSG_TYPE {
		/**
		 * These values are the Message.what codes the receiving handler tells the calls apart by.
		 */
		userLogin(1), pay(2), exit(3), submitRoleInfo(4), logout(5), switchAccount(6);

		private final int value;

		JS_MSG_TYPE(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private Handler mHandler;

	/**
	 * context is not kept; the handler must not be null, since every send uses it.
	 */
	public ActionCbJsInterface(Context context, Handler handler) {
		mHandler = handler;
	}

	private void send(JS_MSG_TYPE type, String data) {
		mHandler.obtainMessage(type.getValue(), data).sendToTarget();
	}

	@JavascriptInterface
	public void userLogin() {
		send(JS_MSG_TYPE.userLogin, null);
	}

	@JavascriptInterface
	public void pay(String json) {
		send(JS_MSG_TYPE.pay, json);
	}

	@JavascriptInterface
	public void exit() {
		send(JS_MSG_TYPE.exit, null);
	}

	@JavascriptInterface
	public void submitRoleInfo(String json) {
		send(JS_MSG_TYPE.submitRoleInfo, json);
	}

	@JavascriptInterface
	public void logout(String msg) {
		send(JS_MSG_TYPE.logout, msg);
	}

	@JavascriptInterface
	public void switchAccount(String msg) {
		send(JS_MSG_TYPE.switchAccount, msg);
	}
}
