/*
 * Binds each CustomListItem to a row view for a list or grid. getView reuses the recycled row it
 * is given, or inflates the row layout when there is none, then fills in the row's thumbnail and
 * quality text. The item's status picks where the thumbnail comes from: the app's assets, a
 * complete URL, or a file name joined to a fixed image-server prefix. Network images load through
 * DownloadImageTask.
 */
package com.lanrinor.cricketworldcupfifteen;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<CustomListItem> {

	
	private Context context;
	private List<CustomListItem> channels = new ArrayList<CustomListItem>();
	private int resourceId;
	/**
	 * These hold the views of the row most recently bound in getView and are reassigned on every
	 * call.
	 */
	private ImageView thumbnail;
	private TextView quality;
	/**
	 * Thumbnail width and height in pixels for RelativeLayout.LayoutParams; both stay 100 unless
	 * the five-argument constructor sets them.
	 */
	int columnWidth = 100;
	int rowHeight = 100;

	public CustomArrayAdapter(Context context, int resource, List<CustomListItem> objects) {
		super(context, resource, objects);
		this.context = context;
		// getCount and getItem read this list, the same one given to the superclass, so its size
		// sets how many rows are shown.
		this.channels = objects;
		this.resourceId = resource;
	}
	
	public CustomArrayAdapter(Context context, int resource, List<CustomListItem> objects, int columnW, int rowH) {
		super(context, resource, objects);
		this.context = context;
		this.channels = objects;
		this.resourceId = resource;
		this.rowHeight = rowH;
		this.columnWidth = columnW;
	}

	@Override
	public int getCount() {
		return this.channels.size();
	}

	@Override
	public CustomListItem getItem(int index) {
		return this.channels.get(index);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) this.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(resourceId, parent, false);

		}

		CustomListItem channel = getItem(position);
		if (channel != null) {
						thumbnail = row.findViewById(R.id.rowimageView);
						quality = row.findViewById(R.id.rowQualityView);

							 // Clear first so a recycled row does not keep the previous item's
							 // picture, nor get it from a late download, while the new one loads.
							 thumbnail.setImageDrawable(null);
							 thumbnail.setTag(null);
							 // "added" images ship in the assets, "full" ones carry a complete URL,
							 // everything else is a file name on the image server
							 if (channel.status.equalsIgnoreCase("added")){
								 // status is compared with equalsIgnoreCase, so a null status
								 // throws, while "Added" or "ADDED" both take this branch and open
								 // source as an asset path.
								 AssetManager mgr = context.getAssets();
									InputStream  instream;
									try {
										instream = mgr.open(channel.source);
								     Bitmap icon = BitmapFactory.decodeStream(instream);
								     if(icon!=null){
								     thumbnail.setImageBitmap(icon);
								     }
								     // A null decode result still reaches this close; any
								     // exception from open or decode ends the branch with the
								     // thumbnail left blank.
								     instream.close();
									} catch (Exception e) {
									}
							 }
							 else if(channel.status.equalsIgnoreCase("full")){
								 new DownloadImageTask(thumbnail).execute(channel.source);
							 }
							 else{
						// For a source of "a.png" the request goes to the fixed prefix followed
						// directly by "a.png", with no encoding applied.
						String urldisplay ="http://images.example/release/source/"+channel.source;
						
						new DownloadImageTask(thumbnail).execute(urldisplay);
							 }

						// RelativeLayout.LayoutParams requires the thumbnail's parent in the row
						// layout to be a RelativeLayout; the size is set on every bind, including
						// recycled rows.
						thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth,
								rowHeight));
										  thumbnail.setPadding(0, 0, 0, 0);
						quality.setText(channel.quality);
						quality.setPadding(0, 0, 0, 0);
										  
						row.setPadding(0, 0, 0, 0);
		}

		return row;
	}
}
