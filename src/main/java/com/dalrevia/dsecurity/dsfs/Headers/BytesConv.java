/*
 * Converts between strings and fixed-size zero-padded byte fields in ASCII or UTF-16LE, and
 * between byte arrays and uppercase hex text.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import java.io.UnsupportedEncodingException;

public class BytesConv {
    static char[] BATHS = {
                '0', '1','2','3','4','5','6','7','8','9',
                'A', 'B', 'C', 'D', 'E', 'F'
    };

    // Convert bytes to UTF-16 string
    public static String toStringW(byte[] buff) {
        try {
            // trim strips the trailing zero padding left by toBytesW, together with any leading or
            // trailing whitespace.
            return new String(buff, "UTF-16LE").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    // Convert string to UTF-16 bytes (buff length will be filled, but no null
    // end)
    public static void toBytesW(String str, byte[] buff) {
        // Zeroing first means a shorter string leaves zero padding, and null leaves the field all
        // zeros. The encoded bytes must fit in buff, because the copy loop runs over the encoded
        // length.
        for (int i = 0; i < buff.length; i++) {
            buff[i] = 0;
        }

        if (str == null)
            return;

        byte[] d;
        try {
            d = str.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        for (int i = 0; i < d.length; i++) {
            buff[i] = d[i];
        }
    }

    // Convert bytes to ASCII string
    public static String toStringA(byte[] buff) {
        try {
            return new String(buff, "ASCII").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    // Convert string to ASCII bytes (buff length will be filled, but no null
    // end)
    public static void toBytesA(String str, byte[] buff) {
        for (int i = 0; i < buff.length; i++) {
            buff[i] = 0;
        }

        if (str == null)
            return;

        byte[] d;
        try {
            d = str.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        for (int i = 0; i < d.length; i++) {
            buff[i] = d[i];
        }
    }

    public static String bytes2hex(byte buff[]) {

    	char[] res = new char[buff.length*2];

        for(int i=0; i<buff.length; i++)
        {
        	byte b = buff[i];
        	// Masking the int-promoted byte with 0xf0 and 0x0f keeps both indexes in 0-15 even for
        	// negative bytes, so {0x0A, (byte)0xFF} gives "0AFF".
        	res[i*2] = BATHS[(b&0xf0)>>4];
        	res[i*2+1] = BATHS[(b&0x0f)];
        }
        return new String(res);
    }

    public static byte[] hex2bytes(String str)
    {
    	str=str.toUpperCase();
    	// An odd-length string drops its last character. "0aff" is uppercased to "0AFF" and yields
    	// {10, -1}.
    	byte[] res = new byte[str.length()/2];

    	for(int i=0; i<res.length; i++)
    		res[i] = (byte)(get_hex(str.charAt(i*2)) * 16 + get_hex(str.charAt(i*2+1)));

    	return res;
    }

    static int get_hex(char c)
    {
    	// Only 0-9 and A-F map to 0-15; other characters are not rejected.
    	return c > '9' ? (c-'A')+10 : c-'0';
    }

}
