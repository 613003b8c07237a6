/*
 * Posts the app's name once to a registration server, using an int flag in preferences to remember
 * that it was sent. registerDevice reads the flag and sends the name in a background task only
 * when the flag is 0 and the device is online. It then sets the flag to 1. The flag lives in a
 * preferences file whose name is the same string as its key.
 */
package com.garririx.secret.filemanager.MoreActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class GcmHelper {

	static int registrationState; // 0 until the app name has been sent, 1 afterwards

	// Where the app name is posted; a run or a test may point it at another server.
	public static String registrationUrl = "http://registration.example/GCM/customegcmusers2.php";

	/**
	 * A missing key reads as 0, so a first launch counts as not yet sent.
	 */
	private static int readFlag(String prefName, Activity act) {
		SharedPreferences prefs = act.getSharedPreferences(prefName,
				Context.MODE_PRIVATE);
		return prefs.getInt(prefName, 0);
	}

	public static void registerDevice(Activity act, String registrationKey,
			final String appname) {
		registrationState = readFlag(registrationKey, act);
		// Writes 0 back or collapses any nonzero value to 1, so the key exists after the first
		// launch.
		if (registrationState == 0)
			saveFlag(registrationKey, 0, act);
		else
			saveFlag(registrationKey, 1, act);

		if (isNetworkConnected(act) && registrationState == 0) {
			sendAppName(appname);
			// Set right after the task is started, not when the post finishes, so a failed post is
			// not retried on later launches.
			saveFlag(registrationKey, 1, act);
		}
	}

	private static void sendAppName(final String appname) {

		class SendAppNameTask extends AsyncTask<String, String, String> {

			@Override
			protected String doInBackground(String... params) {
				List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				nvps.add(new BasicNameValuePair("appname", appname));

				try {
					HttpClient httpclient = new DefaultHttpClient();
					HttpPost httppost = new HttpPost(registrationUrl);
					httppost.setEntity(new UrlEncodedFormEntity(nvps));
					// The response is not read, and protocol or I/O errors are caught and dropped;
					// the task returns "success" either way.
					httpclient.execute(httppost);
				} catch (ClientProtocolException e) {
				} catch (IOException e) {
				}
				Log.e("GCM Successfully", "GCM Successfully!");

				return "success";
			}

			protected void onPostExecute(String result) {
				super.onPostExecute(result);

			}

		}

		new SendAppNameTask().execute(appname);
	}

	private static void saveFlag(String key, int value, Activity act) {
		SharedPreferences prefs = act.getSharedPreferences(key,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	private static boolean isNetworkConnected(Activity activity) {
		final ConnectivityManager connManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}
	}
}
