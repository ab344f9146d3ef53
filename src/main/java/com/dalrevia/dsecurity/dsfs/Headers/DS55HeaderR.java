package com.dalrevia.dsecurity.dsfs.Headers;

/**
 * Part of: DS5.5 DtFile's Spec
 */
public class DS55HeaderR extends DS55Header
{
	/**
	 * Same layout as DS55Header. Only the type tag differs from DS55HeaderW.
	 */
	@Override
	public DT_PAYLOAD_TYPE getPayloadType() {
		return DT_PAYLOAD_TYPE.DS55_R;
	}
}
