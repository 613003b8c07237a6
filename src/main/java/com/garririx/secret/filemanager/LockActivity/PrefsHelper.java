/*
 * Stores and reads app settings in one private shared-preferences file named by prefFileName,
 * which each method opens by name on every call. Values are typed by their boxed class: putValue
 * picks the editor method from the value's runtime type, and getValue picks the getter from the
 * requested class. A key must therefore be read back with the same type it was written with.
 * Writes use commit, which saves synchronously and returns whether it succeeded.
 */
package com.garririx.secret.filemanager.LockActivity;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	/**
	 * Reassigned by contains, getBoolean and putBoolean on each call; getValue and putValue use
	 * local references instead.
	 */
	public static SharedPreferences prefs;
	public static String prefFileName = "LockDemo";

	public static String onOffKey = "IS_ONOFF_ENABLED";

	private static PrefsHelper instance = null;

	// Reads a value of the requested type; unsupported types give null
	public static Object getValue(Context context, Class<?> className,
			String key, Object obj) {

		SharedPreferences localPrefs = context
				.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);

		if (String.class.isAssignableFrom(className)) {
			return localPrefs.getString(key, (String) obj);
		}
		// For Integer, Long, Float and Boolean the default is unboxed, so obj must be non-null and
		// of that class, or the cast or unboxing throws.
		if (Integer.class.isAssignableFrom(className)) {

			return Integer.valueOf(localPrefs.getInt(key, ((Integer) obj)
					.intValue()));

		} else if (Long.class.isAssignableFrom(className)) {

			return Long.valueOf(localPrefs.getLong(key, ((Long) obj)
					.longValue()));

		} else if (Float.class.isAssignableFrom(className)) {

			return Float.valueOf(localPrefs.getFloat(key, ((Float) obj)
					.floatValue()));

		} else if (Boolean.class.isAssignableFrom(className)) {

			return Boolean.valueOf(localPrefs.getBoolean(key, ((Boolean) obj)
					.booleanValue()));
		}

		return null;
	}

	public static boolean contains(Context context, String key) {
		prefs = context.getSharedPreferences(prefFileName,
				Context.MODE_PRIVATE);
		return prefs.contains(key);
	}

	public static boolean putValue(Context context, String key,
			Object value) {
		SharedPreferences.Editor localEditor = context
				.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
		// A value of any other type, null included, leaves the editor empty, and commit still runs
		// and returns its result.
		if (value instanceof String) {
			localEditor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			localEditor.putInt(key, ((Integer) value).intValue());
		} else if (value instanceof Float) {
			localEditor.putFloat(key, ((Float) value).floatValue());
		} else if (value instanceof Long) {
			localEditor.putLong(key, ((Long) value).longValue());
		} else if (value instanceof Boolean) {
			localEditor.putBoolean(key, ((Boolean) value)
					.booleanValue());
		}
		return localEditor.commit();
	}
	
	
	public static boolean getBoolean(Context context, String key,boolean defaultValue)
    { 
	  prefs = context.getSharedPreferences(prefFileName,Context.MODE_PRIVATE);
	  return prefs.getBoolean(key, defaultValue);
    }

	public static void putBoolean(Context context, String key,boolean value)
	{
      prefs = context.getSharedPreferences(prefFileName,Context.MODE_PRIVATE);	
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean(key, value);
      editor.commit();
	}
}
