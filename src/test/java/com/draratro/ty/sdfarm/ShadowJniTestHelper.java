package com.draratro.ty.sdfarm;

import com.draratro.PlantSeries.JniTestHelper;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The game as the tests see it: what JniTestHelper's native calls hand it. */
@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {
	static String packageName;
	static final List<Integer> controls = new ArrayList<>();
	static final List<Integer> unlocks = new ArrayList<>();

	@Implementation
	protected static void setPackageName(String msg) {
		packageName = msg;
	}

	@Implementation
	protected static void setUnlock(int purchType) {
		unlocks.add(purchType);
	}

	@Implementation
	protected static void toControl(int keyCode) {
		controls.add(keyCode);
	}
}
