package com.privenex.office.baseframe.viewergestureproc;

/**
 * How the gesture processors report to the viewer (ViewerManager): msg is an index such as
 * 0 main view touched, 1 surface changed, 4 object touched, 5 hyperlink, 6 text selected.
 */
public interface EvViewerGestureCallback {
	int ActivityMsgProc(int msg, int nGLPage, int nX, int nY, int nShowEffect, Object o);

	interface msg {
	}
}
