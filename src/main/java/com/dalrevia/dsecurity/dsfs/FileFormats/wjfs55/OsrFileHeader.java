/*
 * Reads or writes the DS, DMK and DT parts back to back from one buffer, in that fixed order.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;

import java.nio.ByteBuffer;

class OsrFileHeader implements DSHeader {

    public static final int LENGTH = 1024;
    public DSFileHeader DS;
    public DMKFileHeader DMK;
    public DTFileHeader DT;

    public OsrFileHeader(){
        DS = new DSFileHeader();
        DMK = new DMKFileHeader();
        DT = new DTFileHeader();
    }

    /**
     * The order must match write, since each part starts where the previous one stopped.
     */
    @Override
    public void read(ByteBuffer buffer) {
        DS.read(buffer);
        DMK.read(buffer);
        DT.read(buffer);
    }

    @Override
    public void write(ByteBuffer buffer) {
        DS.write(buffer);
        DMK.write(buffer);
        DT.write(buffer);
    }

    @Override
    public int sizeOf() {
        return LENGTH;
    }
}
