/*
 * A SecureRecord tagged DS55_R, whose layout and encryption come wholly from SecureRecord.
 */
package com.dalrevia.dsecurity.device;

public final class Ds55ReadRecord extends SecureRecord {

	@Override
	public final DeviceKind getKind() {
		return DeviceKind.DS55_R;
	}

}
