/*
 * Holds a 256-byte per-stream header of a magic tag, version 1 sub-version 2, a random GUID, the
 * exact end-of-file size, two allocation sizes rounded up to 4096, a header-size value of 40,
 * flags and padding. setFileSize keeps the three sizes consistent before write emits them; read
 * overwrites all fields in the same order, and both check that the position advanced exactly 256
 * bytes.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;
import com.dalrevia.dsecurity.dsfs.MagicTool;
import com.dalrevia.dsecurity.dsfs.WJGuid;

import java.nio.ByteBuffer;

/**
 * DSFS檔案開頭的arrribute 資料
 * 256 bytes
 */
class DSStreamHeader implements DSHeader
{
    public final static int LENGTH = 256;
    private int mMagicNumber = MagicTool.toUInt32("DsSh");
    private int mVersion = 1;
    private int mSubVersion = 1+1;
    private byte[] mGuid = WJGuid.generate().toBytes();
    private int mReserve = 0;
    private long mEndOfFile = 0;
    private long mUserAllocationSize = 0;
    private long mOnDiskAllocationSize = 0;
    private int mDTHeaderSize = 8*5; 
    private int mFlags;
    /**
     * LENGTH-64 is 192, because the fields before it take 64 bytes: three ints, a 16-byte GUID, an
     * int, three longs and two ints.
     */
    private byte[] mReserved2 = new byte[LENGTH-64];    
    
    /**
     * Rounds up to the next multiple of 4096, so 5000 gives (1+1)*4096 = 8192, 4096 stays 4096 and
     * 0 stays 0.
     */
    private long alignment_4096(long size)
    {
        if(size%4096==0)
            return size;
        else
        {
            long i = (size/4096+1)*4096;
            return i;
        }
    }
    
    public long getFileSize()
    {
        return mEndOfFile ;
    }
    
    /**
     * Stores the exact size as end of file and the 4096-rounded size in both allocation fields;
     * read does no rounding and takes all three as stored.
     */
    public void setFileSize(long size) 
    {
        mEndOfFile = size ;
        mUserAllocationSize = alignment_4096(size);
        mOnDiskAllocationSize = alignment_4096(size);
    }
    
    /**
	 *讀取資料來源. <br>
	 * @param bb - 資料來源
	 */  
    @Override
    public void read(ByteBuffer bb)
    {
        int oldPos = bb.position();
        mMagicNumber = bb.getInt();
        mVersion = bb.getInt();
        mSubVersion = bb.getInt();
        bb.get(mGuid);
        mReserve = bb.getInt();
        mEndOfFile = bb.getLong();
        mUserAllocationSize = bb.getLong();
        mOnDiskAllocationSize = bb.getLong();
        mDTHeaderSize = bb.getInt();
        mFlags = bb.getInt();
        bb.get(mReserved2);        

        if(bb.position()-oldPos != LENGTH)
            throw new RuntimeException("error check!! offset incorrent..");
    }
    
    /**
	 * 寫入資料至來源. <br>
	 * @param bb - 來源
	 */  
    @Override
    public void write(ByteBuffer bb)
    {
        int oldPos = bb.position();
        bb.putInt(mMagicNumber);
        bb.putInt(mVersion);
        bb.putInt(mSubVersion);
        bb.put(mGuid);
        bb.putInt(mReserve);
        bb.putLong(mEndOfFile);
        bb.putLong(mUserAllocationSize);
        bb.putLong(mOnDiskAllocationSize);
        bb.putInt(mDTHeaderSize);
        bb.putInt(mFlags);
        bb.put(mReserved2);

        if(bb.position()-oldPos != LENGTH)
            throw new RuntimeException("error check!! offset incorrent..");
    }

    /**
	 * 取的來源大小. <br>
	 * @return int - 資料大小
	 */      
    @Override
    public int sizeOf()
    {
        return LENGTH;
    }
    
}
