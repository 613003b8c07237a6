/*
 * Pairs a drawable resource id for a grid icon with the address opened when that icon is tapped.
 */
package com.garririx.secret.filemanager.MoreActivity;

public class AppEntry {
	
	public int iconRes;
	 
	public String url;
	
	AppEntry(int iconRes, String url) 
	{
		this.iconRes = iconRes;
		
		this.url = url;
	}
	
	
	public String getUrl() 
	{
		return url;
	}


}
