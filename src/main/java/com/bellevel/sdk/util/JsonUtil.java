/*
 * Builds an entity from JSON by reflection: it creates the object with its no-argument
 * constructor, then copies each JSON key into the declared field of the same name.
 */
package com.bellevel.sdk.util;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	/**
	 * A new instance of clazz with each field set from the JSON key of the same
	 * full name; malformed JSON throws.
	 */
	public static Object parseJSonObjectNotShortName(Class<?> clazz, String json) throws JSONException, ReflectiveOperationException {
		JSONObject obj = new JSONObject(json);
		// newInstance needs an accessible no-argument constructor; both entity classes have only
		// the implicit one.
		Object entity = clazz.newInstance();

		// getDeclaredFields skips inherited fields, JSON keys without a field are ignored, and a
		// field without a key keeps its default.
		for (Field field : clazz.getDeclaredFields()) {
			String name = field.getName();
			if (!obj.has(name)) {
				continue;
			}

			field.setAccessible(true);
			Class<?> type = field.getType();
			if (type == int.class) {
				field.setInt(entity, obj.getInt(name));
			} else if (type == long.class) {
				field.setLong(entity, obj.getLong(name));
			} else {
				// Every other field type gets a String here; the entities use only int, long and
				// String.
				field.set(entity, obj.getString(name));
			}
		}

		return entity;
	}
}
