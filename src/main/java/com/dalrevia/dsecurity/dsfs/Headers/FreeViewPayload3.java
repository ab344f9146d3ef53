/*
 * Extends the ACL record with four version ints (major, minor, revision, build), giving a 124-byte
 * record tagged FREEVIEW_3. The layout is the 108-byte ACL record followed by the versions. read
 * and write spell out every field instead of delegating, so any change to the parent layout must
 * be repeated here.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import java.nio.ByteBuffer;

/**
 * 버전정보가 추가된 페이로드
 *
 */
public class FreeViewPayload3 extends FreeViewPayload2{
	/**
	 * The 108 bytes of the ACL record plus four 4-byte version fields: 108 + 16 = 124.
	 */
	private static final int LENGTH = 124;
	
	protected int mMajorVersion = 0;
	protected int mMinorVersion = 0;
	protected int mRevisionVersion = 0;
	protected int mBuildVersion = 0;
	public int getMajorVersion() {
		return mMajorVersion;
	}
	public void setMajorVersion(int majorVersion) {
		mMajorVersion = majorVersion;
	}
	public int getMinorVersion() {
		return mMinorVersion;
	}
	public void setMinorVersion(int minorVersion) {
		mMinorVersion = minorVersion;
	}
	public int getRevisionVersion() {
		return mRevisionVersion;
	}
	public void setRevisionVersion(int revisionVersion) {
		mRevisionVersion = revisionVersion;
	}
	public int getBuildVersion() {
		return mBuildVersion;
	}
	public void setBuildVersion(int buildVersion) {
		mBuildVersion = buildVersion;
	}
	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.FREEVIEW_3;
	}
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
		mACL = buffer.getInt();
		// The version fields occupy offsets 108, 112, 116 and 120.
		mMajorVersion = buffer.getInt();
		mMinorVersion = buffer.getInt();
		mRevisionVersion = buffer.getInt();
		mBuildVersion = buffer.getInt();
		int length = buffer.position() - initPos;
		if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
	}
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
		// Keep the same order as read, or a record written here would be read back into the wrong
		// fields.
		buffer.putInt(mACL);
		buffer.putInt(mMajorVersion);
		buffer.putInt(mMinorVersion);
		buffer.putInt(mRevisionVersion);
		buffer.putInt(mBuildVersion);
		int length = buffer.position() - initPos;
		if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
	}
	@Override
	public int sizeOf() {
		return LENGTH;
	}

}
