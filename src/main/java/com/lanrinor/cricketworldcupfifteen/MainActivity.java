/*
 * Builds the screen from a channel list fetched from the channels_url address. It waits for the
 * fetched text and walks it with an XML pull parser. It turns each channel element's attributes
 * into a CustomListItem and shows the items through a CustomArrayAdapter on a ListView made in
 * code.
 */
package com.lanrinor.cricketworldcupfifteen;

import android.app.Activity;
import android.os.Bundle;
import android.util.Xml;
import android.widget.ListView;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shows a row for each channel element of the list at channels_url; no list, no rows.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<CustomListItem> channels = new ArrayList<CustomListItem>();
		// Any exception from fetching or parsing ends the loop here and keeps the items already
		// added, so text cut off after two channel elements still gives two rows.
		try {
			String xml = new FetchChannels().execute(getString(R.string.channels_url)).get();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// Channel start tags match at any depth, and a missing attribute comes back from
				// getAttributeValue as null and is passed on as null.
				if (event == XmlPullParser.START_TAG && parser.getName().equals("channel")) {
					channels.add(new CustomListItem(parser.getAttributeValue(null, "name"),
							parser.getAttributeValue(null, "source"), parser.getAttributeValue(null, "url"),
							parser.getAttributeValue(null, "status"), parser.getAttributeValue(null, "secure"),
							parser.getAttributeValue(null, "quality")));
				}
			}
		} catch (Exception e) {
		}
		ListView list = new ListView(this);
		list.setAdapter(new CustomArrayAdapter(this, R.layout.row, channels));
		setContentView(list);
	}
}
