/* Stand-in for the payment SDK's payer. Billing can't be had here: it answers unpaid, and only a
 * test's own call to setPaid makes it answer paid. */
package com.a.a.b;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class a {
	private static boolean paid;

	/** For tests only. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public c a(Context context, String order, String sign, Bundle bundle) {
		Log.i("Payment", "pay " + order + " by " + bundle.getString("provider") + (paid ? ": paid" : ": unpaid"));
		return new c(paid);
	}
}
