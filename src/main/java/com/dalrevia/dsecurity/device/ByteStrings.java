/*
 * Converts between Java strings and fixed-length, zero-padded byte fields in UTF-16LE or ASCII, as
 * the record classes store their text.
 */
package com.dalrevia.dsecurity.device;

import java.io.UnsupportedEncodingException;

public final class ByteStrings {

	private final static char[] hexCharTable = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
			'F' };

	/**
	 * Trailing zero bytes decode to U+0000, which trim removes, so an all-zero field gives an
	 * empty string. Leading and trailing spaces are dropped too, and the exception path returns
	 * null.
	 */
	public static String decodeUtf16(byte[] value) {
		try {
			return new String(value, "UTF-16LE").trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The whole buffer is cleared first, so a shorter value ends in zeros and null leaves it all
	 * zero. An encoding longer than the buffer throws ArrayIndexOutOfBoundsException after partly
	 * filling it.
	 */
	public static void encodeUtf16(String value, byte[] buffer) {
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = 0;
		}

		if (value == null)
			return;

		byte[] bytes;
		try {
			bytes = value.getBytes("UTF-16LE");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}

		for (int i = 0; i < bytes.length; i++) {
			buffer[i] = bytes[i];
		}
	}

	public static String decodeAscii(byte[] value) {
		try {
			return new String(value, "ASCII").trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Follows the same clearing and length rules as encodeUtf16, with one byte per char. Non-ASCII
	 * characters become the charset's replacement byte.
	 */
	public static void encodeAscii(String value, byte[] buffer) {
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = 0;
		}

		if (value == null)
			return;

		byte[] bytes;
		try {
			bytes = value.getBytes("ASCII");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}

		for (int i = 0; i < bytes.length; i++) {
			buffer[i] = bytes[i];
		}
	}

}
