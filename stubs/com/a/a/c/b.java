/* Stand-in for the payment SDK's order info: builds the order text from what it is given, and its
 * sign, a SHA-256 digest of that text. */
package com.a.a.c;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b {
	private String order;

	public void a(String partner, String seller, String productId, String productName, String price,
			String notifyUrl, String orderNumber) {
		order = "partner=" + partner + "&seller=" + seller + "&product_id=" + productId + "&subject="
				+ productName + "&total_fee=" + price + "&notify_url=" + notifyUrl + "&out_trade_no=" + orderNumber;
	}

	public String a() {
		return order;
	}

	public String b() {
		try {
			StringBuilder sign = new StringBuilder();
			for (byte x : MessageDigest.getInstance("SHA-256").digest(order.getBytes(StandardCharsets.UTF_8))) {
				sign.append(String.format("%02x", x));
			}
			return sign.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
