/*
 * Checks both paths of MainActivity: with no stub server the list is empty, and with the stub
 * running it shows three rows, each with its quality and its thumbnail's first pixel.
 */
package com.lanrinor.cricketworldcupfifteen;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheStubsChannelsAndNoneWithoutServer() throws Exception {
		assertEquals(Collections.emptyList(), Harness.showMainActivity());
		Process server = Harness.startStub();
		try {
			assertEquals(Arrays.asList("SD ff2e8b57", "HD ff1e5ac8", "FHD ffc83232"), Harness.showMainActivity());
		} finally {
			server.destroy();
		}
	}
}
