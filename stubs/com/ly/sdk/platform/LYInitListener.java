/*
 * Stand-in for the LY aggregation SDK's LYInitListener: the game's listener
 * for what the SDK reports.
 */
package com.ly.sdk.platform;

import com.ly.sdk.verify.UToken;

public interface LYInitListener {

    void onInitResult(int resultCode, String msg);

    void onLoginResult(int resultCode, UToken data);

    void onSwitchAccount(UToken data);

    void onLogout();

    void onPayResult(int resultCode, String msg);

    void onExit(int resultCode);

    void onRealNameRegister(int stateCode);
}
