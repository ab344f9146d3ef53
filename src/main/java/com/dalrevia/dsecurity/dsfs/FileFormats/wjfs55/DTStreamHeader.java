/*
 * Holds a fixed 512-byte stream header made of a 4-byte magic number, a 16-byte identifier, a
 * 4-byte count, 16 test bytes and 472 reserved bytes, read and written in that order.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.MagicTool;

import java.nio.ByteBuffer;

class DTStreamHeader{

    public static final int LENGTH = 512;

    private int mMagicNumber;
    private byte[] mGuid;
    private int mCount;
    private byte[] mTest;

    /**
     * 472 bytes pad the 40 bytes of fields out to 512.
     */
    private byte[] mReserve;

    public DTStreamHeader(){
        mMagicNumber = MagicTool.toUInt32("SiSH");
        mGuid = new byte[16];
        mCount = 0;
        mTest = new byte[16];
        mReserve = new byte[472];
    }

    public void read(ByteBuffer buffer){
        mMagicNumber = buffer.getInt();
        buffer.get(mGuid);
        mCount = buffer.getInt();
        buffer.get(mTest);
        buffer.get(mReserve);
    }

    public void write(ByteBuffer buffer) {
        buffer.putInt(mMagicNumber);
        buffer.put(mGuid);
        buffer.putInt(mCount);
        buffer.put(mTest);
        buffer.put(mReserve);
    }

    public int sizeOf() {
        return LENGTH;
    }
}
