/*
 * Extends the FreeView record with one ACL int, appended after the 104 parent bytes to form a
 * 108-byte record tagged FREEVIEW_ACL. read and write restate the whole parent layout and then
 * handle the ACL field.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import java.nio.ByteBuffer;

/**
 * 규칙기반제어(ACL) 값이 추가된 페이로드
 *
 */
public class FreeViewPayload2 extends FreeViewPayload{
	/**
	 * The 104 parent bytes plus the 4-byte ACL.
	 */
	private static final int LENGTH = 108;
	
	protected int mACL = 0;
	public int getACL() {
		return mACL;
	}
	public void setACL(int aCL) {
		mACL = aCL;
	}
	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.FREEVIEW_ACL;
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
		// The ACL sits at offset 104, right after the sync time.
		mACL = buffer.getInt();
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
		buffer.putInt(mACL);
		int length = buffer.position() - initPos;
		if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
	}
	/**
	 * Overrides the parent's 104, because each class's LENGTH constant is private to that class.
	 */
	@Override
	public int sizeOf() {
		return LENGTH;
	}
}
