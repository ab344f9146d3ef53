/*
 * Describes one named stream in a fixed 128-byte record made of an 8-byte size, a 4-byte name
 * length and a 116-byte name buffer.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.BytesConv;
import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;

import java.nio.ByteBuffer;

class StreamInfo implements DSHeader {

    public static final int LENGTH = 128;

    private long mStreamSize;
    private int mStreamNameLength;
    private byte[] mStreamName;

    public StreamInfo(){
        // New records assume a size of 4096 until read replaces it.
        mStreamSize = 4096;
        mStreamNameLength = 0;
        mStreamName = new byte[116];
    }

    public StreamInfo(String name){
        this();
        this.setName(name);
    }

    public String getName(){
        return BytesConv.toStringW(this.mStreamName);
    }
    /**
     * The stored length is the string's character count, e.g. 17 for ":OSR__DS_FILE_HDR".
     */
    public void setName(String name){
        BytesConv.toBytesW(name, this.mStreamName);
        this.mStreamNameLength = name.length();
    }

    @Override
    public void read(ByteBuffer buffer) {
        // 8 + 4 + 116 = 128 bytes consumed, matching LENGTH.
        this.mStreamSize = buffer.getLong();
        this.mStreamNameLength = buffer.getInt();
        buffer.get(this.mStreamName);
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putLong(this.mStreamSize);
        buffer.putInt(this.mStreamNameLength);
        buffer.put(this.mStreamName);
    }

    @Override
    public int sizeOf() {
        return LENGTH;
    }
}
