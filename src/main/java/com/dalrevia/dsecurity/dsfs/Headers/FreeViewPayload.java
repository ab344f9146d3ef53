/*
 * Holds FreeView control settings (client ID, open password, MAC address, open-count limits, a
 * validity window and a sync time) and serializes them as a fixed 104-byte record. Strings live in
 * fixed-size byte arrays through BytesConv, and dates are packed into ints. read and write move
 * the fields in the same order, and each checks that exactly 104 bytes passed. The getCheck
 * methods report whether a field is in use, treating an array of only zero bytes as unset.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import com.dalrevia.dsecurity.dsfs.DSFSError;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 
 * 
FreeView 제어설정 데이터가 가지는 데이터 

ClientID(명시적 설정) - 32
OpenPasswd - 30
유효기간설정(기본값) - 1900-1-1 ~ 9999-12-31
오픈가능횟수(기본값) - (무제한)

 * 
 */
public class FreeViewPayload implements DTCustomPayload {
	/**
	 * Sum of the field sizes: the 32-, 30- and 18-byte arrays, four 4-byte ints and one 8-byte
	 * long give 80 + 16 + 8 = 104.
	 */
	private static final int LENGTH = 104;
	
	protected byte[] mClientID = new byte[32];
	protected byte[] mOpenPasswd = new byte[30];
	protected byte[] mMacAddress = new byte[18];
	protected int mMaxOpenTimes = -1; //-1 unlimited
	protected int mCurrentOpenTimes = 0; 
	// dates are packed as (year << 16) + (month << 8) + day
	protected int mStartTime = (1900 << 16) + (1 << 8) + (1);
	protected int mEndTime = (9999 << 16) + (12 << 8) + (31);
	protected long mSyncTime = 0;
	
