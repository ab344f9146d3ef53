/*
 * Mutable working storage for StreamCipher: key-derived tables, one 512-word keystream block and
 * its two cursors.
 */
package com.dalrevia.dsecurity.crypto;

public final class CipherState
{
    public int[] wideTable = new int[520];
    public int[] smallTable = new int[256 + 9];
    public int[] seedWords = new int[16 + 4];
    public int[] outputWords = new int[512];
    public int blockIndex;
    public int outputIndex;
}
