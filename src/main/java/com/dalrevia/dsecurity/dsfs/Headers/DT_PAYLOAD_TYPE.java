/*
 * Tags payload kinds; each DTCustomPayload implementation returns one of these constants from
 * getPayloadType.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

public enum DT_PAYLOAD_TYPE {
	NONE, FREEVIEW, FREEVIEW_ACL, DS55_R, DS55_W, DMP, MOSS, FREEVIEW_3, ADP
}
