/* Stand-in for the wap3 update SDK's manager: its update server can't be had here, so a check
 * only logs what it would ask about. */
package cn.wap3.update.common;

import android.content.Context;
import android.util.Log;

public class k {
	private static final k instance = new k();

	public static k a() {
		return instance;
	}

	public void a(Context context) {
		Log.i("Wap3Update", "update check for " + context.getPackageName());
	}
}
