/*
 * Tests StartApps under Robolectric. Before each test GcmHelper is pointed at a local
 * RegistrationServer, and after it interstitials are enabled again. start() builds the activity,
 * then drains AsyncTask's serial executor and the main looper, so registration posts and ad
 * callbacks are done before any assertion. Network state is set on the ConnectivityManager shadow.
 * Tests that never call setOnline rely on the shadow's default network counting as online.
 */
package com.garririx.secret.filemanager.MoreActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.GridView;

import com.fusioninc.asusfilemanger.R;
import com.garririx.secret.filemanager.LockActivity.LockScreenActivity;

import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import registration.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class StartAppsTest {
	RegistrationServer server;

	@Before
	public void pointRegistrationAtStandIn() throws Exception {
		// A new server for each test keeps appnames limited to posts from that test.
		server = new RegistrationServer();
		GcmHelper.registrationUrl = server.url();
	}

	@After
	public void stopStandIn() {
		server.stop();
		// interstitialEnabled is static, so a test that clears it would affect later tests without
		// this reset.
		AdConfig.interstitialEnabled = true;
	}

	static void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what counts as offline; online builds a connected Wi-Fi
		// network.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Starts the app as the launcher does and lets its background posts and posted messages run. */
	static StartApps start() throws Exception {
		StartApps activity = Robolectric.buildActivity(StartApps.class).setup().get();
		// The serial executor runs its tasks one at a time in order. Once this empty task has run,
		// every task queued before it on that executor has finished. The ten-second limit fails
		// the test instead of letting it hang.
		FutureTask<Void> barrier = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(barrier);
		barrier.get(10, TimeUnit.SECONDS);
		// Idling afterwards runs what those tasks posted back to the main thread, such as the stub
		// interstitial's load callback.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startScreenShowsGridAndOpensLockAndPrivacy() throws Exception {
		StartApps activity = start();
		GridView grid = activity.findViewById(R.id.startappgrid);
		assertEquals(21, grid.getAdapter().getCount());
		assertEquals(11, grid.getNumColumns());

		activity.findViewById(R.id.iv_pp).performClick();
		assertEquals("https://privacy-policy.example/",
				shadowOf(activity).getNextStartedActivity().getDataString());

		activity.findViewById(R.id.iv_start).performClick();
		assertEquals(LockScreenActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gridTapOpensStorePageOnlyOnline() throws Exception {
		StartApps activity = start();
		GridView grid = activity.findViewById(R.id.startappgrid);
		// A null view is accepted here; the grid's item click listener receives position 2.
		grid.performItemClick(null, 2, 0);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(StartApps.apps.get(2).getUrl(), store.getDataString());

		setOnline(false);
		grid.performItemClick(null, 2, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registrationPostsAppNameOnceWhileOnline() throws Exception {
		String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
		setOnline(false);
		start();
		// Offline, no registration is posted. Online, the second start is expected to add no
		// second name.
		assertEquals(Arrays.asList(), server.appnames);

		setOnline(true);
		start();
		assertEquals(Arrays.asList(appName), server.appnames);
		start();
		assertEquals(Arrays.asList(appName), server.appnames);
	}

	@Test
	public void interstitialIsShownOnceLoadedUnlessDisabled() throws Exception {
		start();
		assertTrue(AdManager.interstitial.isLoaded());
		assertTrue(AdManager.interstitial.shown);

		// With the static interstitial cleared and ads disabled, start() is expected to leave it
		// null.
		AdManager.interstitial = null;
		AdConfig.interstitialEnabled = false;
		start();
		assertNull(AdManager.interstitial);
	}
}
