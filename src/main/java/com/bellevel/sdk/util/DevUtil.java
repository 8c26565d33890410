/*
 * Answers two device questions from system services: does the manifest request a permission, and
 * what is the telephony device id. Both catch their failures and return false or "", so callers
 * never see an exception.
 */
package com.bellevel.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.Arrays;

public class DevUtil {

	// true when the app's manifest asks for the permission
	public static boolean checkPermission(Context context, String permission) {
		try {
			// GET_PERMISSIONS fills requestedPermissions from the manifest only; it says nothing
			// about whether the user granted them.
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// the device id, or "" where the system refuses it
	@SuppressWarnings("deprecation")
	public static String getCurrentImei(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId throws SecurityException without READ_PHONE_STATE, and for ordinary apps
			// on recent Android versions; the catch turns that into "".
			String imei = tm.getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			return "";
		}
	}
}
