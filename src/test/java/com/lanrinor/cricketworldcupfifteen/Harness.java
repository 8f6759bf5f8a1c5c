/*
 * Helpers for running MainActivity under Robolectric against a local stub. startStub sends the
 * JVM's HTTP traffic through a proxy at localhost:8000 served by a Python script. showMainActivity
 * builds the activity and drains its image tasks with finishTasks, and describe turns a row into
 * its quality text plus its thumbnail's first pixel.
 */
package com.lanrinor.cricketworldcupfifteen;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

class Harness {
	/** Starts stubs/server.py and points the JVM's HTTP proxy at it. */
	static Process startStub() throws Exception {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "8000");
		Process server = new ProcessBuilder("python3", "stubs/server.py").inheritIO().start();
		// Polls up to 50 times, 100 ms apart, for about five seconds in all, until the port
		// accepts a connection; if it never does, the process is returned anyway.
		for (int i = 0; i < 50; i++) {
			try {
				new Socket("localhost", 8000).close();
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		return server;
	}

	/** Builds MainActivity, waits for its thumbnails and describes each row. */
	static List<String> showMainActivity() throws Exception {
		// The content view's first child is the ListView that MainActivity set.
		ViewGroup list = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get()
				.findViewById(android.R.id.content)).getChildAt(0);
		finishTasks();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(describe(list.getChildAt(i)));
		}
		return rows;
	}

	static void finishTasks() throws Exception {
		// AsyncTasks run one after another: once this empty one has run, the downloads have too
		FutureTask<Void> last = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(last);
		last.get();
		// Runs what finished tasks posted to the main looper, such as onPostExecute, so thumbnails
		// are on their views before the rows are read.
		ShadowLooper.idleMainLooper();
	}

	static String describe(View row) {
		BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) row.findViewById(R.id.rowimageView)).getDrawable();
		// toHexString drops leading zeros, so a pixel with alpha below 0x10 gives fewer than eight
		// hex digits.
		return ((TextView) row.findViewById(R.id.rowQualityView)).getText() + " "
				+ (thumbnail == null ? "no thumbnail" : Integer.toHexString(thumbnail.getBitmap().getPixel(0, 0)));
	}
}
