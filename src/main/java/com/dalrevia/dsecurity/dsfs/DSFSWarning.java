/*
 * Unchecked exception carrying a message; decryptFileEx throws it for unrecognized files.
 */
package com.dalrevia.dsecurity.dsfs;

public class DSFSWarning extends RuntimeException{

public DSFSWarning(String msg) {
	super(msg);
}
}
