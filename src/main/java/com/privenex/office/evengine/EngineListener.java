/*
 * Declares nested callback interfaces grouped by concern: resource lookup, drawing, view, editing,
 * word-processing, spreadsheet and mobile view. An implementer picks the groups it needs.
 * EngineWordListener and EngineSheetListener both extend EngineBaseListener, so either one also
 * has to supply onGetResId. Void methods report events, while methods with return types answer
 * queries with strings, bitmaps or int arrays.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The callbacks EvNative hands on to the editing layers of the engine.
 */
public interface EngineListener {
	/**
	 * The shared base for the word and sheet listeners, with one method that turns an int resource
	 * id into a String.
	 */
	interface EngineBaseListener {
		String onGetResId(int resId);
	}

	interface EngineDrawListener {
		void onDrawBitmap(int dwRet, int type, int left, int top, int[] rect);
	}

	/**
	 * Declares no methods of its own. EngineViewExtListener extends it to add the page thumbnail
	 * callback.
	 */
	interface EngineViewListener {}

	interface EngineViewExtListener extends EngineViewListener {
		void onDrawGetPageThumbnail(int nPageNo);
	}

	interface EngineEditListener {
		void OnOLEFormatInfo(int info, String text);
		void onInsertFreeformShapes();
		void onNewDoc(int param);
		void onPptInsertChart(int type);
		void onUndoOrRedo(boolean isDone, int wordCount, int param1, int param2);
	}

	/**
	 * Besides these word-processing callbacks, implementers must also provide onGetResId,
	 * inherited from EngineBaseListener.
	 */
	interface EngineWordListener extends EngineBaseListener {
		void OnSpellCheck(String strSpell, int nTopap, int nOffset, int nLen, int nAutoFlag, int nLanguage, int nstyle, int nxPos, int nyPos);
		/**
		 * Unlike the void notifications here, this is a query, so the implementer must return the
		 * Bitmap itself.
		 */
		Bitmap onGetRulerbarBitmap(int orient, int current);
		void onPaperLayoutMode();
		void onRefNote(int result);
		void onTextToSpeachString(String szText);
		void onTrackReviewModeInfo(int isDraw);
	}

	/**
	 * Mixes void notifications with getters that return strings, int arrays and format lists, so
	 * implementers must produce values as well as react to events.
	 */
	interface EngineSheetListener extends EngineBaseListener {
		String OnGetLongDateFormatString();
		String OnGetTimeFormatString();
		void OnSheetDeleteTableRowCol(int nLen);
		void OnSheetInsertDeleteCellResult(int result);
		void OnSheetInsertTableRowCol(int nLen);
		void OnSheetPivotFilterMenu(int x, String name, int y, String[] str, boolean[] isCheck, boolean[] isEnabled, int curSel, int[] loc);
		void OnSheetTableTotalsRow(int nMode);
		void OnSheetTableTotalsRowMenu(Rect rcMenu, int nZoomRate);
		void onFlick(int param);
		int[] onGetFormulaFieldSelection();
		String onGetFormulaFieldText();
		/**
		 * Returns the scroll state as an int array. The matching setter below receives the state
		 * as five separate ints.
		 */
		int[] onGetSheetScrollIInfo();
		String onGetSystemDate(int year, int month, int day);
		/**
		 * Seconds arrive as a double, while hour and minute are ints.
		 */
		String onGetSystemTime(int hour, int min, double sec);
		EV.SHEET_CELL_MULTIFORMAT[] onGetTextFontList();
		void onSetDataRange(String DataRange);
		void onSetFormulaFieldSelection(int rowSpanIdx, int colSpanIdx);
		void onSetFormulaFieldText(String text);
		void onSetFormulaSelectionEnabled(int enabled);
		void onSetNameBoxText(String text);
		void onSetRangeInputFieldText(String text);
		void onSetSheetScrollIInfo(int nMin, int nMax, int nPos, int nPage, int nBar);
		void onSheetAutoFilterContext(int[] info, int[] list, int[] sublist, int[] checklist);
		void onSheetAutoFilterMenu(int nHandleId, int nFocusIndex, String[] aItemTitle, boolean[] aIsFixedInfo, boolean[] aIsCheckedInfo, int nItemCount, int[] aCellPositionInfo);
		void onSheetAutoFilterStartStateCallBack(int start);
		void onSheetAutoFilterStatusChanged(int start);
		void onSheetChart(int param1, int param2);
		void onSheetCircularReferenceWarning();
		void onSheetDateRangeInputRect(int nResultCode, int[] rect, int[] reserved);
		void onSheetDynamicLoading(int start);
		void onSheetEdit(int param1, int param2);
		void onSheetEditBlock();
		void onSheetFilterCommandResult(int result);
		void onSheetFocus();
		void onSheetFormulaRangeRect(int type, int[] sheet, int[] rect);
		void onSheetFunction(int param1, int param2, int param3);
		void onSheetGoToCell(int result);
		void onSheetIncludeCustomXml();
		void onSheetInputField(int param1, int param2);
		void onSheetInsertTable(int result);
		void onSheetMemoNavigate(int param);
		void onSheetPartialLoad(int param);
		void onSheetPivotTableInDocument(boolean incell, boolean incanvas);
		void onSheetPivotTableInDocumentPossible();
		void onSheetProtection(int param);
		void onSheetResizeTable(int result);
		void onSheetSetHyperLinkResult(int result);
		void onSheetSort(int param);
	}

	/**
	 * Pairs a draw notification with a query that must return a Bitmap of the requested width and
	 * height.
	 */
	interface EngineMobileViewListener {
		void OnDrawBitmapForMobileViewMode();
		Bitmap getBitmapForMobileViewMode(int nWidth, int nHeight);
	}
}
