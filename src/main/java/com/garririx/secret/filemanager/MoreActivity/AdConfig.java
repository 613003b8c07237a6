/*
 * Holds app-wide ad switches and timing numbers as mutable static fields; StartApps checks
 * interstitialEnabled before loading an interstitial.
 */
package com.garririx.secret.filemanager.MoreActivity;

public class AdConfig {
	
	public static boolean bannerEnabled = true;
	public static boolean interstitialEnabled = true;
	public static int initialDelay = 15;
	public static int repeatDelay = 20;

	public static int launchCount = 0;
	
}
