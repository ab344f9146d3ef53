/*
 * A ByteRecord that also reports which DeviceKind it is.
 */
package com.dalrevia.dsecurity.device;

public interface TypedRecord extends ByteRecord {

	DeviceKind getKind();

}
