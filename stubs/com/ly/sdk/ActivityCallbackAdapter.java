/*
 * Stand-in for the LY aggregation SDK's ActivityCallbackAdapter: the Activity
 * lifecycle calls that LYSDK hands on to the channel, each doing nothing
 * unless the channel overrides it.
 */
package com.ly.sdk;

import android.content.Intent;

public class ActivityCallbackAdapter {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
