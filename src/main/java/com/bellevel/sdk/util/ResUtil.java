/*
 * Looks resource ids up by name with getIdentifier in the app's own package; a name not found
 * gives 0, not an exception, so callers must check for 0.
 */
package com.bellevel.sdk.util;

import android.content.Context;

// the app's resource ids, looked up by name
public class ResUtil {

	private static int getResId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return getResId(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getResId(context, name, "id");
	}

	public static int getStringId(Context context, String name) {
		return getResId(context, name, "string");
	}
}
