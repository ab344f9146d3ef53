/*
 * Zero-byte record that AdpRecord.create returns for DMP; it reports NONE as its kind, and read
 * and write leave the buffer untouched.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public final class PlaceholderRecord implements TypedRecord {

	@Override
	public final DeviceKind getKind() {
		return DeviceKind.NONE;
	}

	@Override
	public final int size() {
		return 0;
	}

	@Override
	public final void read(ByteBuffer buffer) {

	}

	@Override
	public final void write(ByteBuffer buffer) {

	}

}
