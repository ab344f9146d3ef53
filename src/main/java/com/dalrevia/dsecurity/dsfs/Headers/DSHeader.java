/*
 * Common contract for fixed-layout headers read from and written to a ByteBuffer.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import java.nio.ByteBuffer;

public interface DSHeader
{
	public void read(ByteBuffer buffer);
	
	public void write(ByteBuffer buffer);
	
	public int sizeOf();
}
