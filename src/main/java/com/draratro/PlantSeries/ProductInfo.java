/*
 * Mutable product defaults that FarmSd's purchase handler adjusts per product.
 */
package com.draratro.PlantSeries;

public class ProductInfo {
	
	public String productName = "乐果宝宝农庄";  			//商品的名称
	public String productPrice = "8.0"; 					//商品的价格
	public String productID = "5";						// 商品id
	public String order = "123";
	
}
