package com.dalrevia.dsecurity.dsfs.Headers;

import java.nio.ByteBuffer;

/**
 * Zero-size payload: read and write consume no bytes, so the next field starts at the same
 * position.
 */
public class DMPPayload implements DTCustomPayload {
	@Override
	public void read(ByteBuffer buff) {
		// Empty, DMP has no other field
	}
	@Override
	public void write(ByteBuffer buff) {
		// Empty, DMP has no other field
	}

	@Override
	public int sizeOf() {
		return 0;
	}

	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.NONE;
	}

}
