/*
 * Encrypts or decrypts a fixed-length block of a ByteBuffer in place, using StreamCipher and
 * DEFAULT_KEY. The constructor marks the start of the block. Both operations rely on that mark to
 * copy the block out, transform it and put it back.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import com.dalrevia.dsecurity.crypto.StreamCipher;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class HeaderEncryptor {
	public static byte[] DEFAULT_KEY = generateKey("12345678901234567890123456789012");
	public static byte[] generateKey(final String s) {
		try {
			return s.getBytes("ASCII");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	private ByteBuffer mBuffer;
	private int mLength;
	/**
	 * Marks the current position, so construct this with the buffer at the block start and do not
	 * re-mark the buffer before calling encrypt or decrypt.
	 */
	public HeaderEncryptor(ByteBuffer buffer, int length) {
		mBuffer = buffer;
		mBuffer.mark();
		mLength = length;
	}
	/**
	 * Passes the same array as input and output, then writes it back at the mark, leaving the
	 * position at the block end.
	 */
	public void encrypt() {
		mBuffer.reset();
		byte[] buffer = new byte[mLength];
		mBuffer.get(buffer);
		StreamCipher seal = new StreamCipher();
		seal.encrypt(0, DEFAULT_KEY, buffer, buffer, buffer.length, 0);
		mBuffer.reset();
		mBuffer.put(buffer);
	}
	private boolean is_all_zero(byte[] buffer) {
		for (int idx=0; idx<buffer.length; idx++) {
			if (buffer[idx] != 0) return false;
		}
		return true;
	}
	public void decrypt() {
		// Unlike encrypt, this reads from the current position without a reset, so the buffer must
		// still be at the mark.
		byte[] buffer = new byte[mLength];
		mBuffer.get(buffer);
		// an all-zero block is left as is
		if (!is_all_zero(buffer)) {
			StreamCipher seal = new StreamCipher();
			seal.decrypt(0, DEFAULT_KEY, buffer, buffer, buffer.length, 0);
		}
		mBuffer.reset();
		mBuffer.put(buffer);
		// Returns to the block start so the caller parses the plaintext.
		mBuffer.reset();
	}

}
