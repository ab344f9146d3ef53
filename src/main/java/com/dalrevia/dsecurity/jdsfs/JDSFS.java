/*
 * Factory that returns a new JDSFSImpl as a JDSFSInterface on every call.
 */
package com.dalrevia.dsecurity.jdsfs;

public class JDSFS {
    
	public static JDSFSInterface createInstance() {
    	return new JDSFSImpl();
    }
}
