package com.privenex.viewer.define;

/**
 * What a touch on the document hit (memo, hyperlink or selected text), handed from the gesture
 * processor to ViewerManager.ActivityMsgProc.
 */
public class ObjectInfo {
	public int x;
	public int y;
	public int right;
	public int bottom;
	public long id;
	public boolean isMemo;
	public boolean isHyperLink;
	public boolean isTextCopy;
	public String contentString;
}
