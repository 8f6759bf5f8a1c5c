/*
 * Fetches the body at the first URL given to execute on a background thread, asking for XML
 * through the Accept header, and returns it as UTF-8 text.
 */
package com.lanrinor.cricketworldcupfifteen;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class FetchChannels extends AsyncTask<String, Void, String> {
    @Override
    protected String doInBackground(String... urls) {
    	try {
			URL url = new URL(urls[0]);
        URLConnection ucon = url.openConnection();
        ucon.setRequestProperty("Accept", "application/xml");
        BufferedInputStream bis = new BufferedInputStream(ucon.getInputStream());
		
		/*
		 * Read bytes to the Buffer until there is nothing more to read(-1).
		 */
		ByteArrayBuffer baf = new ByteArrayBuffer(50);
		int current = 0;
		// One byte is read per call until end of stream.
		while ((current = bis.read()) != -1) {
			baf.append(current);
		}
		bis.close();
		return new String(baf.toByteArray(),"UTF8"); 
		} catch (MalformedURLException e) {
			} catch (IOException e) {
			}
		// Reached after a malformed URL or an I/O error, so a failure and an empty body both
		// return "".
		return "";
    }

    @Override
    protected void onPostExecute(String xml) {
    }
}
