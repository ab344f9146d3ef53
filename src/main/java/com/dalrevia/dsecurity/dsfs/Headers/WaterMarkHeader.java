/*
 * Holds watermark settings (font name, size, RGB color, alignments, angle, opacity and text) and
 * stores them as an encrypted 1024-byte block. write serializes the fields and then encrypts the
 * block in place through HeaderEncryptor. read decrypts in place first and then parses, so the
 * caller's buffer holds plaintext afterwards. When the text or the font name is empty, a block of
 * zeros is written instead, and reading it yields zeroed fields.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

import java.nio.ByteBuffer;

public class WaterMarkHeader implements DSHeader {
	/**
	 * A 128-byte font name, eight 4-byte ints and an 864-byte text give 128 + 32 + 864 = 1024.
	 */
	public static final int LENGTH = 1024;
	
	private byte[] mFontName = new byte[256 >> 1];
	private int mFontSize = 30;
	private int mColorR = 255;
	private int mColorG = 0;
	private int mColorB = 0;
	private int mHAlign = 0;
	private int mVAlign = 0;
	private int mAngle = 30; 
	private int mOpacity = 60;
	private byte[] mText = new byte[1728 >> 1];
	
	public WaterMarkHeader() {
		clear();
	}
	
	/**
	 * Clears only the two string arrays; the numeric settings keep their current values.
	 */
	public void clear() {
		for (int i=0; i<mFontName.length; i++) mFontName[i] = 0;
		for (int i=0; i<mText.length; i++) mText[i] = 0;
	}
	
	public String getFontName() {
		return BytesConv.toStringW(mFontName);
	}
	public void setFontName(String fontName) {
		BytesConv.toBytesW(fontName, mFontName);
	}
	public int getFontSize() {
		return mFontSize;
	}
	public void setFontSize(int fontSize) {
		this.mFontSize = fontSize;
	}
	public int getColorR() {
		return mColorR;
	}
	public void setColorR(int colorR) {
		this.mColorR = colorR;
	}
	public int getColorG() {
		return mColorG;
	}
	public void setColorG(int colorG) {
		this.mColorG = colorG;
	}
	public int getColorB() {
		return mColorB;
	}
	public void setColorB(int colorB) {
		this.mColorB = colorB;
	}
	public int getHAlign() {
		return mHAlign;
	}
	public void setHAlign(int HAlign) {
		this.mHAlign = HAlign;
	}
	public int getVAlign() {
		return mVAlign;
	}
	public void setVAlign(int VAlign) {
		this.mVAlign = VAlign;
	}
	public int getAngle() {
		return mAngle;
	}
	public void setAngle(int angle) {
		this.mAngle = angle;
	}
	public int getOpacity() {
		return mOpacity;
	}
	public void setOpacity(int opacity) {
		this.mOpacity = opacity;
	}
	public String getText() {
		return BytesConv.toStringW(mText);
	}
	public void setText(String text) {
		BytesConv.toBytesW(text, mText);
	}

	@Override
	public void read(ByteBuffer buffer) {
		int initPos = buffer.position();
		// Decrypt before parsing: it rewrites the 1024 bytes in place and rewinds to the block
		// start, where the field reads begin.
		HeaderEncryptor encryptor = new HeaderEncryptor(buffer, LENGTH);
		encryptor.decrypt();
		buffer.get(mFontName);
		mFontSize = buffer.getInt();
		mColorR = buffer.getInt();
		mColorG = buffer.getInt();
		mColorB = buffer.getInt();
		mHAlign = buffer.getInt();
		mVAlign = buffer.getInt();
		mAngle = buffer.getInt();
		mOpacity = buffer.getInt();
		buffer.get(mText);
		int length = buffer.position() - initPos;
		if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
	}

	@Override
	public void write(ByteBuffer buffer) {
		// With no text or no font name, 1024 zero bytes are written unencrypted and the numeric
		// fields are dropped, so reading them back gives zero for font size, colors, alignments,
		// angle and opacity.
		if (getText().length() == 0 || getFontName().length() == 0) {
			byte[] dummy = new byte[LENGTH];
			buffer.put(dummy);
		} else {
			int initPos = buffer.position();
			// Created before the puts so that its mark falls on the block start, which encrypt
			// later rewinds to.
			HeaderEncryptor encryptor = new HeaderEncryptor(buffer, LENGTH);
			buffer.put(mFontName);
			buffer.putInt(mFontSize);
			buffer.putInt(mColorR);
			buffer.putInt(mColorG);
			buffer.putInt(mColorB);
			buffer.putInt(mHAlign);
			buffer.putInt(mVAlign);
			buffer.putInt(mAngle);
			buffer.putInt(mOpacity);
			buffer.put(mText);
			// Encrypts the 1024 bytes just written and leaves the position at their end, which the
			// length check then measures.
			encryptor.encrypt();
			int length = buffer.position() - initPos;
			if (length != LENGTH) throw new RuntimeException("error check!! offset incorrent..");
		}
	}

	@Override
	public int sizeOf() {
		return LENGTH;
	}

}
