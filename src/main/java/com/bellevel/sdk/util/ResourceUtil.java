/*
 * Reads a string resource by id; an unknown id throws Resources.NotFoundException.
 */
package com.bellevel.sdk.util;

import android.content.Context;

public class ResourceUtil {

	public static String getStringFromRes(Context context, int resId) {
		return context.getResources().getString(resId);
	}
}
