/*
 * Stand-in for the Baidu game SDK, a sign-in and billing service that cannot
 * be had here. It signs in local accounts and shows nothing; billing answers
 * unpaid (-30) unless a test's own call sets it paid. The static calls at the
 * end are for tests alone: they play what the service would do on its own.
 */
package com.baidu.gamesdk;

import android.content.Context;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {

    private static final String TAG = "BDGameSDK";

    private static int accounts = 0;
    private static String loginUid = null;
    private static String loginAccessToken = null;
    private static boolean refuseNextLogin = false;
    private static boolean paid = false;
    private static IResponse<Void> sessionInvalidListener = null;
    private static IResponse<Void> changeAccountListener = null;

    public static void init(Context context, BDGameSDKSetting setting, IResponse<Void> response) {
        Log.i(TAG, "init appID=" + setting.appID + ", orientation=" + setting.orientation);
        response.onResponse(0, "init success", null);
    }

    public static void getAnnouncementInfo(Context context) {
        Log.i(TAG, "getAnnouncementInfo");
    }

    public static void showFloatView(Context context) {
        Log.i(TAG, "showFloatView");
    }

    public static void closeFloatView(Context context) {
        Log.i(TAG, "closeFloatView");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    private static void signIn() {
        accounts++;
        loginUid = "local" + accounts;
        loginAccessToken = UUID.randomUUID().toString();
        Log.i(TAG, "signed in " + loginUid);
    }

    public static void login(Context context, IResponse<Void> response) {
        if (refuseNextLogin) {
            refuseNextLogin = false;
            response.onResponse(-21, "login refused", null);
            return;
        }
        signIn();
        response.onResponse(0, "login success", null);
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return loginAccessToken;
    }

    public static void logout() {
        Log.i(TAG, "signed out " + loginUid);
        loginUid = null;
        loginAccessToken = null;
    }

    public static void pay(Context context, PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        Log.i(TAG, "pay " + order);
        if (paid) {
            response.onResponse(0, "paid", order);
        } else {
            response.onResponse(-30, "unpaid", order);
        }
    }

    public static void gameExit(Context context, OnGameExitListener listener) {
        listener.onGameExit();
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void setSuspendWindowChangeAccountListener(Context context, IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    // ---- for tests alone ----

    public static void refuseNextLogin() {
        refuseNextLogin = true;
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void invalidateSession() {
        sessionInvalidListener.onResponse(0, "session invalid", null);
    }

    public static void changeAccountFromFloatView() {
        signIn();
        changeAccountListener.onResponse(0, "account changed", null);
    }
}
