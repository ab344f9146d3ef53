/*
 * Holds a 1024-byte record that is encrypted as a whole: a 128-byte header, eight ints and an
 * 864-byte payload. read decrypts the block in place in the buffer and then parses it, while write
 * lays out the plaintext and then encrypts it in place. When header and payload are both empty,
 * write puts 1024 zero bytes instead, and read leaves such a block undecrypted.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public final class LargeRecord implements ByteRecord {

	private byte[] header = new byte[128];
	private int retryLimit = 30;
	private int channel = 255;
	private int priority = 0;

	private int reserved1 = 0;
	private int reserved2 = 0;
	private int reserved3 = 0;

	private int timeoutA = 30;
	private int timeoutB = 60;

	/**
	 * The sizes add up as 128 + 8 * 4 + 864 = 1024 bytes.
	 */
	private byte[] payload = new byte[864];

	public LargeRecord() {
		super();
		clearBuffers();
	}

	private void clearBuffers() {
		for (int i = 0; i < header.length; i++) {
			header[i] = 0;
		}
		for (int i = 0; i < payload.length; i++) {
			payload[i] = 0;
		}
	}

	@Override
	public final int size() {
		return 1024;
	}

	@Override
	public final void read(ByteBuffer buffer) {
		int offset = buffer.position();

		// The block must be made before any get so its mark sits at the record start; after
		// decrypt the position is back there.
		CipherBlock block = new CipherBlock(buffer, 1024);
		block.decrypt();

		buffer.get(header);
		retryLimit = buffer.getInt();
		channel = buffer.getInt();
		priority = buffer.getInt();

		reserved1 = buffer.getInt();
		reserved2 = buffer.getInt();
		reserved3 = buffer.getInt();

		timeoutA = buffer.getInt();
		timeoutB = buffer.getInt();

		buffer.get(payload);

		if ((buffer.position() - offset) != size())
			throw new RuntimeException("error check!! offset incorrent..");

	}

	/**
	 * Emptiness is judged by decoding header and payload as UTF-16LE and trimming, so all-zero
	 * arrays count as empty and the int fields are then not written. Reading that zero block back
	 * sets them to 0, not to their defaults.
	 */
	@Override
	public final void write(ByteBuffer buffer) {
		// an empty record (no header and no payload) is written as a zero-filled block
		if ((ByteStrings.decodeUtf16(payload).length() != 0) || (ByteStrings.decodeUtf16(header).length() != 0)) {
			int offset = buffer.position();
			// The block is made before the puts so that encrypt rereads exactly the 1024 bytes
			// written below.
			CipherBlock block = new CipherBlock(buffer, 1024);

			buffer.put(header);
			buffer.putInt(retryLimit);
			buffer.putInt(channel);
			buffer.putInt(priority);

			buffer.putInt(reserved1);
			buffer.putInt(reserved2);
			buffer.putInt(reserved3);

			buffer.putInt(timeoutA);
			buffer.putInt(timeoutB);

			buffer.put(payload);

			block.encrypt();

			if ((buffer.position() - offset) != size())
				throw new RuntimeException("error check!! offset incorrent..");
		} else {
			// This advances the position by 1024, like the encrypted branch, so callers move the
			// same distance either way.
			buffer.put(new byte[1024]);
		}

	}

}
