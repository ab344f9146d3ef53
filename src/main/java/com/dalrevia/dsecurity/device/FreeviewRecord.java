/*
 * Holds the base 104-byte plain record: three zero-padded ASCII text fields, a status int, a flags
 * int, two packed dates and a counter. Setters check text lengths and throw CryptoException on bad
 * input, and the date accessors convert between Date and a packed year/month/day int. read and
 * write copy the fields in one fixed order at the buffer's current position, and subclasses repeat
 * and extend that order.
 */
package com.dalrevia.dsecurity.device;

import com.dalrevia.dsecurity.crypto.CryptoException;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FreeviewRecord implements TypedRecord {

	/**
	 * The widths 32, 30 and 18 are part of the byte layout, and the setters only overwrite these
	 * arrays, never resize them.
	 */
	protected byte[] clientId = new byte[32];
	protected byte[] password = new byte[30];
	protected byte[] macAddress = new byte[18];
	protected int status = -1;
	protected int flags = 0;
	/**
	 * Dates are stored as year << 16 | month << 8 | day, with the month counted from 1.
	 */
	protected int startDate = 0x076C_0101;
	protected int endDate = 0x270F_0C1F;
	protected long counter = 0;

	/**
	 * Decoding trims, so an unset, all-zero field comes back as an empty string.
	 */
	public final String getClientId() {
		return ByteStrings.decodeAscii(clientId);
	}

	/**
	 * Null or empty clears the field; any other value must be exactly 32 chars, which fills the
	 * field with no trailing zero.
	 */
	public final void setClientId(String value) {
		if (value == null || value.length() == 0) {
			for (int i = 0; i < clientId.length; i++) {
				clientId[i] = 0;
			}
		} else {
			if (value.length() != 32)
				throw new CryptoException("The length of ClientID should be 32");
			ByteStrings.encodeAscii(value, clientId);
		}
	}

	public final String getPassword() {
		return ByteStrings.decodeAscii(password);
	}

	/**
	 * Null or empty clears the field; otherwise up to 30 chars are allowed, and encodeAscii pads
	 * shorter values with zeros.
	 */
	public final void setPassword(String value) {
		if (value == null || value.length() == 0) {
			for (int i = 0; i < password.length; i++) {
				password[i] = 0;
			}
		} else {
			if (value.length() > 30)
				throw new CryptoException("The length of OpenPasswd should be less than 30");
			ByteStrings.encodeAscii(value, password);
		}
	}

	public final String getMacAddress() {
		return ByteStrings.decodeAscii(macAddress);
	}

	/**
	 * The value must be exactly 17 chars in an 18-byte field, so the last byte stays zero.
	 */
	public final void setMacAddress(String value) {
		if (value == null || value.length() == 0) {
			for (int i = 0; i < macAddress.length; i++) {
				macAddress[i] = 0;
			}
		} else {
			if (value.length() != 17)
				throw new CryptoException("The length of MacAddress should be 17");
			ByteStrings.encodeAscii(value, macAddress);
		}
	}

	public final int getStatus() {
		return status;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final int getFlags() {
		return flags;
	}

	public final void setFlags(int flags) {
		this.flags = flags;
	}

	public final Date getStartDate() {
		return toDate(startDate);
	}

	public final void setStartDate(Date value) {
		startDate = toPackedInt(value);
	}

	public final Date getEndDate() {
		return toDate(endDate);
	}

	public final void setEndDate(Date value) {
		endDate = toPackedInt(value);
	}

	public final long getCounter() {
		return counter;
	}

	public final void setCounter(long counter) {
		this.counter = counter;
	}

	/**
	 * Calendar.MONTH counts from 0, so 1 is added: March, index 2, is stored as 3 in bits 8 to 15.
	 * The default time zone is used and the time of day is dropped.
	 */
	private static int toPackedInt(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		return ((cal.get(Calendar.YEAR)) << 16) | ((cal.get(Calendar.MONTH) + 1) << 8) | cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Reverses toPackedInt: the year comes from bits 16 to 30, and 1 is taken from the month byte
	 * for GregorianCalendar. The result is midnight in the default time zone.
	 */
	private static Date toDate(int dateInt) {
		Calendar cal = new GregorianCalendar(((dateInt & 0x7FFF_0000) >> 16), ((dateInt >> 8) & 0xFF) - 1, dateInt & 0xFF);
		return cal.getTime();
	}

	@Override
	public DeviceKind getKind() {
		return DeviceKind.FREEVIEW;
	}

	@Override
	public void read(ByteBuffer buffer) {
		int offset = buffer.position();
		buffer.get(clientId);
		buffer.get(password);
		buffer.get(macAddress);

		status = buffer.getInt();
		flags = buffer.getInt();
		startDate = buffer.getInt();
		endDate = buffer.getInt();
		counter = buffer.getLong();

		// The 104 bytes are 80 text bytes, four ints and one long, and this literal must equal
		// size().
		if (buffer.position() - offset != 104)
			throw new RuntimeException("error check!! offset incorrent..");

	}

	@Override
	public void write(ByteBuffer buffer) {
		int offset = buffer.position();
		buffer.put(clientId);
		buffer.put(password);
		buffer.put(macAddress);

		buffer.putInt(status);
		buffer.putInt(flags);
		buffer.putInt(startDate);
		buffer.putInt(endDate);
		buffer.putLong(counter);

		if (buffer.position() - offset != 104)
			throw new RuntimeException("error check!! offset incorrent..");

	}

	@Override
	public int size() {
		return 104;
	}

}
