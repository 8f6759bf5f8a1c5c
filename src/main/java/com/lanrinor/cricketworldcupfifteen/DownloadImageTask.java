package com.lanrinor.cricketworldcupfifteen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Sets the picture at urls[0] on the ImageView unless a later task took the view; a failed download
 * leaves it as it is.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	private ImageView imageView;

	public DownloadImageTask(ImageView imageView) {
		this.imageView = imageView;
		imageView.setTag(this);
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		try (InputStream in = new URL(urls[0]).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && imageView.getTag() == this) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
