/*
 * Provides the shared 432-byte encrypted layout for the DS55 record kinds, leaving only getKind to
 * subclasses. read decrypts the whole block in place before parsing it. write lays out the
 * plaintext and then encrypts it in place, and both go through a CipherBlock made at the record's
 * start position.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public abstract class SecureRecord implements TypedRecord {

	private byte[] clientId = new byte[32];
	private byte[] password = new byte[30];
	private byte[] macAddress = new byte[18];
	/**
	 * Unlike FreeviewRecord, the status defaults to 0.
	 */
	private int status = 0;
	private int flags = 0;
	private int startDate = 0x076C_0101;
	private int endDate = 0x270F_0C1F;
	private long counter = 0;
	private int extra = 0;
	private byte[] reserved = new byte[36];
	private int[] slots = new int[72];

	/**
	 * The layout is 80 text bytes, four ints, a long and an int (108), then 36 reserved bytes and
	 * 72 ints (288), for 432 in all.
	 */
	@Override
	public final int size() {
		return 432;
	}

	@Override
	public final void read(ByteBuffer buffer) {
		int offset = buffer.position();

		// The block must be made before any get so the mark is at the record start. decrypt leaves
		// the position there, and a block of all zeros is parsed as it is.
		CipherBlock block = new CipherBlock(buffer, 432);
		block.decrypt();

		buffer.get(clientId);
		buffer.get(password);
		buffer.get(macAddress);
		status = buffer.getInt();
		flags = buffer.getInt();
		startDate = buffer.getInt();
		endDate = buffer.getInt();
		counter = buffer.getLong();
		extra = buffer.getInt();
		buffer.get(reserved);
		for (int i = 0; i < slots.length; i++) {
			slots[i] = buffer.getInt();
		}

		if ((buffer.position() - offset) != size())
			throw new RuntimeException("error check!! offset incorrent..");

	}

	@Override
	public final void write(ByteBuffer buffer) {
		int offset = buffer.position();

		CipherBlock block = new CipherBlock(buffer, 432);

		buffer.put(clientId);
		buffer.put(password);
		buffer.put(macAddress);
		buffer.putInt(status);
		buffer.putInt(flags);
		buffer.putInt(startDate);
		buffer.putInt(endDate);
		buffer.putLong(counter);
		buffer.putInt(extra);
		buffer.put(reserved);
		for (int i = 0; i < slots.length; i++) {
			buffer.putInt(slots[i]);
		}

		// This encrypts the 432 bytes just written and leaves the position past them, which is the
		// distance the size check then measures.
		block.encrypt();

		if ((buffer.position() - offset) != size())
			throw new RuntimeException("error check!! offset incorrent..");

	}

}
