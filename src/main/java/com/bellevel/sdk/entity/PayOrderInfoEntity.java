/*
 * Holds one pay order, read only through getters; JsonUtil writes the private fields by
 * reflection, and a key missing from the JSON leaves its field null or 0.
 */
package com.bellevel.sdk.entity;

/**
 * A pay order as the H5 page sends it; JsonUtil fills the fields from the JSON keys of the same names.
 */
public class PayOrderInfoEntity {

	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * The int fields are read with getInt, so "6" converts to 6 and 6.5 to 6, while a non-numeric
	 * value throws JSONException.
	 */
	private int money;
	private int number;
	private int coinNum;
	/**
	 * String fields are read with getString, which on Android turns a JSON number such as 1 into
	 * "1".
	 */
	private String orderNo;
	private int vipLevel;

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public int getMoney() {
		return money;
	}

	public int getNumber() {
		return number;
	}

	public int getCoinNum() {
		return coinNum;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public int getVipLevel() {
		return vipLevel;
	}
}
