/*
 * Serializes the same 256-byte layout as the file header record: FileAttributes and Type as ints,
 * then 248 reserved bytes, with read and write each throwing if the position moved by anything
 * other than 256.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;

import java.nio.ByteBuffer;

class DMKStreamHeader implements DSHeader
{
    public final static int LENGTH = 256;
    public int FileAttributes = 0;
    public int Type = 0;
    public byte[] Reserved = new byte[254-6];

    /**
	 *讀取資料來源. <br>
	 * @param bb - 資料來源
	 */  
   @Override
    public void read(ByteBuffer bb)
    {
        int oldPos = bb.position();
        FileAttributes = bb.getInt();
        Type = bb.getInt();
        bb.get(Reserved);
        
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
        bb.putInt(FileAttributes);
        bb.putInt(Type);
        bb.put(Reserved);
        
        // The check runs after the puts, so on a mismatch, such as Reserved being swapped for an
        // array of another length, the buffer has already advanced.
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
