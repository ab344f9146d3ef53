/*
 * Encrypts or decrypts, in place, a run of bytes inside a ByteBuffer, starting where the buffer's
 * position was when the block was made. The constructor marks that position, and encrypt and
 * decrypt reset to it, so nothing may move the mark between construction and the call. Both use a
 * new StreamCipher with the shared defaultKey.
 */
package com.dalrevia.dsecurity.device;

import com.dalrevia.dsecurity.crypto.StreamCipher;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CipherBlock {

	public static byte[] defaultKey = keyBytes("12345678901234567890123456789012");

	private static byte[] keyBytes(String value) {
		try {
			return value.getBytes("ASCII");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	private ByteBuffer buffer;
	private int length;

	public CipherBlock(ByteBuffer buffer, int length) {
		super();
		this.buffer = buffer;
		((Buffer) this.buffer).mark();
		this.length = length;
	}

	/**
	 * Call this after the plaintext has been written; it ends with the position just past the
	 * block.
	 */
	public final void encrypt() {
		((Buffer) buffer).reset();
		byte[] values = new byte[length];
		buffer.get(values);
		StreamCipher cipher = new StreamCipher();
		cipher.encrypt(0, defaultKey, values, values, values.length, 0);
		((Buffer) buffer).reset();
		buffer.put(values);
	}

	/**
	 * Call this right after construction, since it reads from the current position. It ends reset
	 * to the block start so the caller can parse the plaintext.
	 */
	public final void decrypt() {
		byte[] values = new byte[length];

		buffer.get(values);
		// an all-zero block is left as it is
		boolean zeros = true;
		for (int i = 0; i < values.length; i++) {
			if (values[i] != 0) {
				zeros = false;
				break;
			}
		}

		if (!zeros) {
			StreamCipher cipher = new StreamCipher();

			cipher.decrypt(0, defaultKey, values, values, values.length, 0);
		}

		((Buffer) buffer).reset();
		buffer.put(values);
		((Buffer) buffer).reset();
	}

}
