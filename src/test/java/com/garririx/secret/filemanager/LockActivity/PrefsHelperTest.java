/*
 * Checks PrefsHelper's typed round trip. A String, Integer, Long, Float and Boolean are each
 * written under their simple class name and read back equal. A Double is not stored at all and
 * reads back null even when given a non-null default.
 */
package com.garririx.secret.filemanager.LockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

	@Test
	public void typedValuesComeBackAsWrittenAndOtherTypesReadNull() {
		Context context = RuntimeEnvironment.getApplication();
		Object[] values = { "text", 7, 8L, 1.5f, true };
		for (Object value : values) {
			String key = value.getClass().getSimpleName();
			PrefsHelper.putValue(context, key, value);
			assertEquals(value, PrefsHelper.getValue(context, value.getClass(), key, value));
		}

		PrefsHelper.putValue(context, "double", 2.5d);
		assertFalse(PrefsHelper.contains(context, "double"));
		assertNull(PrefsHelper.getValue(context, Double.class, "double", 2.5d));
	}
}
