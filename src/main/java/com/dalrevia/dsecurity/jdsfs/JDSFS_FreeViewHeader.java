/*
 * Mutable holder with public fields, filled or read by the free-view header get and set methods.
 */
package com.dalrevia.dsecurity.jdsfs;

public class JDSFS_FreeViewHeader {
	public int currentOpenTimes;
	public int maxOpenTimes;
	public long startTime;
	public long endTime;
	public long syncTime;
	
	public String macAddress;
	public String clientID;
	public String openPassword;
}
