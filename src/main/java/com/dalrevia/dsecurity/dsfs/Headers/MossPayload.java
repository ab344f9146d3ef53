/*
 * Describes a MOSS payload with no body: read and write leave the buffer untouched, and its size
 * is zero.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import java.nio.ByteBuffer;

public class MossPayload implements DTCustomPayload{

	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.MOSS;
	}

	@Override
	public void read(ByteBuffer buffer) {
		
	}

	@Override
	public int sizeOf() {
		// Zero matches read and write, which consume and produce no bytes.
		return 0;
	}

	@Override
	public void write(ByteBuffer buffer) {
		
	}

}
