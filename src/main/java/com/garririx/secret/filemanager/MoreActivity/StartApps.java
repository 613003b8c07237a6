/*
 * Full-screen start screen that registers the device once, may load an interstitial ad, and shows
 * a grid of other apps to open in a browser. Tapping the start image opens LockScreenActivity and
 * closes this screen, and the second image opens a privacy page. The static apps list is shared
 * with AppGridAdapter, which reads icons from it by position, so loadApps must fill it before the
 * adapter draws.
 */
package com.garririx.secret.filemanager.MoreActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.fusioninc.asusfilemanger.R;
import com.garririx.secret.filemanager.LockActivity.LockScreenActivity;

import java.util.ArrayList;
import java.util.List;

public class StartApps extends Activity
{
	/**
	 * Replaced by each loadApps call; AppGridAdapter and the item click handler both index into it
	 * by grid position.
	 */
	public static List<AppEntry> apps;

	GridView appGrid;
	
	ImageView startImage;
	
	AppGridAdapter adapter;
	
	ImageView privacyImage;
	
	private boolean isOnline() 
	{
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// The null check comes first so the later calls are skipped when no network is active;
		// counting as online needs the network to be both available and connected.
		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected()) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}
	
	public List<AppEntry> loadApps()
	{
	   // A fresh list on each call, so entries never pile up across calls; the order here is the
	   // grid order, left to right then down.
	   apps =new ArrayList<AppEntry>();
		
	   apps.add(new AppEntry(R.drawable.app1, "https://play.google.com/store/apps/details?id=com.example.videoplayer"));	
	   apps.add(new AppEntry(R.drawable.app2, "https://play.google.com/store/apps/details?id=com.example.fullscreencallerid"));	
	   apps.add(new AppEntry(R.drawable.app3, "https://play.google.com/store/apps/details?id=com.example.phonedialer"));	
	   apps.add(new AppEntry(R.drawable.app4, "https://play.google.com/store/apps/details?id=com.example.icallscreen"));	
	   apps.add(new AppEntry(R.drawable.app5, "https://play.google.com/store/apps/details?id=com.example.digitalcallerscreen"));	
	   apps.add(new AppEntry(R.drawable.app6, "https://play.google.com/store/apps/details?id=com.example.phonedialercontact"));	
	   apps.add(new AppEntry(R.drawable.app7, "https://play.google.com/store/apps/details?id=com.example.filemanger"));	
	   apps.add(new AppEntry(R.drawable.app8, "https://play.google.com/store/apps/details?id=com.example.asusfilemanger"));	
	   apps.add(new AppEntry(R.drawable.app9, "https://play.google.com/store/apps/details?id=com.example.photodialer"));	
	   apps.add(new AppEntry(R.drawable.app10,"https://play.google.com/store/apps/details?id=com.example.videostatus"));	
	   apps.add(new AppEntry(R.drawable.app11, "https://play.google.com/store/apps/details?id=com.example.motivationvideos"));	
	   apps.add(new AppEntry(R.drawable.app12, "https://play.google.com/store/apps/details?id=com.example.callerscreenthemeoseleven"));	
	   apps.add(new AppEntry(R.drawable.app13, "https://play.google.com/store/apps/details?id=com.example.lovedialer"));	
	   apps.add(new AppEntry(R.drawable.app14, "https://play.google.com/store/apps/details?id=com.example.successvideos"));	
	   apps.add(new AppEntry(R.drawable.app15, "https://play.google.com/store/apps/details?id=com.example.xfbvideodownloader"));	
	   apps.add(new AppEntry(R.drawable.app16, "https://play.google.com/store/apps/details?id=com.example.lovevideos"));	
	   apps.add(new AppEntry(R.drawable.app17, "https://play.google.com/store/apps/details?id=com.example.lolvideos"));	
	   apps.add(new AppEntry(R.drawable.app18, "https://play.google.com/store/apps/details?id=com.example.funnyfailedvideos"));	
	   apps.add(new AppEntry(R.drawable.app19, "https://play.google.com/store/apps/details?id=com.example.idialerthemedark"));	
	   apps.add(new AppEntry(R.drawable.app20, "https://play.google.com/store/apps/details?id=com.example.kidsvideos"));	
	   apps.add(new AppEntry(R.drawable.app21, "https://play.google.com/store/apps/details?id=com.example.funnyvideos"));				
		
		return apps;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	  // Window features and flags are set before super.onCreate and setContentView, since
	  // requestWindowFeature must come before content is added.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(
	  WindowManager.LayoutParams.FLAG_FULLSCREEN,
	  WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
      super.onCreate(savedInstanceState);
		setContentView(R.layout.startapp);
		// The preferences key also names the file that holds the sent flag.
		GcmHelper.registerDevice(this, "GcmRegistration", getString(R.string.app_name));
		// Skipped offline or when turned off in AdConfig; the ad shows itself once loaded.
		if (AdConfig.interstitialEnabled && AdManager.isNetworkConnected(this))
			AdManager.loadInterstitial(this);
	    startImage=(ImageView)findViewById(R.id.iv_start);
	    privacyImage=(ImageView)findViewById(R.id.iv_pp);
	    
	    startImage.setOnClickListener(new View.OnClickListener()
	    {
			@Override
			public void onClick(View v) 
			{
			  Intent in = new Intent(getApplicationContext(),LockScreenActivity.class);
			  startActivity(in);
			  
			  // finish removes this screen, so Back from the lock screen does not return here.
			  finish();
			}
	    });
	    
	    
	    privacyImage.setOnClickListener(new View.OnClickListener()
	    {
			@Override
			public void onClick(View v) 
			{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
				startActivity(browserIntent);
			
			}
	    });
	    
	    
	    apps=loadApps();
	    appGrid=(GridView)findViewById(R.id.startappgrid);
	    adapter=new AppGridAdapter(this,apps);
	    appGrid.setAdapter(adapter);
	    
	    // Two rows: the column count is half the entry count rounded up, so 21 entries give 21/2.0
	    // = 10.5, ceil gives 11 columns, and the rows hold 11 and 10.
	    int sizeOfAryLst=apps.size();
	    double result = sizeOfAryLst/2.0;
	    int numColumns=(int)Math.ceil(result);
	    appGrid.setNumColumns(numColumns);
	    
	    appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {  
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
		{
		  // Offline taps show a toast instead of starting a browser intent.
		  if(isOnline())
	      {
			// position maps straight to the list index because the adapter shows entries in list
			// order.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getUrl()));
			startActivity(browserIntent);
	      }
		  else
		  {
			  Toast.makeText(StartApps.this, "No Internet",Toast.LENGTH_SHORT).show(); 
		  }
		}});
		
		
		
	}
	

}