	public String getClientID() {
		return BytesConv.toStringA(mClientID);
	}
	public void setClientID(String clientID) {
		// Null or empty clears all 32 bytes, which getCheckClientID then reports as unset; any
		// other value must be exactly 32 characters.
		if (clientID == null || clientID.length() == 0) {
			for (int i=0; i<mClientID.length; i++) {
				mClientID[i] = 0;
			}
		} else {
			if (clientID.length() != 32)
				throw new DSFSError("The length of ClientID should be 32");
			BytesConv.toBytesA(clientID, mClientID);
		}
	}
	public String getOpenPasswd() {
		return BytesConv.toStringA(mOpenPasswd);
	}
	public void setOpenPasswd(String openPasswd) {
		if (openPasswd == null || openPasswd.length() == 0) {
			for (int i=0; i<mOpenPasswd.length; i++)
				mOpenPasswd[i] = 0;
		} else {
			// Values of 1 to 30 characters pass; 31 or more throw DSFSError.
			if (openPasswd.length() > 30) {
				throw new DSFSError("The length of OpenPasswd should be less than 30");
			}
			BytesConv.toBytesA(openPasswd, mOpenPasswd);
		}
	}
	public String getMacAddress() {
		return BytesConv.toStringA(mMacAddress);
	}
	public void setMacAddress(String macAddress) {
		if (macAddress == null || macAddress.length() == 0) {
			for (int i=0; i<mMacAddress.length; i++)
				mMacAddress[i] = 0;
		} else {
			// A non-empty value must be exactly 17 characters, although the array holds 18 bytes.
			if (macAddress.length() != 17)
				throw new DSFSError("The length of MacAddress should be 17");
			BytesConv.toBytesA(macAddress, mMacAddress);
		}
	}
	public int getMaxOpenTimes() {
		return mMaxOpenTimes;
	}
	public void setMaxOpenTimes(int maxOpenTimes) {
		this.mMaxOpenTimes = maxOpenTimes;
	}
	public int getCurrentOpenTimes() {
		return mCurrentOpenTimes;
	}
	public void setCurrentOpenTimes(int currentOpenTimes) {
		this.mCurrentOpenTimes = currentOpenTimes;
	}
	public Date getStartTime() {
		return convertDate(mStartTime);
	}
	public void setStartTime(Date startTime) {
		this.mStartTime = convertDate(startTime);
	}
	public Date getEndTime() {
		return convertDate(mEndTime);
	}
	public void setEndTime(Date endTime) {
		this.mEndTime = convertDate(endTime);
	}
	public long getSyncTime() {
		return mSyncTime;
	}
	public void setSyncTime(long syncTime) {
		this.mSyncTime = syncTime;
	}
	/**
	 * Packs the year, the one-based month and the day of month from a default-time-zone Calendar;
	 * Calendar months are zero-based, hence the + 1.
	 */
	private int convertDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return (calendar.get(Calendar.YEAR) << 16) + ((calendar.get(Calendar.MONTH) + 1) << 8) + (calendar.get(Calendar.DATE));
	}
	/**
	 * Takes the year from bits 16 to 30, the month from bits 8 to 15 minus one for Calendar, and
	 * the day from the low byte; the default start 1900 * 65536 + 256 + 1 = 124518657 gives year
	 * 1900, month index 0 and day 1, at midnight in the default time zone.
	 */
	private Date convertDate(int date) {
		int y = (date & (0x7FFF << 16)) >> 16;
		int m = ((date & (0xFF << 8)) >> 8) - 1;
		int d = (date & 0xFF); 
		Calendar calendar = new GregorianCalendar(y, m, d);
		return calendar.getTime();
	}
	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.FREEVIEW;
	}
	/**
	 * True as soon as any byte is non-zero, so a cleared or never-set ID gives false.
	 */
	public boolean getCheckClientID() {
		for (int i=0; i<mClientID.length; i++) {
			if (mClientID[i] != 0) return true;
		}
		return false;
	}
	public boolean getCheckOpenPasswd() {
		for (int i=0; i<mOpenPasswd.length; i++) {
			if (mOpenPasswd[i] != 0) return true;
		}
		return false;
	}
	public boolean getCheckMacAddress() {
		for (int i=0; i<mMacAddress.length; i++) {
			if (mMacAddress[i] != 0) return true;
		}
		return false;
	}
	/**
	 * Only a positive limit counts as enforced; 0 and the unlimited default -1 both give false.
	 */
	public boolean getCheckOpenCount() {
		return mMaxOpenTimes > 0;
	}
	/**
	 * Reads in the layout order from the buffer's position and in its byte order; because every
	 * array and primitive has a fixed size, a short buffer fails inside ByteBuffer before the
	 * length check runs.
	 */
	@Override
	public void read(ByteBuffer buffer) {
		int initPos = buffer.position();
		buffer.get(mClientID);
		buffer.get(mOpenPasswd);
		buffer.get(mMacAddress);
		mMaxOpenTimes = buffer.getInt();
		mCurrentOpenTimes = buffer.getInt();
		mStartTime = buffer.getInt();
		mEndTime = buffer.getInt();
		mSyncTime = buffer.getLong();
		int length = buffer.position() - initPos;
		// Every get here has a fixed size, so this fires only if the field list and LENGTH no
		// longer agree.
		if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
	}
	/**
	 * Writes the layout that read expects; each array is written in full, so each field keeps its
	 * fixed width.
	 */
	@Override
	public void write(ByteBuffer buffer) {
		int initPos = buffer.position();
		buffer.put(mClientID);
		buffer.put(mOpenPasswd);
		buffer.put(mMacAddress);
		buffer.putInt(mMaxOpenTimes);
		buffer.putInt(mCurrentOpenTimes);
		buffer.putInt(mStartTime);
		buffer.putInt(mEndTime);
		buffer.putLong(mSyncTime);
		int length = buffer.position() - initPos;
		if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
	}
	@Override
	public int sizeOf() {
		return LENGTH;
	}

}
