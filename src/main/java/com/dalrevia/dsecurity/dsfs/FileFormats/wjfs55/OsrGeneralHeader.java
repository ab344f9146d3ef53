/*
 * Lays out a 1024-byte general header: 32 flag bytes, three 128-byte StreamInfo records and
 * reserved padding, read and written sequentially in that order.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;

import java.nio.ByteBuffer;

class OsrGeneralHeader implements DSHeader {

    public static final int LENGTH = 1024;
    private byte[] mMainFlags;
    private StreamInfo mFileHdr;
    private StreamInfo mStreamHdr;
    private StreamInfo mBlockHdr;
    private byte[] mReserve;

    OsrGeneralHeader(){
        mMainFlags = new byte[32];
        mFileHdr = new StreamInfo(":OSR__DS_FILE_HDR");
        mStreamHdr = new StreamInfo(":OSR__DS_STREAM_HDR_");
        mBlockHdr = new StreamInfo(":OSR__DS_BLOCK_HDR_");
        // 992 minus three 128-byte records leaves 608 bytes, so 32 + 384 + 608 = 1024.
        mReserve = new byte[992-mFileHdr.sizeOf()
                -mStreamHdr.sizeOf()
                -mBlockHdr.sizeOf()];

        // Starts from the same 32 bytes that isSecuFile compares against a file's first 32 bytes.
        for (int i=0; i<32;i++){
            mMainFlags[i] = WJFS5_FileFormat.MAIN_FLAG[i];
        }
    }

    @Override
    public void read(ByteBuffer buffer) {
        buffer.get(mMainFlags);
        mFileHdr.read(buffer);
        mStreamHdr.read(buffer);
        mBlockHdr.read(buffer);
        buffer.get(mReserve);
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.put(mMainFlags);
        mFileHdr.write(buffer);
        mStreamHdr.write(buffer);
        mBlockHdr.write(buffer);
        buffer.put(mReserve);
    }

    @Override
    public int sizeOf() {
        return LENGTH;
    }
}
