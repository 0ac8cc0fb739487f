/* Stand-in for the payment SDK's pay result: paid or not. */
package com.a.a.b;

public class c {
	private final boolean paid;

	c(boolean paid) {
		this.paid = paid;
	}

	public boolean a() {
		return paid;
	}
}
