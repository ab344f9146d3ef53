/*
 * Wraps a 16-byte identifier made by packing a random UUID big-endian, most significant half
 * first, and renders it as spaced hex. The constructor and toBytes pass the array reference
 * through, and getMachineGUID generates one such value on its first call and returns it
 * thereafter.
 */
package com.dalrevia.dsecurity.dsfs;

import java.nio.ByteBuffer;
import java.util.UUID;

public class WJGuid
{
    byte[] mGuid;

    public WJGuid(byte[] vGuid)
    {
        mGuid = vGuid;
    }
    
    private byte[] getIdAsByte(UUID uuid)
    {
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        return bb.array();
    }       
    
    public static WJGuid generate()
    {
        UUID uuid = UUID.randomUUID();
        
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());        
        return new WJGuid(bb.array());
    }
    
    public byte[] toBytes()
    {
        return mGuid;
    }

    private static final String mHexStr =  "0123456789ABCDEF";
    private String toHex(byte value) throws Exception
    {
        StringBuilder sb = new StringBuilder();
        // The byte is sign-extended to int before the shift, so the mask is needed; for byte -1
        // (0xFF), >>> 4 gives 0x0FFFFFFF, & 0x0F leaves 15, and the result is "FF".
        int highQuick = (value >>>  4) & 0x0F;
        int lowQuick = value & 0x0F;
        char h = mHexStr.charAt(highQuick);
        char l = mHexStr.charAt(lowQuick);
        sb.append(h);
        sb.append(l);
        return sb.toString();
    }
    
    public String toHex() throws Exception
    {
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<mGuid.length;i++)
        {
            sb.append(toHex(mGuid[i]));
            // Spaces go only between bytes, so 16 bytes give 47 characters and an empty array
            // gives an empty string.
            if(i != mGuid.length-1)
                sb.append(" ");
        }
        return sb.toString();
    }    
    
    private static WJGuid mMachineGUID = null;
    
    /**
     * 取得本地機碼
     */
    public static WJGuid getMachineGUID()
    {
        if(mMachineGUID == null)
            mMachineGUID = generate();
        return mMachineGUID;
    }
}
