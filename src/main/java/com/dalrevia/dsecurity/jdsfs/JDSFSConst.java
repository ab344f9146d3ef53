/*
 * Shared int codes: a success return value and file-format identifiers, where Enc and Freeview are
 * single-bit values and Unknown is negative.
 */
package com.dalrevia.dsecurity.jdsfs;

public class JDSFSConst {

	public static final int RetCode_Success								= 0;


	public static final int DSFileFormat_Unknown				= -1024;
	public static final int DSFileFormat_PlainText				= 0;
	public static final int DSFileFormat_Enc					= 0x00000001;
	public static final int DSFileFormat_Freeview				= 0x00000002;

	
}
