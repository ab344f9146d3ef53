/*
 * One ACL entry made of a RoleID and a Permissions int, which DS55Header stores as an adjacent
 * pair of ints. The ACTION constants are each a distinct single-bit value.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

/**
 * Part of: DS5.5 DtFile's Spec
 */
public class DS_ACE {
	public static final int ACTION_COPY_PASTE  = 0x100;
	public static final int ACTION_COPY_PASTE_ALL  = 0x800;
	public static final int ACTION_PRINT  = 0x200;
	public static final int ACTION_SNAPSHOT = 0x400;
	public static final int ACTION_DISPLAY_SCREEN_WATERMARK  = 0x1000;
	public static final int ACTION_SAVEAS = 0x2000;
	
	
	public static final int ACTION_UM_SAVE = 0x4000;

    public int RoleID = 0;
    public int Permissions = 0;

}
