package com.draratro.ty.sdfarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: FarmSd started in its host as Android does, with the game stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFarmSd {
	@Test
	public void start() {
		Robolectric.buildActivity(FarmSd.class).setup().windowFocusChanged(true);
	}
}
