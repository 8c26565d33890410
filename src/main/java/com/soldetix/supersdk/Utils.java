/*
 * Maps the screen orientation to the Baidu setting: landscape gives LANDSCAPE, and any other
 * value, undefined included, gives PORTRAIT.
 */
package com.soldetix.supersdk;

import android.content.Context;
import android.content.res.Configuration;

import com.baidu.gamesdk.BDGameSDKSetting;

public class Utils {

    /**
     * 当前界面的横竖屏
     */
    public static BDGameSDKSetting.Orientation getOrientation(Context context) {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return BDGameSDKSetting.Orientation.LANDSCAPE;
        }
        return BDGameSDKSetting.Orientation.PORTRAIT;
    }
}
