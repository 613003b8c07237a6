package com.garririx.secret.filemanager.LockActivity;

/**
 * Preference keys of the lock screens that PrefsHelper does not hold itself.
 */
public class LockKeys {
	/**
	 * Static and not final, so every reader sees whatever value was last assigned.
	 */
	public static String securityAnsweredKey = "IS_SECURITY_ANSWERED";
}
