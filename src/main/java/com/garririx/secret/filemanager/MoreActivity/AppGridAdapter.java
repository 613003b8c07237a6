/*
 * Adapter that fills a grid with blinking app icons, one cell per entry in its list. Rows are
 * recycled through a ViewHolder kept in each view's tag.
 */
package com.garririx.secret.filemanager.MoreActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fusioninc.asusfilemanger.R;

import java.util.Collections;
import java.util.List;

public class AppGridAdapter extends BaseAdapter 
{
	
	private Context context;

	List<AppEntry> apps = Collections.emptyList();


	public AppGridAdapter(Context context, List<AppEntry> apps) 
	{
		this.context = context;

		this.apps = apps;

	}

	
	
	@Override
	public int getCount() 
	{
		return apps.size();
	}





	@Override
	public Object getItem(int position) 
	{
		// No item object is exposed; click handlers look entries up by position instead.
		return null;
	}





	@Override
	public long getItemId(int position) 
	{
		return 0;
	}





	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{			

		ViewHolder viewHolder;
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.row_grid, null);

			viewHolder = new ViewHolder();

			viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.more_app_thumbnail);
			
			// Fades between 30% and full opacity over 2000 ms each way, forever. It starts only
			// when a new row is inflated, so a recycled row keeps its running animation.
			Animation anim = new AlphaAnimation(0.3f, 1.0f);
		    anim.setDuration(2000); //You can manage the blinking time with this parameter
		    anim.setInterpolator(new LinearInterpolator());
		    anim.setRepeatCount(Animation.INFINITE);
		    anim.setRepeatMode(Animation.REVERSE);
		    viewHolder.thumbnail.startAnimation(anim);

		} 
		else 
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		
		// The icon is read from StartApps.apps at the same position, so that list must hold at
		// least getCount entries.
		viewHolder.thumbnail.setImageResource(StartApps.apps.get(position).iconRes);

		convertView.setTag(viewHolder);

		return convertView;
	}



	static class ViewHolder
	{
		ImageView thumbnail;
		
	}
}
