/*
 * Holder that pairs a header string with source and destination paths for FileCipher.writeHeader,
 * plus a helper that packs four characters into an int.
 */
package com.dalrevia.dsecurity.crypto;

public class EncryptedHeader {

  public EncryptedHeader() throws Exception {
     this.header=null;
     this.sourcePath=null;
     this.destPath=null;
  }

  public EncryptedHeader(String h,String sp,String dp) throws Exception {
     this.header=h;
     this.sourcePath=sp;
     this.destPath=dp;
  }
  public String header = null;
  public String sourcePath = null;
  public String destPath = null;
  
  /**
   * Packs the chars with the first one as the lowest byte, so "ABCD" gives 0x44434241; any length
   * other than four throws.
   */
  public static int fourCharsToInt(String four_chars) {
    if (four_chars.length() != 4)
      throw new RuntimeException("Convert Error.");
    int res = 0;
    for (int i = 0; i < 4; i++)
      res = (res << 8) + ((int)four_chars.charAt(4 - i - 1));
    return res;
  }
}
