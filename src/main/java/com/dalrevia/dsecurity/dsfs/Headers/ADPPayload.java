/*
 * Holds a fixed 128-byte payload record of access limits. It has fixed-size ASCII fields for a
 * session id, an open password and a MAC address, plus open counters, packed start and end dates,
 * a sync time, an ACL word and archive fields. Setters validate the strings and zero-pad them
 * through BytesConv, while the date accessors convert between Date and a packed int. The getCheck
 * methods report whether a field holds any nonzero byte. read and write move the fields in one
 * fixed order, use the byte order of the buffer the caller supplies, and throw if the bytes
 * consumed differ from 128.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import com.dalrevia.dsecurity.dsfs.DSFSError;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ADPPayload implements DTCustomPayload {


    /**
     * The layout is 32+30+18 string bytes, four ints, a long, two ints and a 16-byte array:
     * 80+16+8+8+16=128.
     */
    private static final int LENGTH = 128;

    protected byte[] mSessionId = new byte[32];
    protected byte[] mOpenPasswd = new byte[30];
    protected byte[] mMacAddress = new byte[18];
    /**
     * A value of -1 keeps getCheckOpenCount false, so no open limit applies until a positive value
     * is set or read.
     */
    protected int mMaxOpenTimes = -1;
    protected int mCurrentOpenTimes = 0;
    // dates packed as (year << 16) + (month << 8) + day
    protected int mStartTime = 0x076c0101;
    protected int mEndTime = 0x270f0c1f;
    protected long mSyncTime = 0;
    protected int mACL = 0;
    protected int mArchiveResverd = 0;
    /**
     * mArchiveResverd and mArchiveId have no accessors here; they are only carried through read
     * and write unchanged.
     */
    protected byte[] mArchiveId = new byte[16];


    public String getSessionID() {
        return BytesConv.toStringA(mSessionId);
    }


    public void setSessionId(String sessionId) {
        // A null or empty id zeroes all 32 bytes, which makes getCheckClientID report false.
        if (sessionId == null || sessionId.length() == 0) {
            for (int i = 0; i < mSessionId.length; i++) {
                mSessionId[i] = 0;
            }
            return;
        }
        // A non-empty id must be exactly 32 characters, so it fills the whole field with no zero
        // terminator.
        if (sessionId.length() != 32) { //validations...
            throw new DSFSError("The length of ClientID should be 32");
        }
        BytesConv.toBytesA(sessionId, mSessionId);
    }


    public String getOpenPasswd() {
        return BytesConv.toStringA(mOpenPasswd);
    }


    public void setOpenPasswd(String openPasswd) {
        if (openPasswd == null || openPasswd.length() == 0) {
            for (int i = 0; i < mOpenPasswd.length; i++) {
                mOpenPasswd[i] = 0;
            }
            return;
        }
        if (openPasswd.length() > mOpenPasswd.length) { //validations...
            throw new DSFSError("The length of OpenPasswd should be less than 30");
        }
        BytesConv.toBytesA(openPasswd, mOpenPasswd);
    }


    public String getMacAddress() {
        return BytesConv.toStringA(mMacAddress);
    }


    public void setMacAddress(String macAddress) {
        if (macAddress == null || macAddress.length() == 0) {
            for (int i = 0; i < mMacAddress.length; i++) {
                mMacAddress[i] = 0;
            }
            return;
        }
        // 17 characters leave one trailing zero byte in the 18-byte field, and toStringA's trim
        // drops it again on read.
        if (macAddress.length() != 17) { //validations...
            throw new DSFSError("The length of MacAddress should be 17");
        }
        BytesConv.toBytesA(macAddress, mMacAddress);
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


    public int getACL() {
        return mACL;
    }


    public void setACL(int ACL) {
        this.mACL = ACL;
    }


    private int convertDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar months count from 0, hence the +1. The year takes the bits from 16 up, the
        // month takes bits 8-15 and the day takes the low byte.
        return (c.get(Calendar.YEAR) << 16)
                + ((c.get(Calendar.MONTH)+1) << 8)
                + (c.get(Calendar.DATE));
    }


    private Date convertDate(int d) {
        // Reverses the packing: the year is masked to 15 bits, the month byte is lowered by 1 back
        // to Calendar's zero-based month, and the result is built in the default time zone.
        return new GregorianCalendar((d & 0x7fff0000) >> 16, ((d & 0xff00) >> 8)-1, (d & 0xff)).getTime();
    }

	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.ADP;
	}


	/**
	 * Returns true as soon as any byte is nonzero, meaning a session id was set or read from the
	 * buffer.
	 */
	public boolean getCheckClientID() {
		 for(int i=0; i<mSessionId.length; i++)
			 if (mSessionId[i] != 0)
				 return true;
		 return false;
	}


	public boolean getCheckOpenPasswd() {
		 for(int i=0; i<mOpenPasswd.length; i++)
			 if (mOpenPasswd[i] != 0)
				 return true;
		 return false;
	}


	public boolean getCheckMacAddress() {
		 for(int i=0; i<mMacAddress.length; i++)
			 if (mMacAddress[i] != 0)
				 return true;
		 return false;
	}


	public boolean getCheckOpenCount() {
		return mMaxOpenTimes > 0;
	}


	@Override
	public void read(ByteBuffer buff) {
        int offset = buff.position();

            buff.get(mSessionId);
            buff.get(mOpenPasswd);
            buff.get(mMacAddress);
            mMaxOpenTimes = buff.getInt();
            mCurrentOpenTimes = buff.getInt();
            mStartTime = buff.getInt();
            mEndTime = buff.getInt();
            mSyncTime = buff.getLong();
            mACL = buff.getInt();
            mArchiveResverd = buff.getInt();
            buff.get(mArchiveId);
        // Guards the fixed layout: if a field size changes, the mismatch throws here instead of
        // shifting every later header in the buffer.
        if (buff.position() - offset != LENGTH) //anti-catch error.
        {
            throw new RuntimeException("error check!! offset incorrent..");
        }
	}


	@Override
	public void write(ByteBuffer buff) {
        int offset = buff.position();

        // Copy data from payload to file header
            buff.put(mSessionId);
            buff.put(mOpenPasswd);
            buff.put(mMacAddress);
            buff.putInt(mMaxOpenTimes);
            buff.putInt(mCurrentOpenTimes);
            buff.putInt(mStartTime);
            buff.putInt(mEndTime);
            buff.putLong(mSyncTime);
            buff.putInt(mACL);
            buff.putInt(mArchiveResverd);
            buff.put(mArchiveId);

        if (buff.position() - offset + 0 != LENGTH) //anti-catch error.
        {
            throw new RuntimeException("error check!! offset incorrent..");
        }
	}


	@Override
	public int sizeOf() {
		return LENGTH;
	}

}
