/* Stand-in for the payment SDK's merchant settings: the merchant's own account is not here, so
 * these name the stand-in. */
package com.b.a.a;

public class a {
	public static String a() {
		return "stand-in-seller";
	}

	public static String b() {
		return "stand-in-notify-url";
	}

	public static String c() {
		return "stand-in-partner";
	}
}
