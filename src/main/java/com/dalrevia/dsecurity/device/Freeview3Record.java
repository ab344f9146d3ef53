/*
 * Extends the 108-byte ACL record with four more ints into a 124-byte plain record. read and write
 * copy every field themselves instead of calling the superclass methods.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public final class Freeview3Record extends FreeviewAclRecord {

	/**
	 * The four extra ints come right after aclFlags in the byte layout and default to zero.
	 */
	private int extraA = 0;
	private int extraB = 0;
	private int extraC = 0;
	private int extraD = 0;

	@Override
	public final DeviceKind getKind() {
		return DeviceKind.FREEVIEW_3;
	}

	@Override
	public final int size() {
		// That is the 108 bytes of FreeviewAclRecord plus four 4-byte ints.
		return 124;
	}

	@Override
	public final void read(ByteBuffer buffer) {
		// The first 108 bytes must stay in FreeviewAclRecord.read's order so both kinds share the
		// same prefix.
		int offset = buffer.position();

		buffer.get(clientId);
		buffer.get(password);
		buffer.get(macAddress);

		status = buffer.getInt();
		flags = buffer.getInt();
		startDate = buffer.getInt();
		endDate = buffer.getInt();
		counter = buffer.getLong();
		aclFlags = buffer.getInt();
		extraA = buffer.getInt();
		extraB = buffer.getInt();
		extraC = buffer.getInt();
		extraD = buffer.getInt();

		// This check uses size(), 124 here, while the superclasses check against literals.
		if (buffer.position() - offset != size())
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
		buffer.putInt(aclFlags);

		buffer.putInt(extraA);
		buffer.putInt(extraB);
		buffer.putInt(extraC);
		buffer.putInt(extraD);

		if (buffer.position() - offset != size())
			throw new RuntimeException("error check!! offset incorrent..");

	}

}
