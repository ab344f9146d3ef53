/*
 * Mutable parameter holder for decryption: source and target paths, candidate private keys, and
 * whether a default key may be tried. FileFormat.decryptFileEx fills one and passes it to the
 * matching format.
 */
package com.dalrevia.dsecurity.dsfs;

public class DecryptInfo {

	public DecryptInfo() throws Exception {
	}

	public DecryptInfo(String privateKey, String src, String target, Boolean bUseFreeViewKey) throws Exception {
		// A single key is wrapped in a one-element array, so formats read keys the same way for
		// both constructors.
		PrivateKey = new String[] { privateKey };
		Source = src;
		Target = target;
		AllowDefaultKey = bUseFreeViewKey;
	}

	public DecryptInfo(String[] privateKeys, String src, String target, Boolean bUseFreeViewKey) throws Exception {
		// The caller's array itself is stored, so later changes to it show here.
		PrivateKey = privateKeys;
		Source = src;
		Target = target;
		AllowDefaultKey = bUseFreeViewKey;
	}

	public String Source = null;
	public String Target = null;
	public String[] PrivateKey = null;
	public Boolean AllowDefaultKey = true;
}
