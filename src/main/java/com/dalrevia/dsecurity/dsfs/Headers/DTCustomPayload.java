/*
 * Header contract for a typed payload: a DSHeader that also reports which DT_PAYLOAD_TYPE it
 * carries.
 */
package com.dalrevia.dsecurity.dsfs.Headers;

public interface DTCustomPayload extends DSHeader {
	
	DT_PAYLOAD_TYPE getPayloadType(); 
	
}
