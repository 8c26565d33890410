/*
 * Stand-in for the LY aggregation SDK's LYPlatform (a small working
 * replacement): the game's calls, handed on to the channel plug-in
 * CSSuperSDKSDK. It also plays the LY order and data servers' parts: a new
 * order id for each order, and a log line for the role data it gets.
 */
package com.ly.sdk.platform;

import android.app.Activity;
import android.util.Log;

import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;
import com.ly.sdk.SDKParams;
import com.ly.sdk.UserExtraData;
import com.soldetix.supersdk.CSSuperSDKSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.UUID;

public class LYPlatform {

    private static final String TAG = "LYSDK";
    private static final String CONFIG_FILE = "developer_config.properties";

    private static LYPlatform instance = null;

    public static synchronized LYPlatform getInstance() {
        if (instance == null) {
            instance = new LYPlatform();
        }
        return instance;
    }

    public void init(Activity activity, LYInitListener listener) {
        Properties props = new Properties();
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            props.load(in);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + CONFIG_FILE, e);
        }
        SDKParams params = new SDKParams(props);
        LYSDK.getInstance().init(activity, params, listener);
        CSSuperSDKSDK.getInstance().initSDK(activity, params);
    }

    public void login(Activity activity) {
        CSSuperSDKSDK.getInstance().login();
    }

    public void logout() {
        CSSuperSDKSDK.getInstance().logout();
    }

    public void exitSDK() {
        CSSuperSDKSDK.getInstance().exit();
    }

    public void pay(Activity activity, PayParams params) {
        params.setOrderID(UUID.randomUUID().toString().replace("-", ""));
        CSSuperSDKSDK.getInstance().pay(params);
    }

    public void submitExtraData(UserExtraData data) {
        Log.i(TAG, "submitExtraData: " + data);
    }
}
