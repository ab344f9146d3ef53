/*
 * Implements an encrypted-file format in which a fixed-size header is followed by the source data
 * enciphered block by block with StreamCipher. encryptFile writes a header recording the original
 * size, key, token and payload, then the block-padded ciphertext. decryptFile checks the supplied
 * keys against the key stored in the header, skips the header and deciphers only up to the
 * recorded size. The header accessors load the whole header from a file, change one part and save
 * it back.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.DSFSWarning;
import com.dalrevia.dsecurity.dsfs.DecryptInfo;
import com.dalrevia.dsecurity.dsfs.EncryptInfo;
import com.dalrevia.dsecurity.dsfs.FileFormat;
import com.dalrevia.dsecurity.dsfs.Headers.DTCustomPayload;
import com.dalrevia.dsecurity.dsfs.Headers.WaterMarkHeader;
import com.dalrevia.dsecurity.dsfs.I18N;
import com.dalrevia.dsecurity.crypto.StreamCipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WJFS5_FileFormat extends FileFormat {

    static final String DEFAULT_PRIVATE_KEY = "abcdefghijklmnopqrstuvwxyz123456";

    /**
     * 32-byte signature compared against the start of a candidate file or byte array.
     */
    static byte[] MAIN_FLAG = new byte[] {
          53, -12, 72, -81, -34, 62, -28, -71, -35, -102, -119, -80, -20, 67, 62, -54
        , -95, 102, 4, 20, -125, 85, -103, 8, 0, 73, 57, -55, 79, -84, 82, -102};

    private int alignment_4096(int size) throws Exception {
        return (int)alignment_4096((long)size);
    }

    /**
     * Rounds up to the next multiple of 4096, e.g. 5000 becomes (1 + 1) * 4096 = 8192, while 8192
     * stays unchanged.
     */
    private long alignment_4096(long size) throws Exception {
        if (size % 4096 == 0){
            return size;
        }
        else {
            return ((size / 4096) + 1) * 4096;
        }
    }

    /**
     * Builds a full header from the original size, key, token and optional payload and serializes
     * it at the buffer's current position.
     */
    private void writeNewHeader(ByteBuffer buffer, long fileSize, String privateKey, int tokenId,
                                DTCustomPayload payload) throws Exception {

        WJFS5_Header header = new WJFS5_Header();
        header.setFileSize(fileSize);
        header.setPrivateKey(privateKey);
        header.setTokenId(tokenId);
        header.setPayload(payload);
        header.write(buffer);
    }

    private long getRealSize(ByteBuffer buffer) throws Exception {
        WJFS5_Header header = new WJFS5_Header();
        header.read(buffer);
        return header.getFileSize();
    }

    /**
     * Reads only the header bytes from the file start and decodes them little-endian, the order
     * encryptFile uses when writing.
     */
    public long getRealSize(String fileName) throws Exception {
        byte[] bytes = new byte[WJFS5_Header.LENGTH];
        FileInputStream inStream = new FileInputStream(new File(fileName));
        inStream.read(bytes);
        inStream.close();
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return getRealSize(buffer);
    }

    /**
     * A file qualifies only if it exists, has a length that is a positive multiple of 4096 and
     * starts with MAIN_FLAG; e.g. a 4100-byte file is rejected before any bytes are read.
     */
    @Override
    public boolean isSecuFile(String fileName) throws Exception {
        File file = new File(fileName);
        if (!file.exists()){
            return false;
        }
        if (file.length() < 4096 || (file.length() % 4096 != 0)){
            return false;
        }
        else{
            byte[] bytes = new byte[32];
            FileInputStream inStream = new FileInputStream(file);
            inStream.read(bytes);
            inStream.close();
            for (int i=0; i<MAIN_FLAG.length; i++){
                if (MAIN_FLAG[i] != bytes[i]){
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Checks the signature only, with no length rule; the array must hold at least 32 bytes.
     */
    @Override
    public boolean isSecuFile(byte[] bytes) throws Exception {
        for (int i=0; i<MAIN_FLAG.length; i++){
            if (MAIN_FLAG[i] != bytes[i]){
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects a missing source, an already encrypted source and a target path string equal to the
     * source, before any output is opened.
     */
    @Override
    public void encryptFile(EncryptInfo encryptInfo) throws Exception{
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        String sourceFile = encryptInfo.Source;
        String targetFile = encryptInfo.Target;
        String privateKey = encryptInfo.PrivateKey;

        if (!new File(sourceFile).exists()) {
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_SourceNotExist());
        }
        if (isSecuFile(sourceFile)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_FileAlreadyEncryptd());
        }
        int blockSize = encryptInfo.BlockSize;
        if (sourceFile.equals(targetFile)) {
            throw new Exception("source and target can not be the same file.");
        }

        long sourceFileSize = new File(sourceFile).length();
        try {
            // read
            inStream = new FileInputStream(new File(sourceFile));
            outStream = new FileOutputStream(new File(targetFile), false);
            // write header
            byte[] bytes = new byte[WJFS5_Header.LENGTH];
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            writeNewHeader(buffer, sourceFileSize, privateKey,
                    encryptInfo.TokenId, encryptInfo.Header);
            outStream.write(bytes);

            StreamCipher seal = new StreamCipher();
            byte[] iPrivateKey = privateKey.getBytes("ASCII");
            byte[] buff = new byte[blockSize];
            byte[] outBuff = new byte[blockSize];
            // Each step writes a full block even when fewer bytes remain: with 10000 bytes and a
            // block size of 4096, steps start at 0, 4096 and 8192, the last reads 1808 bytes, and
            // 12288 bytes are written; decryption trims back to the recorded size.
            for (long index = 0; index < sourceFileSize; ) {
                long Count = Math.min(blockSize, sourceFileSize - index);
                int readCount = inStream.read(buff, 0, (int) Count);

                // The running offset tells the cipher where each block sits in the stream; the
                // method comes from the shared static setting, while decryption uses the value
                // stored in the header.
                seal.encrypt(DTFileHeader.getShiftSealMethod(), iPrivateKey, buff, outBuff, blockSize, (int) index);

                outStream.write(outBuff, 0, blockSize);

                index += readCount;
            }
            inStream.close();
            outStream.close();
        } catch (Exception ex) {
            if (inStream != null) inStream.close();
            if (outStream != null) outStream.close();
            System.out.println(ex.getMessage());
            System.out.println(ex.getStackTrace().toString());
            throw ex;
        }
    }

    @Override
    public void decryptFile(DecryptInfo decryptInfo) throws Exception{
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        String sourceFile = decryptInfo.Source;
        String targetFile = decryptInfo.Target;

        if (!new File(sourceFile).exists()) {
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_SourceNotExist());
        }
        if (!isSecuFile(sourceFile)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        DTFileHeader header = getHeader(sourceFile);
        Boolean bValidPK = false;
        // Passes if any supplied key equals the stored one, or if the stored key is the default
        // key; with an empty key array the loop never runs and the call is rejected.
        for (int ikey =0; ikey < decryptInfo.PrivateKey.length; ikey++){
            String privatekey = decryptInfo.PrivateKey[ikey];
            if (header.getPrivateKey().equals(privatekey)){
                bValidPK = true;
                break;
            }
            // Files encrypted with the default key are accepted with any supplied key
            if (header.getPrivateKey().equals(WJFS5_FileFormat.DEFAULT_PRIVATE_KEY)){
                bValidPK = true;
                break;
            }
        }
        if (!bValidPK){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_InvalidPrivateKey());
        }

        int blockSize = 4096;
        long sourceFileSize = getRealSize(sourceFile);
        try {
            // read
            inStream = new FileInputStream(new File(sourceFile));
            // Skips the header so offset 0 of the loop is the first ciphertext byte.
            inStream.getChannel().position(WJFS5_Header.LENGTH);
            outStream = new FileOutputStream(new File(targetFile), false);
            StreamCipher seal = new StreamCipher();
            // The cipher key is the one decrypted from the header, not the caller's.
            byte[] iPrivateKey = header.getPrivateKey().getBytes("ASCII");
            byte[] buff = new byte[blockSize];
            byte[] outBuff = new byte[blockSize];
            int readCount;
            // Each step handles min(4096, remaining) bytes, e.g. 1808 in the last step for a
            // 10000-byte original, so exactly the recorded length is written.
            for (long index = 0; index < sourceFileSize; ) {
                long Count = Math.min(blockSize, sourceFileSize - index);

                readCount = inStream.read(buff, 0, (int) Count);
                seal.decrypt(header.getAlgorithmMethod(), iPrivateKey, buff, outBuff, readCount, (int) index);
                outStream.write(outBuff, 0, readCount);

                index += readCount;
            }
            inStream.close();
            outStream.close();
        } catch (Exception ex) {
            if (inStream != null) inStream.close();
            if (outStream != null) outStream.close();
            throw ex;
        }
    }

    @Override
    public DTFileHeader getHeader(String fileName) throws Exception{
        if (!isSecuFile(fileName)) {
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        return WJFS5_Header.load(fileName).FileHdr.DT;
    }

    @Override
    public DTCustomPayload getCustomPayload(String fileName) throws Exception{
        return getHeader(fileName).getPayload();
    }

    /**
     * The other header parts keep their stored values because the whole header is loaded and saved
     * back.
     */
    @Override
    public void setHeader(String fileName, DTFileHeader dtFileHeader) throws Exception {
        if (!isSecuFile(fileName)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        WJFS5_Header header = WJFS5_Header.load(fileName);
        header.FileHdr.DT = dtFileHeader;
        header.save(fileName);
    }

    /**
     * Like setHeader, but the watermark is replaced in the same save.
     */
    @Override
    public void setHeaderWithWatermark(String fileName, DTFileHeader dtFileHeader, WaterMarkHeader waterMarkHeader) throws Exception {
        if (!isSecuFile(fileName)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        WJFS5_Header header = WJFS5_Header.load(fileName);
        header.FileHdr.DT = dtFileHeader;
        header.setWatermark(waterMarkHeader);
        header.save(fileName);
    }

    /**
     * setPayload updates the payload type and length first, then setHeader reloads the file header
     * and stores the changed DT part.
     */
    @Override
    public void setCustomPayload(String fileName, DTCustomPayload payload) throws Exception {
        DTFileHeader payloadHeader = getHeader(fileName);
        payloadHeader.setPayload(payload);

        setHeader(fileName, payloadHeader);
    }

    @Override
    public WaterMarkHeader getWatermark(String fileName) throws Exception{
        if (!isSecuFile(fileName)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        WJFS5_Header header = WJFS5_Header.load(fileName);
        return header.getWatermark();
    }

    @Override
    public void setWatermark(String fileName, WaterMarkHeader waterMarkHeader) throws Exception {
        if (!isSecuFile(fileName)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        WJFS5_Header header = WJFS5_Header.load(fileName);
        header.setWatermark(waterMarkHeader);
        header.save(fileName);
    }

    /**
     * Returns the original size recorded in the header loaded from the file.
     */
    @Override
    public long getReadlSize(String fileName) throws Exception{
        if (!isSecuFile(fileName)){
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        WJFS5_Header header = WJFS5_Header.load(fileName);
        return header.getFileSize();
    }

    /**
     * Works on an in-memory copy that must start with the signature.
     */
    @Override
    public long getRealSize(byte[] bytes) throws Exception {
        if (!isSecuFile(bytes)) {
            throw new DSFSWarning(
                    I18N.getLang().getDSFS_NotEncryptedFile());
        }
        WJFS5_Header header = WJFS5_Header.load(bytes);
        return header.getFileSize();
    }
}
