/*
 * Unchecked exception that encryptFile throws when no handler accepts the source path.
 */
package com.dalrevia.dsecurity.crypto;

public final class FileFormatException extends RuntimeException {
   public FileFormatException(String msg) {
      super(msg);
   }
}
