/*
 * Holds one fixed 128-byte plain ADP record and copies it field by field to and from a ByteBuffer
 * at its current position. The static create method maps each DeviceKind to a new record of the
 * matching class, with every field at its default.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public class AdpRecord implements TypedRecord {

	private byte[] clientId = new byte[32];
	private byte[] password = new byte[30];
	private byte[] macAddress = new byte[18];

	private int status = -1;
	private int flags = 0;
	/**
	 * The dates use the packed year/month/day int layout that FreeviewRecord decodes, and these
	 * defaults stay in place until read overwrites them.
	 */
	private int startDate = 0x076C_0101;
	private int endDate = 0x270F_0C1F;
	private long counter = 0;
	private int extra = 0;

	private int extra2 = 0;
	private byte[] reserved = new byte[16];

	@Override
	public final DeviceKind getKind() {
		return DeviceKind.ADP;
	}

	@Override
	public final int size() {
		// The 80 bytes of text fields, four ints, one long, two ints and 16 reserved bytes add up
		// to 128.
		return 128;
	}

	@Override
	public final void read(ByteBuffer buffer) {
		int offset = buffer.position();

		buffer.get(clientId);
		buffer.get(password);
		buffer.get(macAddress);
		status = buffer.getInt();
		flags = buffer.getInt();
		startDate = buffer.getInt();
		endDate = buffer.getInt();
		counter = buffer.getLong();
		extra = buffer.getInt();

		extra2 = buffer.getInt();
		buffer.get(reserved);

		// Comparing the bytes consumed with size() makes any field change that breaks the 128-byte
		// layout fail at once instead of shifting later records.
		if ((buffer.position() - offset) != size())
			throw new RuntimeException("error check!! offset incorrent..");

	}

	@Override
	public final void write(ByteBuffer buffer) {
		int offset = buffer.position();

		buffer.put(clientId);
		buffer.put(password);
		buffer.put(macAddress);
		buffer.putInt(status);
		buffer.putInt(flags);
		buffer.putInt(startDate);
		buffer.putInt(endDate);
		buffer.putLong(counter);
		buffer.putInt(extra);

		buffer.putInt(extra2);
		buffer.put(reserved);

		if ((buffer.position() - offset) != size())
			throw new RuntimeException("error check!! offset incorrent..");

	}

	/**
	 * Every current DeviceKind has a case, and DMP maps to PlaceholderRecord, whose getKind
	 * reports NONE. A null kind throws NullPointerException at the switch.
	 */
	public static TypedRecord create(DeviceKind type) {
		switch (type) {
		case NONE:
			return new NoneRecord();
		case FREEVIEW:
			return new FreeviewRecord();
		case FREEVIEW_ACL:
			return new FreeviewAclRecord();
		case FREEVIEW_3:
			return new Freeview3Record();

		case MOSS:
			return new MossRecord();

		case DS55_R:
			return new Ds55ReadRecord();
		case DS55_W:
			return new Ds55WriteRecord();

		case ADP:
			return new AdpRecord();

		case DMP:
			return new PlaceholderRecord();

		default:
			throw new RuntimeException("" + type);
		}
	}

}
