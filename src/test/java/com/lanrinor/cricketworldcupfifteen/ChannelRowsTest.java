/*
 * Checks that one row view offered to three items in turn shows only the last item's quality, with
 * no thumbnail left from an earlier item, and that its image view is sized 100 by 100.
 */
package com.lanrinor.cricketworldcupfifteen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelRowsTest {

	@Test
	public void recycledRowShowsNoEarlierItemsThumbnailAndIsSized() throws Exception {
		CustomArrayAdapter adapter = new CustomArrayAdapter(RuntimeEnvironment.getApplication(), R.layout.row,
				Arrays.asList(new CustomListItem("a", "placeholder.png", "", "added", "no", "SD"),
						new CustomListItem("f", "file:stubs/full.png", "", "full", "no", "HD"),
						new CustomListItem("m", "missing.png", "", "ADDED", "no", "LD")));
		// Each returned row becomes the convertView of the next call, so the view made for item 0
		// is offered again for items 1 and 2.
		View row = adapter.getView(2, adapter.getView(1, adapter.getView(0, null, null), null), null);
		// Lets downloads started for items 0 and 1 finish first, so a late thumbnail would show up
		// in the assertion.
		Harness.finishTasks();
		assertEquals("LD no thumbnail", Harness.describe(row));
		ViewGroup.LayoutParams size = row.findViewById(R.id.rowimageView).getLayoutParams();
		assertEquals(Arrays.asList(100, 100), Arrays.asList(size.width, size.height));
	}
}
