/*
 * Reads or writes the DS, DMK and DT stream parts one after another from the same buffer, the DT
 * part taking 512 bytes.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;

import java.nio.ByteBuffer;

class OsrStreamHeader implements DSHeader {

    public static final int LENGTH = 1024;
    public DSStreamHeader DS;
    public DMKStreamHeader DMK;
    public DTStreamHeader DT;

    public OsrStreamHeader(){
        DS = new DSStreamHeader();
        DMK = new DMKStreamHeader();
        DT = new DTStreamHeader();
    }

    /**
     * Read order mirrors write so each part picks up where the previous one ended.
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
