/*
 * Implements the 432-byte encrypted access-control payload shared by the R and W subclasses, which
 * differ only in the payload type they report. Its fields are ASCII strings, open counters, packed
 * start and end dates, a sync time, an ACL word, 36 reserved bytes and 72 ints holding up to 36
 * role/permission pairs. read calls HeaderEncryptor.decrypt before parsing the fields. write
 * serializes the fields and then calls encrypt. Both throw if the bytes consumed differ from
 * LENGTH.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import com.dalrevia.dsecurity.dsfs.DSFSError;
import com.dalrevia.dsecurity.dsfs.DSFSWarning;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Part of: DS5.5 DtFile's Spec
 */
public abstract class DS55Header implements DTCustomPayload {
    /**
     * Matches the field layout: 32+30+18 string bytes, four ints, a long, an int and 36 reserved
     * bytes make 144, and the 72 ints add 288, for 432 in total.
     */
    public static final int LENGTH = 48+384;

    private byte[] mClientID = new byte[32];
    private byte[] mOpenPasswd = new byte[30];
    private byte[] mMacAddress = new byte[18];
    /**
     * A value of 0 keeps checkOpenCount false; only a positive maximum turns the open limit on.
     */
    private int mMaxOpenTimes = 0;
    private int mCurrentOpenTimes = 0;
    // dates packed as (year << 16) + (month << 8) + day
    private int mStartTime = 0x076c0101;
    private int mEndTime = 0x270f0c1f;
    private long mSyncTime = 0;
    private int mACL = 0;
    private byte[] mReserved = new byte[36];
    /**
     * The pairs are stored flat: index 2i holds a RoleID and index 2i+1 holds its Permissions, for
     * 36 entries.
     */
    private int[] mACLEntries = new int[72];


    public String getClientID() {
        return BytesConv.toStringA(mClientID);
    }


    public void setClientID(String clientID) {
        if (clientID == null || clientID.length() == 0) {
            for (int i = 0; i < mClientID.length; i++) {
                mClientID[i] = 0;
            }
            return;
        }

        // The ASCII encoding of clientID must fit in 32 bytes; shorter ids are zero-padded.
        BytesConv.toBytesA(clientID, mClientID);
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
        int len = openPasswd.length();
        if (len > mOpenPasswd.length) { //validations...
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


    public byte[] getReserved() {

        // Returns the internal array itself, so changes made to it are written out by the next
        // write.
        return mReserved;
    }


    public void setReserved(byte[] value) {
        // The array must stay 36 bytes long, because read and write transfer its whole length and
        // any other size trips the LENGTH check.
        this.mReserved = value;
    }


    public DS_ACE[] getACLEntries() {

        List<DS_ACE> l = new ArrayList<DS_ACE>();

        // entries are stored as (RoleID, Permissions) pairs
        for (int i = 0; i < 36; i++) {
            int id = mACLEntries[i*2];
            int perm = mACLEntries[i*2+1];

            // A RoleID of 0 ends the list, so an entry with RoleID 0 hides every later one; for
            // example, the ints 5,0x200,0,... give a single entry.
            if (id == 0) //end
                break;

            DS_ACE ace = new DS_ACE();
            ace.RoleID = id;
            ace.Permissions = perm;
            l.add(ace);
        }

        DS_ACE[] res = new DS_ACE[l.size()];
        for (int i = 0; i < res.length; i++) {
            res[i] = l.get(i);
        }

        return res;
    }


    public void setACLEntries(DS_ACE[] acls) {
        if (acls.length > 36)
            throw new DSFSWarning("ACL Entries cannot over 36 records...");

        // Clearing all 72 ints first removes pairs left over from a longer previous list, and the
        // zero RoleID after the last pair stops getACLEntries' scan.
        for (int i = 0; i < mACLEntries.length; i++) {
            mACLEntries[i] = 0;
        }
        for (int i = 0; i < acls.length; i++)
        {
            mACLEntries[i*2] = acls[i].RoleID;
            mACLEntries[i*2+1] = acls[i].Permissions;
        }

    }


    private int convertDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar.MONTH is zero-based, hence the +1. The year takes the bits from 16 up, the
        // month takes bits 8-15 and the day takes the low byte.
        return (c.get(Calendar.YEAR) << 16)
                + ((c.get(Calendar.MONTH)+1) << 8)
                + (c.get(Calendar.DATE));
    }


    private Date convertDate(int d) {
        // The 0x7fff0000 mask keeps the year non-negative, and the month byte is lowered by 1 back
        // to Calendar's zero-based month.
        return new GregorianCalendar((d & 0x7fff0000) >> 16, ((d & 0xff00) >> 8)-1, (d & 0xff)).getTime();
    }



	/**
	 * Returns true once any byte is nonzero, meaning a client id was set or read.
	 */
	public boolean checkClientID() {
		 for(int i=0; i<mClientID.length; i++)
			 if (mClientID[i] != 0)
				 return true;
		 return false;
	}


	public boolean checkOpenPasswd() {
		 for(int i=0; i<mOpenPasswd.length; i++)
			 if (mOpenPasswd[i] != 0)
				 return true;
		 return false;
	}


	public boolean checkMacAddress() {
		 for(int i=0; i<mMacAddress.length; i++)
			 if (mMacAddress[i] != 0)
				 return true;
		 return false;
	}


	public boolean checkOpenCount() {
		return mMaxOpenTimes > 0;
	}

	@Override
	public void read(ByteBuffer buff) {
        int offset = buff.position();

        HeaderEncryptor hdrEncryptor = new HeaderEncryptor(buff, LENGTH);
        hdrEncryptor.decrypt();

        {
            // Copy data from file header to payload
            buff.get(mClientID);
            buff.get(mOpenPasswd);
            buff.get(mMacAddress);
            mMaxOpenTimes = buff.getInt();
            mCurrentOpenTimes = buff.getInt();
            mStartTime = buff.getInt();
            mEndTime = buff.getInt();
            mSyncTime = buff.getLong();
            mACL = buff.getInt();
            buff.get(mReserved);
            for (int i = 0; i < 72; i++) {
                mACLEntries[i] = buff.getInt();
            }
        }

        // Throws if the parsed fields did not span exactly LENGTH bytes, for example after
        // setReserved stored an array that is not 36 bytes.
        if (buff.position() - offset != LENGTH) //anti-catch error.
        {
            throw new RuntimeException("error check!! offset incorrent..");
        }
	}

	@Override
	public void write(ByteBuffer buff) {
        // offset marks where this payload starts. The encryptor below is created at this same
        // position before any field is put, and encrypt() is called only after the last put.
        int offset = buff.position();

        // Prepare header encryptor
        HeaderEncryptor hdrEncryptor = new HeaderEncryptor(buff, LENGTH);

        // Copy data from payload to file header
            buff.put(mClientID);
            buff.put(mOpenPasswd);
            buff.put(mMacAddress);
            buff.putInt(mMaxOpenTimes);
            buff.putInt(mCurrentOpenTimes);
            buff.putInt(mStartTime);
            buff.putInt(mEndTime);
            buff.putLong(mSyncTime);
            buff.putInt(mACL);
            buff.put(mReserved);
            for (int i = 0; i < 72; i++) {
                buff.putInt(mACLEntries[i]);
            }

        // Encrypt
        hdrEncryptor.encrypt();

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
