package com.dalrevia.dsecurity.dsfs.Headers;

/**
 * Part of: DS5.5 DtFile's Spec
 */
public class DS55HeaderW extends DS55Header
{
	/**
	 * Same layout as DS55Header. Only the type tag differs from DS55HeaderR.
	 */
	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.DS55_W;
	}
}
