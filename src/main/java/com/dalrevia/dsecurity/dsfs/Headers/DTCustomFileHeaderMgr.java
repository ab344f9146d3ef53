package com.dalrevia.dsecurity.dsfs.Headers;

/**
 * The manager of DTFileHeader's Custom-part
 */
public class DTCustomFileHeaderMgr {
	
	/**
	 * Get the custom file header instance
	 * @param type The type of custom header
	 * @return A DTFileHeader Custom instance
	 */
	public static DTCustomPayload getCustomHeader(DT_PAYLOAD_TYPE type) {
		
		// Returns a new instance on every call. A null type throws NullPointerException from the
		// switch.
		switch (type) {
			case NONE:
				return new EmptyCustomPayload();
	
			case FREEVIEW:
				return new FreeViewPayload();
				
			case FREEVIEW_ACL:
				return new FreeViewPayload2();
				
			case FREEVIEW_3:
				return new FreeViewPayload3();
		
			case DMP:
				return new DMPPayload();
		
			case DS55_R:
				return new DS55HeaderR();
		
			case DS55_W:
				return new DS55HeaderW();
		
			case MOSS:
				return new MossPayload();
		
			case ADP:
				return new ADPPayload();

			// A type with no case here fails at runtime instead of falling back to an empty
			// payload.
			default:
				throw new RuntimeException("未定義 "+type);
		}
	}
}
