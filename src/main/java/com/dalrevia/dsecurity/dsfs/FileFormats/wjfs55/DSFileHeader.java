/*
 * Holds a 256-byte header of a magic tag, version 1 sub-version 2, a header-size value of 80, the
 * cached machine GUID, a per-file random GUID and 208 reserved bytes. A new instance carries these
 * defaults, read replaces every field from the buffer, and write emits them in the same order;
 * both throw if the position moved by anything other than 256.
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
class DSFileHeader implements DSHeader
{
    public final static int LENGTH = 256;
    /**
     * MagicTool puts the first character in the lowest byte, so the tag's bytes read "DsFh" in
     * order only when the buffer is little-endian.
     */
    private int mMagicNumber = MagicTool.toUInt32("DsFh");
    private int mVersion = 1;
    private int mSubVersion = 1+1;
    private int mDTHeaderSize = 8*10; 
    private byte[] mMachineGuid = WJGuid.getMachineGUID().toBytes();
    private byte[] mGuid = WJGuid.generate().toBytes();
    /**
     * Four ints (16) plus two 16-byte GUIDs (32) plus 208 gives exactly LENGTH, 256.
     */
    private byte[] mReserved = new byte[208] ; 

    /**
     * 重設流通檔ID
     */
    public void resetFileId()
    {
        mGuid = WJGuid.generate().toBytes();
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
        mDTHeaderSize = bb.getInt();
        bb.get(mMachineGuid);
        bb.get(mGuid);
        bb.get(mReserved);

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
        bb.putInt(mDTHeaderSize);
        bb.put(mMachineGuid);
        bb.put(mGuid);
        bb.put(mReserved);        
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
