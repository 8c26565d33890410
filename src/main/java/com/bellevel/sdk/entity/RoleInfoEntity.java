/*
 * Holds one role report, read only through getters; JsonUtil fills the private fields by
 * reflection, reading the long fields with getLong and the int fields with getInt.
 */
package com.bellevel.sdk.entity;

/**
 * Role data as the H5 page sends it; JsonUtil fills the fields from the JSON keys of the same names.
 */
public class RoleInfoEntity {

	private int coinNumber;
	private long createTime;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private long upLevelTime;
	/**
	 * serverId is an int here but a String in PayOrderInfoEntity, so the page must send a number
	 * for it.
	 */
	private int serverId;
	private String serverName;
	/**
	 * Keep this spelling: JsonUtil matches JSON keys to field names exactly, so renaming it would
	 * stop "eevenType" being read.
	 */
	private int eevenType;

	public int getCoinNumber() {
		return coinNumber;
	}

	public long getCreateTime() {
		return createTime;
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

	public long getUpLevelTime() {
		return upLevelTime;
	}

	public int getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public int getEevenType() {
		return eevenType;
	}
}
