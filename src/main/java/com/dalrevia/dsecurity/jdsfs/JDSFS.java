package com.dalrevia.dsecurity.jdsfs;

import com.dalrevia.dsecurity.b.a;

/**
 * Factory for JDSFSInterface. Each call builds a new implementation object, so callers never share
 * state through this method.
 */
public class JDSFS {
    
	public static JDSFSInterface createInstance() {
    	return new a();
    }
}
