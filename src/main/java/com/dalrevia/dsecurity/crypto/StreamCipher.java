/*
 * Reversible byte transform that, depending on alg, rotates each byte left by one bit, XORs it
 * with a keystream, does both, or does neither. setupKey expands the key through a SHA-1-style
 * compression into the tables of a fresh CipherState. refillOutput turns those tables and a block
 * counter into 512 keystream words, and xorKeystream folds one word into each data byte starting
 * at a byte position. encrypt rotates and then XORs, while decrypt XORs and then rotates back, so
 * the same alg, key and position undo each other.
 */
package com.dalrevia.dsecurity.crypto;

public final class StreamCipher
{
    /**
     * Reads four bytes most significant first, so 01 02 03 04 gives 0x01020304; the mask stops a
     * negative byte such as 0xFF from spreading into higher bits, and the first byte needs none
     * because its sign bits shift out.
     */
    private static int readBigEndianInt(byte[] sixteenBytes, int index)
    {
        return (sixteenBytes[index+0] << 24) | ((sixteenBytes[index+1] & 0xFF) << 16) | ((sixteenBytes[index+2] & 0xFF) << 8) |
            ((sixteenBytes[index+3] & 0xFF) << 0);
    }
    /**
     * Takes the first 20 key bytes as five chaining words and runs 80 rounds using the SHA-1
     * constants and round functions. index, placed in w[0], is the only input that changes between
     * calls, so a key shorter than 20 bytes throws and later bytes have no effect.
     */
    private int sha1Transform(byte[] v, int index, int[] outputWords, int outputOffset)
    {
        int Kt, t;
        int a = readBigEndianInt(v, 0);
        int b = readBigEndianInt(v, 4);
        int c = readBigEndianInt(v, 8);
        int d = readBigEndianInt(v, 12);
        int e = readBigEndianInt(v, 16);
        int h0 = a, h1 = b, h2 = c, h3 = d, h4 = e;
        int[] w = new int[80];

        // The message schedule is expanded without rotation.
        w[0] = index;
        for (t = 1; t < 16; t++) w[t] = 0;
        for (t = 16; t < 80; ++t)
            w[t] = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];

        Kt = 0x5A827999;
        for (t = 0; t < 20; t++)
        {
            // A right rotation by 27 is a left rotation by 5; ((c ^ d) & b) ^ d picks the bit of c
            // where b is 1 and the bit of d elsewhere.
            int temp = rotateRight(a, 27) + (((c ^ d) & b) ^ d)
                + e + w[t] + Kt;
            e = d;
            d = c;
            c = rotateRight(b, 2);
            b = a;
            a = temp;
        }

        Kt = 0x6ED9EBA1;
        for (t = 20; t < 40; t++)
        {
            int temp = rotateRight(a, 27) + (b ^ c ^ d) + e +
                w[t] + Kt;
            e = d;
            d = c;
            c = rotateRight(b, 2);
            b = a;
            a = temp;
        }

        Kt = 0x8F1BBCDC;
        for (t = 40; t < 60; t++)
        {
        	// Majority function: each result bit takes the value held by at least two of b, c and
        	// d.
        	int temp = rotateRight(a, 27) + ((b & c) | (d & (b ^ c))) + e + w[t] + Kt;
            e = d;
            d = c;
            c = rotateRight(b, 2);
            b = a;
            a = temp;
        }

        Kt = 0xCA62C1D6;
        for (t = 60; t < 80; t++)
        {
            int temp = rotateRight(a, 27) + (b ^ c ^ d) + e + w[t] + Kt;
            e = d;
            d = c;
            c = rotateRight(b, 2);
            b = a;
            a = temp;
        }

        // Adding the starting words back makes each output depend on both the key and the index.
        outputWords[0 + outputOffset] = h0 + a;
        outputWords[1 + outputOffset] = h1 + b;
        outputWords[2 + outputOffset] = h2 + c;
        outputWords[3 + outputOffset] = h3 + d;
        outputWords[4 + outputOffset] = h4 + e;

