/*
 * Write-only record of the player's role that the game fills and passes to EverSDK.reportGameUser
 * and EverSDK.pay; every value, level and balance included, is kept as text, so no number is
 * parsed or checked.
 */
package com.weibo.game.eversdk.core;

/**
 * The player's game role, as the game reports it.
 */
public class GameUser {
	private String uid;
	private String name;
	private String level;
	private String vip;
	private String balance;
	private String serverName;
	private String partyName;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	/**
	 * Unset fields print as null; for example, setting only setUid("5") gives uid=5 and name=null
	 * onward.
	 */
	@Override
	public String toString() {
		return "GameUser{uid=" + uid + ", name=" + name + ", level=" + level + ", vip=" + vip
				+ ", balance=" + balance + ", serverName=" + serverName + ", partyName="
				+ partyName + "}";
	}
}
