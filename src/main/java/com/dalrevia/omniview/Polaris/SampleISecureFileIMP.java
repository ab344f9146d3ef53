package com.dalrevia.omniview.Polaris;

import android.content.Context;
import android.net.Uri;

import com.privenex.viewer.api.ISecureFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Feeds one file to the viewer in chunks through a single stream held in mIS, and takes a saved
 * file back in chunks through mOS.
 */
public class SampleISecureFileIMP implements ISecureFile {

    /**
     * Each read returns at most 64*1024 = 65536 bytes.
     */
    byte[] mBuffer = new byte[64*1024];
    InputStream mIS;
    OutputStream mOS;
    private Context mContext = null;

    public SampleISecureFileIMP(Context context) {
        mContext = context;
    }
	
    @Override
    public void endFileTransfer(IFT_MODE mode, String fileName) {
        // Closes and clears the mode's stream so the next prepareFileTransfer starts fresh. This does
        // nothing when no stream is open.
        try {
            if (mode == IFT_MODE.SAVE) {
                if (mOS != null) {
                    mOS.close();
                }
                mOS = null;
                return;
            }
            if (mIS != null) {
                mIS.close();
            }
            mIS = null;
        }
        catch(IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String arg0) {
    }

    @Override
    public int prepareFileTransfer(IFT_MODE mode, String fileName) {
        // Returns -1 when opening fails, 0 for a null name, no stream or a SAVE transfer, and
        // otherwise the stream's available() estimate.
        int size = -1;
        File mFile = null;
        if (fileName != null && mode == IFT_MODE.SAVE) {
            // A SAVE transfer opens the file, or the content Uri, for writing.
            try {
                if (fileName.startsWith("content:")) {
                    mOS = mContext.getContentResolver().openOutputStream(Uri.parse(fileName));
                }
                else {
                    mOS = new FileOutputStream(fileName);
                }
                size = 0;
            }
            catch(FileNotFoundException e) {
                e.printStackTrace();
                mOS = null;
            }
        }
        else if (fileName != null) {
            try {
                mFile = new File(fileName);
                // A path that exists on disk is opened directly. Any other name is parsed as a
                // content Uri string.
                if ( mFile.exists() == true ) {
                    mIS = new FileInputStream(mFile);
                }
                else {
                    mIS = mContext.getContentResolver().openInputStream(Uri.parse(fileName));
                }
                if (mIS != null) size = mIS.available();
                else size = 0;
            }
            catch(FileNotFoundException e) {
                e.printStackTrace();
                mIS = null;
            }
            catch(IOException e) {
                e.printStackTrace();
                mIS = null;
            }
        }
        else {
            size = 0;
        }
        return size;
    }

    @Override
    public long length(String filePath)
    {
        return 0;
    }

    @Override
    public byte[] readFileData(String arg0) {
        byte[] retBuffer = null;
        try {
            // Requires prepareFileTransfer to have opened mIS. Returns null at end of stream or on
            // error.
            int readSize = mIS.read(mBuffer);
            if (readSize > 0) {
                // A full read returns mBuffer itself, which the next read overwrites. A short read
                // copies, e.g. 1000 bytes left gives a new 1000-byte array.
                if (readSize == mBuffer.length) {
                    retBuffer = mBuffer;
                }
                else {
                    retBuffer = new byte[readSize];
                    System.arraycopy(mBuffer, 0, retBuffer, 0, readSize);
                }
            }
            else {
                retBuffer = null;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            retBuffer = null;
        }
        return retBuffer;
    }

    @Override
    public boolean saveFileData(String arg0, byte[] arg1, boolean arg2) {
        // Requires prepareFileTransfer in SAVE mode to have opened mOS. Returns false when the
        // chunk could not be written.
        try {
            mOS.write(arg1);
            return true;
        }
        catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
