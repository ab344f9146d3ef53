package com.privenex.viewer.holder;

/**
 * The watermark text and colour ViewerManager.setWatermark keeps until the engine gets it.
 */
public class WaterMarkHolder {
	public String waterMark;
	public int red;
	public int green;
	public int blue;
	public int alpha;
}
