package com.lanrinor.cricketworldcupfifteen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (mvn -q test -Dtest=ShowChannels): MainActivity's rows against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ShowChannels {

	@Test
	public void show() throws Exception {
		Process server = Harness.startStub();
		try {
			Harness.showMainActivity().forEach(System.out::println);
		} finally {
			server.destroy();
		}
	}
}
