/*
 * Record for the MOSS kind that takes no bytes: size is 0, and read and write leave the buffer
 * untouched.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public final class MossRecord implements TypedRecord {

	@Override
	public final DeviceKind getKind() {
		return DeviceKind.MOSS;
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
