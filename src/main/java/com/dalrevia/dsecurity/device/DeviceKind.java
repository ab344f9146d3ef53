/*
 * Lists the record kinds that AdpRecord.create maps to record classes.
 */
package com.dalrevia.dsecurity.device;

public enum DeviceKind {
	NONE, FREEVIEW, FREEVIEW_ACL, DS55_R, DS55_W, DMP, MOSS, FREEVIEW_3, ADP
}
