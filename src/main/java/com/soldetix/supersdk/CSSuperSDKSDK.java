/*
 * Bridges the Baidu game SDK into the LYSDK callback scheme. initSDK reads the app id and key from
 * SDKParams, makes LYSDK forward Activity resume and pause to Baidu, then starts Baidu init,
 * turning Baidu result codes into LYSDK.onResult codes (1 init ok, 2 init failed, 5 login failed,
 * 10 pay ok, 11 pay failed). A successful login stores uid, passes a uid/accessToken JSON to
 * LYSDK, shows the float view and registers the session-invalid and account-switch listeners. pay
 * reads that stored uid, so initSDK must come before login and login before pay.
 */
package com.soldetix.supersdk;

import android.app.Activity;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.ly.sdk.ActivityCallbackAdapter;
import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;
import com.ly.sdk.SDKParams;

import org.json.JSONObject;

/**
 * 超凡接入类
 */

public class CSSuperSDKSDK {

    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls still yield
     * one instance.
     */
    private static CSSuperSDKSDK instance = null;

    private String appId;
    private String appKey;

    /**
     * Written only by a successful login or account switch; until then it is null, and
     * buildOrderInfo passes that value as the CP user id.
     */
    private String uid;

    public static synchronized CSSuperSDKSDK getInstance() {
        if (instance == null) {
            instance = new CSSuperSDKSDK();
        }
        return instance;
    }

    /**
     * The parse must run first because initSDK reads appId and appKey when it builds the Baidu
     * settings.
     */
    public void initSDK(Activity activity, SDKParams params) {
        parseSDKParams(params);
        initSDK();
    }

    /**
     * 解析SDK配置参数,非必要方法, 根据接入参数规则自行修改
     */
    private void parseSDKParams(SDKParams sdkParams) {
        appId = sdkParams.getString("Baidu_AppID");
        appKey = sdkParams.getString("Baidu_AppKey");
    }

    /**
     * 超凡sdk初始
     */
    private void initSDK() {
        // The catch also covers Integer.parseInt below: a null or non-numeric Baidu_AppID throws
        // NumberFormatException, which is reported as init failure code 2 before Baidu init is
        // ever called.
        try {
            // 这一步非常关键。如果不能将Activity的生命周期方法暴露给SDK，SDK很多功能将不可用
            LYSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onResume() {
                    BDGameSDK.onResume(LYSDK.getInstance().getContext());
                }

                @Override
                public void onPause() {
                    BDGameSDK.onPause(LYSDK.getInstance().getContext());
                }

                @Override
                public void onDestroy() {
                }
            });

            BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
            mBDGameSDKSetting.setAppID(Integer.parseInt(appId));
            mBDGameSDKSetting.setAppKey(appKey);
            mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
            // 设置竖屏或横屏
            mBDGameSDKSetting.setOrientation(Utils.getOrientation(LYSDK.getInstance().getContext()));
            BDGameSDK.init(LYSDK.getInstance().getContext(), mBDGameSDKSetting, new IResponse<Void>() {

                @Override
                public void onResponse(int resultCode, String resultDesc, Void extraData) {
                    // resultCode返回值参见IResultCode
                    switch (resultCode) {
                        // Only -10 and 0 are mapped; any other result code hits neither case, so
                        // LYSDK receives no init result at all.
                        case -10: // 初始化失败
                            LYSDK.getInstance().onResult(2, "init failed");
                            break;
                        case 0: // 初始化成功
                            LYSDK.getInstance().onResult(1, "init success");
                            // 特别注意：建议在初始化成功时调用达到版本检查的目的和获得活动
                            BDGameSDK.getAnnouncementInfo(LYSDK.getInstance().getContext());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LYSDK.getInstance().onResult(2, "init failed.");
        }
    }

    /**
     * 超凡sdk登陆
     */
    public void login() {
        BDGameSDK.login(LYSDK.getInstance().getContext(), new IResponse<Void>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // 可能返回的resultCode，参见CustomizeLoginCallback
                switch (resultCode) {
                    // No break here: -20 falls through to -21, so both report login failure code
                    // 5.
                    case -20:
                        // 自动登录失败。游戏可以直接调用一次BDGamesdk.login将百度游戏账户注册和登录的界面展现在用户面前
                    case -21:
                        // 登录失败，处于未知状态中。游戏最好能弹出提示：登陆失败，帮助用户快速进入游戏
                        LYSDK.getInstance().onResult(5, "login failed");
                        break;
                    case 0:
                        // 游戏登录信息包括access token和uid可以用来作为游戏自身登录体系的登录凭据

                        try {
                            // uid is assigned before the JSON is built, so if a later step throws,
                            // the field already holds the new uid even though failure code 5 is
                            // reported.
                            uid = BDGameSDK.getLoginUid();
                            String accessToken = BDGameSDK.getLoginAccessToken();
                            // sdk登陆成功，获取UID和token信息
                            JSONObject json = new JSONObject();
                            // 在json中统一uid和token字段
                            json.put("uid", uid);
                            json.put("accessToken", accessToken);
                            // LYSDK hears of the login before the float view is shown and before
                            // the listeners are registered, which only happens on this success
                            // path.
                            LYSDK.getInstance().onLoginResult(json.toString());
                            BDGameSDK.showFloatView(LYSDK.getInstance().getContext());
                            setSessionInvalidListener();
                            setSuspendWindowChangeAccountListener();
                        } catch (Exception e) {
                            LYSDK.getInstance().onResult(5, "login failed");
                        }
                        break;
                    default:
                        // 登录失败。游戏可以直接调用一次BDGamesdk.login将百度游戏账户注册和登录的界面展现在用户面前
                        LYSDK.getInstance().onResult(5, "login failed");
                        break;
                }
            }
        });

    }

