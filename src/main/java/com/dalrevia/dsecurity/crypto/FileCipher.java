/*
 * Sends file operations to the first handler in a static list whose accepts returns true for the
 * path; the list holds a single WJFS5_FileFormat instance. encryptFile wraps its arguments in an
 * EncryptedHeader for that handler's writeHeader and throws FileFormatException when no handler
 * accepts. getKey, isEncrypted and findHandler return null or false instead. The base instance
 * methods do nothing: accepts returns false and loadKey returns null.
 */
package com.dalrevia.dsecurity.crypto;

import com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55.DTFileHeader;
import com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55.WJFS5_FileFormat;

public class FileCipher {

   private static FileCipher defaultHandler = new WJFS5_FileFormat();
   /**
    * Static fields initialize in declaration order, so defaultHandler must stay above this line;
    * otherwise the array would capture null.
    */
   private static FileCipher[] handlers = new FileCipher[] { defaultHandler };
   
   /**
    * Only the source path is tested by accepts, and the method returns true or throws, never
    * false.
    */
   public static boolean encryptFile( String header, String sourcePath, String destPath ) throws Exception {
      for ( FileCipher fc: handlers ) {
         if ( fc.accepts(sourcePath) ) {
            fc.writeHeader( new EncryptedHeader(header, sourcePath, destPath) );
            return true;
         }
      }
      throw new FileFormatException("file format error. not encrypted file.");
   }
   
   public static DTFileHeader getKey( String encryptedPath ) throws Exception {
      for ( FileCipher fc: handlers ) {
         if ( fc.accepts(encryptedPath) ) {
            return fc.loadKey( encryptedPath );
         }
      }
      return null;
   }
   
   public static boolean isEncrypted( String path ) throws Exception {
      for ( FileCipher fc: handlers ) {
         if ( fc.accepts(path) ) {
            return true;
         }
      }
      return false;
   }
   
   public static FileCipher findHandler( String path ) throws Exception {
      for ( FileCipher fc: handlers ) {
         if ( fc.accepts(path) ) {
            return fc;
         }
      }
      return null;
   }

   
   public void writeHeader( EncryptedHeader param ) throws Exception {
   }
   
   public boolean accepts( String path ) throws Exception {
      return false;
   }
   
   public void writeKey( String path, DTFileHeader h ) throws Exception {
   }
   
   public DTFileHeader loadKey( String path ) throws Exception {
      return null;
   }
}
