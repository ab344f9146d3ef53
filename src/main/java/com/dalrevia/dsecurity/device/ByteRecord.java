/*
 * Contract for objects that serialize to a fixed number of bytes at a ByteBuffer's current
 * position.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public interface ByteRecord {

	int size();

	void read(ByteBuffer buffer);

	void write(ByteBuffer buffer);

}
