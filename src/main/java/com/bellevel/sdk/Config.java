/*
 * Shared static state; readers get null until packageName is set.
 */
package com.bellevel.sdk;

public class Config {

	// the app's package name, set when MainActivity starts
	public static String packageName = null;
}
