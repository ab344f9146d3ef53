/*
 * Reads and writes a fixed 4096-byte little-endian file header built from four sub-headers:
 * general, file, stream and watermark. They are parsed and serialized back to back in the same
 * order, so each one consumes the bytes that follow the previous one. The static load methods
 * build a fresh instance and fill it from a stream, a byte array or a named file. save serializes
 * into a zero-filled 4096-byte block and overwrites the start of the target file. The size,
 * private key, token id and payload accessors delegate to FileHdr.DT and StreamHdr.DS, so their
 * changes go out with the next save.
 */
package com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55;

import com.dalrevia.dsecurity.dsfs.Headers.DSHeader;
import com.dalrevia.dsecurity.dsfs.Headers.DTCustomPayload;
import com.dalrevia.dsecurity.dsfs.Headers.WaterMarkHeader;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WJFS5_Header implements DSHeader {
	public static final int LENGTH = 4096;

	public OsrGeneralHeader GeneralHdr = new OsrGeneralHeader();
	public OsrFileHeader FileHdr = new OsrFileHeader();
	public OsrStreamHeader StreamHdr = new OsrStreamHeader();
	private WaterMarkHeader WMHdr = new WaterMarkHeader();

	public DTFileHeader getDtFileHeader() {
		return FileHdr.DT;
	}


	public WaterMarkHeader getWatermark() {
		// An empty watermark text is reported as null, so callers test for null rather than
		// inspecting the returned object.
		if (WMHdr.getText().length() == 0) {
			return null;//代表沒有給浮水印...
		}
		return WMHdr;
	}

	public void setWatermark(WaterMarkHeader wmh) {
		// Null clears the current watermark object in place, so a later write emits an empty
		// watermark; any other value is stored as given and written on the next save.
		if (wmh == null) {
			WMHdr.clear();
		} else {
			WMHdr = wmh;
		}
	}

	@Override
	public void read(ByteBuffer buffer) {
		GeneralHdr.read(buffer);
		FileHdr.read(buffer);
		StreamHdr.read(buffer);
		WMHdr.read(buffer);
	}

	@Override
	public void write(ByteBuffer buffer) {
		GeneralHdr.write(buffer);
		FileHdr.write(buffer);
		StreamHdr.write(buffer);
		WMHdr.write(buffer);


	}

	public long getFileSize() {
		return StreamHdr.DS.getFileSize();
	}

	public void setFileSize(long fsiz) {
		StreamHdr.DS.setFileSize(fsiz);
	}


	public String getPrivateKey() {
		return FileHdr.DT.getPrivateKey();
	}

	public void setPrivateKey(String sPrivKey) {
		FileHdr.DT.setPrivateKey(sPrivKey);
	}

	public int getTokenId() {
		return FileHdr.DT.getTokenId();
	}

	public void setTokenId(int tokenId) {
		FileHdr.DT.setTokenId(tokenId);
	}


	public DTCustomPayload getPayload() {
		return FileHdr.DT.getPayload();
	}

	public void setPayload(DTCustomPayload sPayload) {
		FileHdr.DT.setPayload(sPayload);
	}


	public static WJFS5_Header load(FileInputStream fis) throws IOException {
		WJFS5_Header hdr = new WJFS5_Header();
		byte[] buff = new byte[WJFS5_Header.LENGTH];
		// readFully blocks until all 4096 bytes have arrived and throws EOFException if the stream
		// ends first.
		new DataInputStream(fis).readFully(buff);
		ByteBuffer buffer = ByteBuffer.wrap(buff);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		hdr.read(buffer);
		return hdr;
	}


	public static WJFS5_Header load(byte[] buff) {
		WJFS5_Header hdr = new WJFS5_Header();
		// The array is wrapped as is, with no length check, and the sub-headers read from its
		// start.
		ByteBuffer buffer = ByteBuffer.wrap(buff);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		hdr.read(buffer);
		return hdr;
	}

	public static WJFS5_Header load(String fileNam) throws IOException {
		FileInputStream fis = new FileInputStream(new File(fileNam));
		WJFS5_Header hdr = load(fis);
		fis.close();
		return hdr;
	}

	public void save(String sFileName) throws IOException{
		FileHdr.DS.resetFileId();//只有在存檔時才呼叫..不然真的會用的到............
		byte[] buff = new byte[LENGTH];
		ByteBuffer buffer= ByteBuffer.wrap(buff);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		this.write(buffer);
		// Mode rw creates the file if it is absent; writing at position 0 replaces only the first
		// 4096 bytes and leaves any later content untouched.
		RandomAccessFile raf = new RandomAccessFile(sFileName, "rw");
		raf.seek(0);
		raf.write(buff);
		raf.close();
	}

	


	@Override
	public int sizeOf() {
		return WJFS5_Header.LENGTH;
	}
}
