/*
 * Converts between short tags and the int or long values stored as magic numbers, packing the
 * first character into the lowest byte. toString reverses this, so toString(toUInt32("DsFh"))
 * gives "DsFh" again.
 */
package com.dalrevia.dsecurity.dsfs;

public class MagicTool
{
    public static int toUInt32(String data)
    {
        // Any length other than 4 throws, and each char should be in the range 0 to 255, since it
        // is added without masking.
        if(data.length() != 4)
            throw new RuntimeException("Convert Error.");
        
        int i=0;
        for(int w=0;w<4;w++)
            i = (i<<8)+data.charAt(4-w-1);
        return i;
    }
   
    public static long toUInt64(String data)
    {
        if(data.length() != 8)
            throw new RuntimeException("Convert Error.");
        
        long i=0;
        for(int w=0;w<8;w++)
            i = (i<<8)+data.charAt(8-w-1);
        return i;
    }    
    
    public static String toString(int data)
    {
        char[] str = new char[4];
        for(int i=0;i<str.length;i++)
        {
            str[i]  = (char)(data & 0xFF);
            data>>>=8;
        }
        return new String(str);
    }
    
    public static String toString(long data)
    {
        char[] str = new char[8];
        for(int i=0;i<str.length;i++)
        {
            str[i]  = (char)(data & 0xFF);
            data>>>=8;
        }        
        return new String(str);
    }    
    
     
}
