/*
 * Callback contract from the viewer to its host app. It covers the document lifecycle (load,
 * failure, licence failure, password, close), save and PDF export results, page moves, touches on
 * content, search results and drawing-tool changes.
 */
package com.privenex.viewer.api;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.List;

/**
 * What the viewer reports to its host; ViewerManager calls these on the thread that created it.
 */
public interface PolarisViewerListener {
	void onLoadComplete();
	void onTotalLoadComplete();
	void onLoadFail(int errorId);
	void onLicenseCheckFail(int rcode, int subrcode);
	void onTerminate();
	void onCloseDocument();
	void onMoreMenuSelected(int item);
	void onNeedPassword(int type);
	void onNeedOpenConfirmation(int type);
	void onDocumentModified();
	void onSaveDocumentComplete(int rcode, byte[] rBuf);
	void onExportPDFComplete(int rcode, byte[] rBuf);
	/**
	 * One of only two members that return a value, so here the host's answer flows back into the
	 * viewer. onUiButtonTouched is the other.
	 */
	int onNeedTxtCodePage();
	void onPageMove(int currentPage, int totalPage);
	void onThumbnail(int rcode, Bitmap bmp);
	void onMemoTouched(String displayName, String author, String date);
	void onSheetAutoFilterTouched(List<String> items, List<Boolean> checkedItems);
	void onTextSelected(String selectText, Rect rect);
	void onVideoClipTouched(String videoPath, Rect videoRect);
	void onSearchResult(int result);
	void onHyperLinkTouched(String text);
	boolean onUiButtonTouched(View view, int type);
	void onDrawingToolsChanged(Bundle viewerDrawingOption);
}