    /**
     * ---------------------------- 支付 ----------------------------
     */
    public void pay(PayParams payParams) {
        // Built before the call so the order carries the uid stored at login.
        final PayOrderInfo payOrderInfo = buildOrderInfo(payParams);

        BDGameSDK.pay(LYSDK.getInstance().getContext(), payOrderInfo, null, new IResponse<PayOrderInfo>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
                // Mapping by code: -30 and -31 give failure 11; 0, -32 and every other code give
                // success 10, so for example an unlisted code of -99 is still reported as a
                // successful payment.
                switch (resultCode) {
                    case -31:
                        // 充值失败
                        LYSDK.getInstance().onResult(11, "sdk pay failed.");
                        break;
                    case -32:
                        // 成功充值
                        LYSDK.getInstance().onResult(10, "sdk pay success");
                        break;
                    case 0:
                        // 成功充值
                        // 具体请参见BaiduGame-API文档中的IResultCode类
                        LYSDK.getInstance().onResult(10, "sdk pay success");
                        break;
                    case -30:
                        // 充值失败
                        LYSDK.getInstance().onResult(11, "sdk pay failed.");
                        break;
                    default:
                        // 默认为充值成功
                        LYSDK.getInstance().onResult(10, "sdk pay success");
                        break;
                }
            }
        });
    }

    /**
     * 取得支付信息
     */
    private PayOrderInfo buildOrderInfo(PayParams payParams) {
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        // 设置cp订单号
        payOrderInfo.setCooperatorOrderSerial(payParams.getOrderID());
        // 设置商品名称
        payOrderInfo.setProductName(payParams.getProductName());
        // 设置价格，单位 分
        payOrderInfo.setTotalPriceCent(payParams.getPrice());
        // 设置游戏与平台的兑换比例
        payOrderInfo.setRatio(1);
        // 设置游戏服务器参数
        payOrderInfo.setExtInfo(payParams.getExtension());
        // 设置 CP 方用户ID
        payOrderInfo.setCpUid(uid);
        return payOrderInfo;
    }

    /**
     * ---------------------------- 退出游戏 ----------------------------
     */
    public void exit() {
        // LYSDK.onExit runs only inside Baidu's exit callback, so if the player cancels the Baidu
        // exit dialog the game is never told to exit.
        BDGameSDK.gameExit(LYSDK.getInstance().getContext(),

                new OnGameExitListener() {

                    @Override
                    public void onGameExit() {
                        // 不要忘记在退出时移除悬浮窗
                        BDGameSDK.closeFloatView(LYSDK.getInstance().getContext());
                        // The float view is closed before LYSDK is told to exit, so it does not
                        // outlive the game.
                        LYSDK.getInstance().onExit(36);
                    }
                });

    }

    /**
     * ---------------------------- 登录会话失效监听 ----------------------------
     */
    private void setSessionInvalidListener() {
        // 注册账号登录session无效回调
        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {

            // Only result code 0 triggers LYSDK.onLogout; any other code from this listener is
            // ignored.
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // 具体请参见BaiduGameIResultCode类
                if (resultCode == 0) {
                    // 游戏的登录态失效，游戏应该执行自己的登出逻辑
                    LYSDK.getInstance().onLogout();
                }
            }
        });

    }

    /**
     * ---------------------------- 悬浮窗切换账号监听 ----------------------------
     */
    private void setSuspendWindowChangeAccountListener() {
        // 第一个参数是当前视图的Activity，详情参考SDK接入文档
        BDGameSDK.setSuspendWindowChangeAccountListener(LYSDK.getInstance().getContext(), new IResponse<Void>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // 解析返回码获取切换成功后的账号信息, 参见BaiduGameIResultCode类
                switch (resultCode) {
                    // A successful switch replaces uid, so later pay calls are billed to the new
                    // account; the result goes to onSwitchAccount rather than onLoginResult, and
                    // the listeners are not registered again.
                    case 0:
                        try {
                            uid = BDGameSDK.getLoginUid();
                            String accessToken = BDGameSDK.getLoginAccessToken();
                            // sdk登陆成功，获取UID和token信息
                            JSONObject json = new JSONObject();
                            // 在json中统一uid和token字段
                            json.put("uid", uid);
                            json.put("accessToken", accessToken);
                            LYSDK.getInstance().onSwitchAccount(json.toString());
                        } catch (Exception e) {
                            LYSDK.getInstance().onResult(5, "login failed");
                        }
                        break;
                    // A failed switch reports code 5 but leaves uid unchanged; codes other than 0
                    // and -21 are ignored.
                    case -21:
                        // 切换失败, 游戏应维持原来的状态
                        LYSDK.getInstance().onResult(5, "login failed");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * ---------------------------- 注销登录 ----------------------------
     */
    public void logout() {
        // LYSDK.onLogout is called right after BDGameSDK.logout without waiting for any Baidu
        // callback.
        BDGameSDK.logout();
        LYSDK.getInstance().onLogout();
    }

}
