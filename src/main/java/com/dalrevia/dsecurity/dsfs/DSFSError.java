/*
 * Unchecked error carrying only a message; throwers need not declare it.
 */
package com.dalrevia.dsecurity.dsfs;

public class DSFSError extends RuntimeException{

public DSFSError(String msg) {
	super(msg);
}
}
