/*
 * Declares the callback contracts, grouped into nested interfaces by area: the general viewer,
 * printing, slide editing, PDF viewing and annotations, preview, and licence data. Interfaces
 * nested in an interface are implicitly public and static, so each can be implemented on its own.
 * A class that implements several of them writes one method for any signature that two of them
 * share, and separate overloads where the parameter lists differ.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/**
 * The callbacks EvNative hands on to the application, one listener per kind of document work.
 */
public interface EvListener {
	/**
	 * Four members return a value: two Bitmaps, a date format String and an annotation count.
	 * Every other member is a void notification.
	 */
	interface ViewerListener {
		Bitmap GetBitmap(int nWidth, int nHeight, Bitmap.Config mConfig, boolean a_bHighlightOle);
		/**
		 * This GetThumbnailBitmap takes four parameters and PdfViewerListener's takes three. A
		 * class implementing both therefore writes two overloads.
		 */
		Bitmap GetThumbnailBitmap(int nPageNum, int width, int height, Bitmap.Config mConfig);
		void OnCloseDoc();
		void OnCoreNotify(int nCoreNotify);
		void OnCoreNotify2(int nCoreNotify, int nData);
		void OnDrawBitmap(int eventType, int nLeft, int nTop, int nRight, int[] arrPartialUpdateRect);
		void OnDrawThumbnailBitmap(int nPageNum);
		void OnFinalizeComplete();
		void OnEditCopyCut(int nCaller, int nType, int nMode, String szString, String szHTMLType, int nFlags);
		String OnGetShortDateFormatString();
		void OnInitComplete(int nErrorCode);
		void OnLoadComplete(int loadComplete);
		void OnLoadFail(int nErrorCode);
		void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY pointArray);
		void OnOpenComplete();
		/**
		 * Same signature as PdfAnnotListener.OnPDFAnnotationCount, so a class implementing both
		 * writes a single method.
		 */
		int OnPDFAnnotationCount(int nAnnotCnt);
		/**
		 * OnPDFCantThumbnail and OnPDFHyperLink have the same signatures in PdfViewerListener, so
		 * one implementation answers for both interfaces.
		 */
		void OnPDFCantThumbnail();
		void OnPDFHyperLink(String strString, int nPage, int nX, int nY, int type);
		void OnPageMove(int currentPage, int totalPage, int nErrorCode);
		void OnPptSlideShowEffectEnd(int nSubType);
		void OnPrintMode(String szPrinterName);
		void OnPrintedCount(int nCount);
		void OnProgress(int eProgressType, int nProgress);
		void OnProgressStart(int eProgressType);
		/**
		 * PrintListener.OnSaveDoc has a different parameter list, so a class implementing both
		 * interfaces gets two OnSaveDoc overloads rather than one shared method.
		 */
		void OnSaveDoc(int nResult, ByteBuffer buffer, byte[] savedData, String strInfo);
		void OnSearchMode(int type, int bIsCommentFind, int bEncrypted, int nTotalPages);
		/**
		 * PdfViewerListener.OnSetCurrAnnot has a different parameter list, so the two are separate
		 * overloads.
		 */
		void OnSetCurrAnnot(int nPageNum, int nAnnotIndex, int nAnnotType, int nProcess, int nSubProcess, float posX, float posY, float sizeX, float sizeY, String szMemo, long pAnnot, int nAnnotFlags, float boderWidth, int nStyle);
		void OnSheetAutoFilterMenuEx(int nHandleId, int nFocusedIndex, String[] filterObjArr, boolean[] nFixedItem, boolean[] nCheckedItem, int nCount, int[] nCellPos);
		void OnSheetNextCommentSearchFinish();
		void OnSheetPrevCommentSearchFinish();
		void OnTerminate();
		void OnTotalLoadComplete();
	}

	interface PrintListener {
		void OnSaveDoc(int nDocType, ByteBuffer pBuffer, String filePath);
	}

	/**
	 * Declares no methods, so implementing it adds no obligations.
	 */
	interface WordEditorListener {}

	/**
	 * Four members return a Bitmap: the master layout, slide note, slide and slide show getters.
	 * The rest are void.
	 */
	interface PptEditorListener {
		void OnPPTMasterFuncEvent(int event, boolean flag);
		void OnPPTSlideHideCheck(boolean bMode);
		void OnPptDrawMasterLayoutBitmap(int bitmap, int slideIndex);
		void OnPptDrawSlidesBitmap(int bitmap, int slideIndex);
		Bitmap OnPptGetMasterLayoutBitmap(boolean isMaster, int slideIndex, int nWidth, int length, int real_height, int flag, boolean pType, String szSrc);
		Bitmap OnPptGetSlidenoteBitmap(int width, int height);
		Bitmap OnPptGetSlidesBitmap(int slideIndex, int nWidth, int nHeight, int flag, boolean isLock, String szSrc);
		void OnPptOnDrawSlidenote(int bitmap);
		void OnPptSlideAnimationPreview();
		void OnPptSlideDelete();
		void OnPptSlideMoveNext();
		void OnPptSlideMovePrev();
		void OnPptSlideShowDrawBitmap();
		Bitmap OnPptSlideShowGetBitmap(int width, int height);
		void OnPptSlideexInsert();
		void OnPptSlidenoteStart();
		void OnSpellCheck(String strSpell, int nTopap, int nOffset, int nLen, int nAutoFlag, int nLanguage, int nstyle, int nxPos, int nyPos);
		void OnSpuitColor(int bitmap, long sType);
	}

	interface PdfViewerListener {
		Bitmap GetThumbnailBitmap(int nPageIndex, int nWidth, int nHeight);
		void OnDrawThumbnailBitmap(int page);
		void OnPDFCantThumbnail();
		void OnPDFCreateAnnotation(long pAnnot, int rIndex, int rType, int rSubType, int rPageNum, int rTime, String rAuthor, String rContents, String rModifyDate, String rCreationDate, int rStyle, int rColor, int rFillColor, int rThickness, float rOpacity, int rStartX, int rStartY, float rLeft, float rTop, float rRight, float rBottom);
		void OnPDFHyperLink(String szUrl, int nLinkType, int nLeft, int nTop, int nHeight);
		void OnPDFIdleStatus();
		void OnPDFMoveAnnotation(long annot, float left, float top, float rt, float bt);
		void OnPDFRemoveAnnotation(boolean isSuccess);
		void OnPDFRemoveAnnotations(boolean bMode, int[] nannotOid);
		void OnPDFUndoRedoResult(int nMode, int[] nResultArr);
		void OnReceiveAnnot();
		void OnReceiveNextAnnot(int lPageNum, int lIndex, int lType, int style, String text, float lLeft, float lTop, float lRight, float lBottom, long pAnnot, int color, int thickness);
		void OnReceivePrevAnnot(int lPageNum, int lIndex, int lType, int style, String text, float lLeft, float lTop, float lRight, float lBottom, long pAnnot, int color, int thickness);
		void OnSelectAnnots(int rDocIndex, int annotIndex, int pageNum, int annotType, boolean locked, float opacity, boolean hidden, int style, boolean time, int color, boolean fillcolor, float thickness);
		void OnSetCurrAnnot(int rPageIndex, int rAnnotIndex, int rAnnotType, int rAnnotOption, int rTime, float rPosLeft, float rPosTop, float rPosRight, float rPosBottom, String rStrFirst, long rPdfAnnot, int nColor, float nThickness, int nFillColor);
		void OnSingleTap(int pageIndex, int textIndex);
		/**
		 * Begins in lower case and takes shorts, so it is a separate method from
		 * ViewerListener.OnEditCopyCut even in a class that implements both.
		 */
		void onEditCopyCut(short nPrimaryKey, short nDataType, short nResultType, String pText, String pData, int nRetMode);
	}

	interface PdfAnnotListener {
		int OnPDFAnnotationCount(int page);
	}

	/**
	 * Declares no methods, so implementing it adds no obligations.
	 */
	interface PdfWidgetListener {}

	/**
	 * OnGetPreviewBitmap is the only member that returns a value.
	 */
	interface PreviewListener {
		void OnDrawPreviewBitmap();
		void OnExitPreviewMode(int mode);
		Bitmap OnGetPreviewBitmap(int nWidth, int nHeight);
	}

	interface LicenseKeyListener {
		void OnGetEncryptedData(String encrypteddata);
	}
}