        // never read
        return 0;
    }

    private static int rotateRight(int number, int bits)
    {
        // Valid for bits 1 to 31; a rotation of 0x12345678 by 8 gives 0x78123456.
        return (number << (32 - bits)) | (number >>> (bits));
    }

    /**
     * Generates keystream block state.blockIndex: 2 passes of 64 steps that each write 4 words
     * fill exactly 512 words, then the counter advances and the read cursor returns to 0.
     */
    private void refillOutput(CipherState state)
    {
        int blockIndex = state.blockIndex;
        int[] smallTable = state.smallTable;
        int[] seedWords = state.seedWords;
        int[] wideTable = state.wideTable;
        int[] outputWords = state.outputWords;
        int a, b, c, d, outputIndex = 0;
        a = b = c = d = 0;
        for (int i = 0; i < 4; i++)
        {
            a = blockIndex ^ seedWords[4 * i + 0];
            b = rotateRight(blockIndex, 8) ^ seedWords[4 * i + 1];
            c = rotateRight(blockIndex, 16) ^ seedWords[4 * i + 2];
            d = rotateRight(blockIndex, 24) ^ seedWords[4 * i + 3];
        }

        for (int i = 0; i < 2; i++)
        {
            // (x & 0x7FC) / 4 keeps bits 2 to 10, giving a word index from 0 to 511; for x = 0x123
            // this is 0x120 / 4 = 72.
            int mixB = b + wideTable[(a & 0x7FC) / 4];
            int rotA = rotateRight(a, 9);
            int mixC = c + wideTable[(mixB & 0x7FC) / 4];
            int savedB = rotateRight(mixB, 9);
            int mixD = d + wideTable[(mixC & 0x7FC) / 4];
            int savedC = rotateRight(mixC, 9);
            int savedA = rotA + wideTable[(mixD & 0x7FC) / 4];
            int savedD = rotateRight(mixD, 9);
            int nextB = wideTable[(savedA & 0x7FC) / 4] + savedB;
            int nextA = rotateRight(savedA, 9);
            int nextC = wideTable[(nextB & 0x7FC) / 4] + savedC;
            b = rotateRight(nextB, 9);
            int nextD = wideTable[(nextC & 0x7FC) / 4] + savedD;
            c = rotateRight(nextC, 9);
            a = nextA + wideTable[(nextD & 0x7FC) / 4];
            d = rotateRight(nextD, 9);

            for (int j = 0; j < 64; j++)
            {
                // + binds tighter than &, so each later update is (p + c) & 0x7FC, which stays
                // within 0 to 2044 and fits a short.
                short p = (short) (a & 0x7FC);
                b += wideTable[p / 4];
                a = rotateRight(a, 9);
                b ^= a;
                short q = (short) (b & 0x7FC);
                c ^= wideTable[q / 4];
                b = rotateRight(b, 9);
                c += b;
                p = (short) (p + c & 0x7FC);
                d += wideTable[p / 4];
                c = rotateRight(c, 9);
                d ^= c;
                q = (short) (q + d & 0x7FC);
                a ^= wideTable[q / 4];
                d = rotateRight(d, 9);
                a += d;
                p = (short) (p + a & 0x7FC);
                b ^= wideTable[p / 4];
                a = rotateRight(a, 9);
                q = (short) (q + b & 0x7FC);
                c += wideTable[q / 4];
                b = rotateRight(b, 9);
                p = (short) (p + c & 0x7FC);
                d ^= wideTable[p / 4];
                c = rotateRight(c, 9);
                q = (short) (q + d & 0x7FC);
                a += wideTable[q / 4];
                d = rotateRight(d, 9);

                // For j below 64, j * 4 + k covers smallTable entries 0 to 255, and both passes
                // reuse them.
                outputWords[outputIndex++] = smallTable[j * 4 + 0] + b;
                outputWords[outputIndex++] = smallTable[j * 4 + 1] ^ c;
                outputWords[outputIndex++] = smallTable[j * 4 + 2] + d;
                outputWords[outputIndex++] = smallTable[j * 4 + 3] ^ a;
                // Odd steps add savedC and savedA, even steps add savedB and savedD; all four are
                // fixed by this pass's premixing.
                if ((j & 1) != 0)
                {
                    c += savedC;
                    a += savedA;
                }
                else
                {
                    c += savedB;
                    a += savedD;
                }
            }
        }

        state.blockIndex++;
        state.outputIndex = 0;
    }

    /**
     * Fills wideTable[0..511], smallTable[0..255] and seedWords[0..15] five words per transform,
     * with transform indices starting at 0, 819 and 1638. Region ends go through temp: indices 0
     * to 101 write words 0 to 509, and index 102 supplies words 510 and 511.
     */
    private void setupKey(CipherState state, byte[] keyData)
    {
        int[] prsg = state.wideTable, temp = new int[5];
        int i;
        for (i = 0; i < 510; i += 5)
        {
            sha1Transform(keyData, i / 5, prsg, i);
        }
        sha1Transform(keyData, 510 / 5, temp, 0);
        for (i = 510; i < 512; i++)
            prsg[i] = temp[i - 510];
        prsg = state.smallTable;
        sha1Transform(keyData, 4096 / 5, temp, 0);
        // Words 1 to 4 of transform 819 open smallTable, so the loop starts at 4 and its last call
        // writes entries 249 to 253.
        for (i = 0; i < 4; i++)
        {
            prsg[i] = temp[i + 1];
        }
        for (i = 4; i < 254; i += 5)
        {
            sha1Transform(keyData, (i + 4096) / 5, prsg, i);
        }
        sha1Transform(keyData, (254 + 4096) / 5, temp, 0);
        for (i = 254; i < 256; i++)
            prsg[i] = temp[i - 254];
        sha1Transform(keyData, 8192 / 5, temp, 0);
        prsg = state.seedWords;
        for (i = 0; i < 3; i++)
        {
            prsg[i] = temp[i + 2];
        }
        for (i = 3; i < 13; i += 5)
        {
            sha1Transform(keyData, (i + 8192) / 5, prsg, i);
        }
        sha1Transform(keyData, (13 + 8192) / 5, temp, 0);
        for (i = 13; i < 16; i++)
            prsg[i] = temp[i - 13];
        state.blockIndex = 0;
        // 512 marks the block as used up, so a reader refills before taking a word.
        state.outputIndex = 512;
    }

    private void xorKeystream(CipherState state, byte[] buffer, int numBytes, int position)
    {
        // Each byte consumes one whole word, so position 1000 starts in block 1 at word 488.
        // Because refillOutput has already advanced blockIndex, block 2 is generated after 24
        // bytes.
        state.blockIndex = position / 512;
        refillOutput(state);
        state.outputIndex = position % 512;
        for (int i = 0; i < numBytes; i++)
        {
            if (state.outputIndex >= 512) refillOutput(state);
            int tempValue = state.outputWords[state.outputIndex];
            // All four bytes of the word are XORed in, so word 0x01020304 flips the data byte by
            // 0x04; the final >> yields the same low byte as >>>.
            buffer[i] = (byte)(buffer[i] ^ (byte)(tempValue >>> 0));
            buffer[i] = (byte)(buffer[i] ^ (byte)(tempValue >>> 8));
            buffer[i] = (byte)(buffer[i] ^ (byte)(tempValue >>> 16));
            buffer[i] = (byte)(buffer[i] ^ (byte)(tempValue >> 24));
            state.outputIndex++;
        }
    }

    /**
     * position is the stream offset of dataIn[0], so data processed in chunks gets the same
     * keystream as in one call. The key tables are rebuilt on every call, and the method always
     * returns 0.
     */
    public final int encrypt(int alg, byte[] key, byte[] dataIn, byte[] dataOut, int inputLen, int position)
    {
    	int i, flags;
    	byte t;
        // alg 0 rotates and XORs, 1 only XORs, 2 only rotates, and 3 copies the data unchanged.
        flags = 3 - alg;
        for (i = 0; i < inputLen; i++)
        {
            t = dataIn[i];
            if ((flags & 1) != 0)
                t = (byte)((t & 0x80) != 0 ? t << 1 | 1 : t << 1 & 0xFE);
            dataOut[i] = t;
        }
        if ((flags & 2) != 0)
        {
            CipherState state = new CipherState();
            setupKey(state, key);
            xorKeystream(state, dataOut, inputLen, position);
        }
        return 0;
    }

    /**
     * Reverses encrypt's steps in the opposite order; dataIn and dataOut may be the same array,
     * because each index is read before it is written.
     */
    public final int decrypt(int alg, byte[] key, byte[] dataIn, byte[] dataOut, int inputLen, int position)
    {
    	int i, flags;
    	byte t;
        flags = 3 - alg;
        for (i = 0; i < inputLen; i++)
        {
        	dataOut[i] = (byte)(dataIn[i]);
        }
        if ((flags & 2) != 0)
        {
            CipherState state = new CipherState();
            setupKey(state, key);
            xorKeystream(state, dataOut, inputLen, position);
        }
        if ((flags & 1) != 0)
        {
            for (i = 0; i < inputLen; i++)
            {
                t = dataOut[i];
                // The byte is sign-extended when promoted, so & 0x7F clears the stray top bit:
                // 0x82 becomes 0x41, while 0x03 becomes 0x81.
                t = (byte)((t & 1) != 0 ? t >>> 1 | 0x80 : t >>> 1 & 0x7F);
                dataOut[i] = t;
            }
        }
        return 0;
    }
}
