/*
 * Mutable parameter holder read by FileFormat.encryptFile; unset fields keep their defaults: token
 * id 0, no custom header, 4096-byte blocks (1024*4).
 */
package com.dalrevia.dsecurity.dsfs;

import com.dalrevia.dsecurity.dsfs.Headers.DTCustomPayload;

public class EncryptInfo {
	public EncryptInfo() throws Exception {
	}

	public EncryptInfo(String privateKey, String src, String target) throws Exception {
		PrivateKey = privateKey;
		Source = src;
		Target = target;
	}

	public String Source = null;
	public String Target = null;
	public String PrivateKey = null;
	public int TokenId = 0;
	public DTCustomPayload Header = null;
	
	public int BlockSize = 1024*4;
}
