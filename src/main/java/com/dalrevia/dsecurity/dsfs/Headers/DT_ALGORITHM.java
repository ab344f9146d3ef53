/*
 * Lists two algorithm identifiers, DUMMY and ShiftSEAL, as enum constants.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

public enum DT_ALGORITHM {
	DUMMY, ShiftSEAL
}
