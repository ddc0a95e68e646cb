package com.ck.sdk;

/**
 * A payment: price in hundredths of a yuan (600 is 6 yuan), order ID and product type.
 */
public class PayParams {
	private int price;
	private String orderID;
	private String productType;

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
}
