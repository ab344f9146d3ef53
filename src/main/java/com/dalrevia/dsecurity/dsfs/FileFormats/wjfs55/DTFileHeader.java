/*
 * Holds the fixed 512-byte access-control header of an encrypted file and converts it to and from
 * a ByteBuffer. The first 80 bytes are fixed fields. A 432-byte region follows that holds either a
 * custom payload plus zero padding or the legacy role/permission table, so read must consume
 * exactly what write produced. The private key is kept only in encrypted form. The cipher method
 * given to new headers comes from a static field that all instances share.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.DSFSError;
import com.dalrevia.dsecurity.dsfs.Headers.BytesConv;
import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;
import com.dalrevia.dsecurity.dsfs.Headers.DS_ACE;
import com.dalrevia.dsecurity.dsfs.Headers.DTCustomFileHeaderMgr;
import com.dalrevia.dsecurity.dsfs.Headers.DTCustomPayload;
import com.dalrevia.dsecurity.dsfs.Headers.DT_ALGORITHM;
import com.dalrevia.dsecurity.dsfs.Headers.DT_PAYLOAD_TYPE;
import com.dalrevia.dsecurity.dsfs.Headers.HeaderEncryptor;
import com.dalrevia.dsecurity.dsfs.MagicTool;
import com.dalrevia.dsecurity.crypto.StreamCipher;

import java.nio.ByteBuffer;

public class DTFileHeader implements DSHeader {

    private static final String DEFAULT_PRIVATE_KEY = "abcdefghijklmnopqrstuvwxyz123456";

    /**
     * 80 bytes of fixed fields plus the 432-byte payload or table region.
     */
    public static final int LENGTH = 512;

    private int mMagicNumber;
    private int mVersion;
    private DT_ALGORITHM mAlgorithmID;
    private int mAlgorithmMethod;
    /**
     * Always 32 bytes; read and write copy exactly this many, and getPrivateKey decrypts into a
     * buffer of the same size.
     */
    private byte[] mEncryptedKey;
    private DT_PAYLOAD_TYPE mPayloadType;
    /**
     * setACEs sets this to 8 bytes per entry and setPayload to the payload's sizeOf().
     */
    private int mPayloadLength;

    private int mTokenId;
    /**
     * When no payload is set, a non-zero count makes read and write use the 108-int table instead
     * of padding.
     */
    private int mRoleIdCounts;

    private byte[] mArchiveId;

    /**
     * Flat pairs of RoleID then Permissions, 108 ints or 432 bytes, so at most 54 entries fit.
     */
    private int[] mACEs;

    private DTCustomPayload mPayload;

    static int mShiftSealMethod = -1;

    public DTFileHeader(){
        mMagicNumber = MagicTool.toUInt32("SiFH");
        mVersion = 3;
        mAlgorithmID = DT_ALGORITHM.ShiftSEAL;
        mAlgorithmMethod = getShiftSealMethod();
        mEncryptedKey = new byte[32];
        mPayloadType = DT_PAYLOAD_TYPE.NONE;
        mPayloadLength = 0;
        mTokenId = 0;
        mRoleIdCounts = 0;
        mArchiveId = new byte[16];
        mACEs = new int[108];
        mPayload = null;
    }

    /**
     * The first call while the value is still -1 fixes it at 0; later calls return whatever is
     * stored, including a value from setShiftSealMethod.
     */
    public static int getShiftSealMethod(){
        if (mShiftSealMethod != -1){
            return mShiftSealMethod;
        }
        mShiftSealMethod = 0;
        return mShiftSealMethod;
    }

    /**
     * Affects headers constructed afterwards and later encryptions that read it; existing headers
     * keep their own mAlgorithmMethod.
     */
    public static void setShiftSealMethod(int shiftSealMethod) {
        mShiftSealMethod = shiftSealMethod;
    }

    public String getArchiveId() {
        return BytesConv.bytes2hex(mArchiveId);
    }

    /**
     * Null zeroes the current array in place; otherwise exactly 32 hex characters are required,
     * which hex2bytes turns into the 16 bytes the layout expects.
     */
    public void setArchiveId(String archiveId) {
        if (null == archiveId){
            for (int i=0; i<mArchiveId.length; i++){
                mArchiveId[i] = 0;
            }
            return;
        }
        if (archiveId.length() != 32){
            throw new DSFSError("invalid length of ArchiveId");
        }
        this.mArchiveId = BytesConv.hex2bytes(archiveId);
    }

    public DTCustomPayload getPayload(){
        return mPayload;
    }

    /**
     * Keeps type and length in step with the payload so write emits a matching type code;
     * mRoleIdCounts is left unchanged.
     */
    public void setPayload(DTCustomPayload mPayload) {
        this.mPayload = mPayload;
        if (null == this.mPayload) {
            // No custom payload
            mPayloadType = DT_PAYLOAD_TYPE.NONE;
            mPayloadLength = 0;
        }
        else{
            // Custom payload
            mPayloadType = this.mPayload.getPayloadType();
            mPayloadLength = mPayload.sizeOf();
        }
    }

    /**
     * Decrypts the 32 stored bytes with the shared header key, using method 0 at offset 0, and
     * converts the result with BytesConv.toStringA.
     */
    public String getPrivateKey() {
        StreamCipher seal = new StreamCipher();
        byte[] bPrivateKey = new byte[32];
        seal.decrypt(0, HeaderEncryptor.DEFAULT_KEY, this.mEncryptedKey, bPrivateKey, bPrivateKey.length, 0);
        return BytesConv.toStringA(bPrivateKey);
    }

    /**
     * The byte count passed is the string's character count, not the 32-byte field size.
     */
    public void setPrivateKey(String privateKey) {
        StreamCipher seal = new StreamCipher();
        seal.encrypt(0, HeaderEncryptor.DEFAULT_KEY,
                HeaderEncryptor.generateKey(privateKey),
                this.mEncryptedKey, privateKey.length(), 0);
    }

    public int getTokenId() {
        return mTokenId;
    }

    public void setTokenId(int tokenId) {
        this.mTokenId = tokenId;
    }

    public int getAlgorithmMethod() {
        return this.mAlgorithmMethod;
    }

    public void setmAlgorithmMethod(int mAlgorithmMethod) {
        this.mAlgorithmMethod = mAlgorithmMethod;
    }

    /**
     * Entry i comes from ints 2i and 2i+1, e.g. a count of 2 reads indexes 0,1 and 2,3; a count of
     * 0 gives an empty array.
     */
    public DS_ACE[] getACEs() {
        DS_ACE[] aces = new DS_ACE[this.mRoleIdCounts];
        for (int i = 0; i < aces.length; i++) {
            aces[i]=new DS_ACE();
            aces[i].RoleID = this.mACEs[i * 2];
            aces[i].Permissions = this.mACEs[i * 2 + 1];
        }
        return aces;
    }

    /**
     * Switches to the legacy table: the table is zeroed, any payload is dropped and the length
     * becomes 8 bytes per entry, e.g. 3 entries give 24.
     */
    public void setACEs(DS_ACE[] aces) {
        for (int i=0; i<mACEs.length; i++){
            mACEs[i] = 0;
        }
        mRoleIdCounts = aces.length;
        mPayload = null;
        mPayloadType = DT_PAYLOAD_TYPE.NONE;
        mPayloadLength = aces.length * 8;
        for (int i = 0; i < aces.length; i++) {
            this.mACEs[i * 2] = aces[i].RoleID;
            this.mACEs[i * 2 + 1] = aces[i].Permissions;
        }
    }

    @Override
    public void read(ByteBuffer buffer) {
        this.mMagicNumber = buffer.getInt();
        this.mVersion = buffer.getInt();
        // Type codes are enum ordinals, so a code outside the enum's range throws an index
        // exception.
        this.mAlgorithmID = DT_ALGORITHM.values()[buffer.getInt()];
        this.mAlgorithmMethod = buffer.getInt();
        buffer.get(this.mEncryptedKey);
        this.mPayloadType = DT_PAYLOAD_TYPE.values()[buffer.getInt()];
        this.mPayloadLength = buffer.getInt();
        this.mTokenId = buffer.getInt();
        this.mRoleIdCounts = buffer.getInt();
        buffer.get(mArchiveId);
        if (this.mPayloadType != DT_PAYLOAD_TYPE.NONE) {
            // New Payload
            this.mPayload = DTCustomFileHeaderMgr.getCustomHeader(mPayloadType);
            this.mPayload.read(buffer);
            // Skips the padding so the region totals 432 bytes, e.g. a 100-byte payload is
            // followed by 332 bytes.
            byte[] revere = new byte[(476 - 44) - this.mPayload.sizeOf()];
            buffer.get(revere);
        } else {
            // Legacy ACEs
            if (this.mRoleIdCounts != 0) {
                // Both legacy branches consume 432 bytes, either the full table or an equal block
                // of padding.
                for (int i = 0; i < this.mACEs.length; i++) {
                    this.mACEs[i] = buffer.getInt();
                }
            }
            else {
                byte[] revere = new byte[476 - 44];
                buffer.get(revere);
            }
        }
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putInt(this.mMagicNumber);
        buffer.putInt(this.mVersion);
        buffer.putInt(this.mAlgorithmID.ordinal());
        buffer.putInt(this.mAlgorithmMethod);
        buffer.put(this.mEncryptedKey);
        buffer.putInt(mPayloadType.ordinal());
        buffer.putInt(mPayloadLength);
        buffer.putInt(this.mTokenId);
        buffer.putInt(this.mRoleIdCounts);
        buffer.put(mArchiveId);
        // A set payload is followed by zero padding up to 432 bytes; without one, either the table
        // or 432 zero bytes is written, so output ends at 512 when the payload fits.
        if (this.mPayload != null) {
            // Custom Payload
            this.mPayload.write(buffer);
            byte[] reserve = new byte[(476 - 44) - this.mPayload.sizeOf()];
            buffer.put(reserve);
        } else {
            // Legacy
            if (this.mRoleIdCounts != 0) {
                for (int i = 0; i < this.mACEs.length; i++) {
                    buffer.putInt(this.mACEs[i]);
                }
            }
            else {
                byte[] revere = new byte[476 - 44];
                buffer.put(revere);
            }
        }
    }

    @Override
    public int sizeOf() {
        return LENGTH;
    }
}
