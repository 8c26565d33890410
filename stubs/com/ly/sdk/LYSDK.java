/*
 * Stand-in for the LY aggregation SDK's LYSDK (a small working replacement):
 * it keeps the Activity, the settings and the game's listener, hands the
 * Activity's lifecycle on to the channel's ActivityCallbackAdapter, and turns
 * the channel's reports into LYInitListener calls.
 */
package com.ly.sdk;

import android.app.Activity;
import android.content.Intent;

import com.ly.sdk.platform.LYInitListener;
import com.ly.sdk.verify.UToken;

import org.json.JSONException;
import org.json.JSONObject;

public class LYSDK {

    private static LYSDK instance = null;

    private Activity context;
    private SDKParams params;
    private LYInitListener listener;
    private ActivityCallbackAdapter callback = new ActivityCallbackAdapter();

    public static synchronized LYSDK getInstance() {
        if (instance == null) {
            instance = new LYSDK();
        }
        return instance;
    }

    public void init(Activity activity, SDKParams params, LYInitListener listener) {
        this.context = activity;
        this.params = params;
        this.listener = listener;
    }

    public Activity getContext() {
        return context;
    }

    public int getAppID() {
        return Integer.parseInt(params.getString("LY_APPID"));
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callback.onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        callback.onNewIntent(intent);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        callback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public void onStart() {
        callback.onStart();
    }

    public void onRestart() {
        callback.onRestart();
    }

    public void onResume() {
        callback.onResume();
    }

    public void onPause() {
        callback.onPause();
    }

    public void onStop() {
        callback.onStop();
    }

    public void onDestroy() {
        callback.onDestroy();
    }

    /**
     * 1, 2: init succeeded or failed; 5: login failed;
     * 10, 11, 33, 34: pay succeeded, failed, cancelled, unknown.
     */
    public void onResult(int code, String msg) {
        switch (code) {
            case 1:
            case 2:
                listener.onInitResult(code, msg);
                break;
            case 5:
                listener.onLoginResult(5, null);
                break;
            case 10:
            case 11:
            case 33:
            case 34:
                listener.onPayResult(code, msg);
                break;
            default:
                break;
        }
    }

    /**
     * The LY verification server's part: the channel's uid and accessToken
     * become the game's UToken.
     */
    private UToken verify(String result) throws JSONException {
        JSONObject json = new JSONObject(result);
        return new UToken(json.getString("uid"), json.getString("accessToken"));
    }

    public void onLoginResult(String result) throws JSONException {
        listener.onLoginResult(4, verify(result));
    }

    public void onSwitchAccount(String result) throws JSONException {
        listener.onSwitchAccount(verify(result));
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onExit(int code) {
        listener.onExit(code);
    }
}
