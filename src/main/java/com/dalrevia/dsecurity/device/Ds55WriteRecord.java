/*
 * A SecureRecord tagged DS55_W, whose layout and encryption come wholly from SecureRecord.
 */
package com.dalrevia.dsecurity.device;

public final class Ds55WriteRecord extends SecureRecord {

	@Override
	public final DeviceKind getKind() {
		return DeviceKind.DS55_W;
	}

}
