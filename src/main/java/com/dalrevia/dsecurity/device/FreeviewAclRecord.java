/*
 * Adds one int, aclFlags, after the FreeviewRecord fields, giving a 108-byte plain record; the
 * field is protected so Freeview3Record can read and write it.
 */
package com.dalrevia.dsecurity.device;

import java.nio.ByteBuffer;

public class FreeviewAclRecord extends FreeviewRecord {
	protected int aclFlags = 0;

	@Override
	public DeviceKind getKind() {
		return DeviceKind.FREEVIEW_ACL;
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
		aclFlags = buffer.getInt();

		// The literal 108 must be kept equal to size() whenever a field is added or removed.
		if (buffer.position() - offset != 108)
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
		buffer.putInt(aclFlags);

		if (buffer.position() - offset != 108)
			throw new RuntimeException("error check!! offset incorrent..");

	}

	@Override
	public int size() {
		return 108;
	}

}
