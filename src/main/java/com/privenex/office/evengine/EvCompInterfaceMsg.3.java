package com.privenex.office.evengine;

import android.content.Context;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

/**
 * Thin bridge from the EvInterface overrides to the static Native calls. Most methods wrap the
 * call in PVLog.evIn and evOut entry and exit logs. The MFile methods forward without any logging.
 */
class EvCompInterfaceMsg extends EvInterface
{

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ############################################################################################################################
	// MSG
	// ############################################################################################################################


	// WRITE MODE
	@Override
	public void ISetPenColor(int nColor) {
        PVLog.evIn("ISetPenColor() - nColor :" + nColor);
        // The one-argument form passes 0 for both the theme color and the transparency. So calling
        // it overwrites any theme color or transparency set earlier through the three-argument
        // form.
        Native.ISetPenColor(nColor, 0, 0);
        PVLog.evOut("ISetPenColor()");
    }

	@Override
	public void ISetPenColor(int nColor, int nThemeColor, int a_nTransparency) {
        PVLog.evIn("ISetPenColor() - nColor:" + nColor + " nThemeColor:" + nThemeColor + " a_nTransparency:" + a_nTransparency);
        Native.ISetPenColor(nColor, nThemeColor, a_nTransparency);
        PVLog.evOut("ISetPenColor()");
	}

	@Override
	public void ISetFillColor(int nColor)
	{
        PVLog.evIn("ISetFillColor() - nColor:" + nColor);
        Native.ISetFillColor(nColor);
        PVLog.evOut("ISetFillColor()");
	}

	@Override
	public void ISetPenSize(int nSize)
	{
        PVLog.evIn("ISetPenSize() - nSize :" + nSize);
        Native.ISetPenSize(nSize);
        PVLog.evOut("ISetPenSize()");
	}

	@Override
	public void ISetPenTransparency(int nTransparency)
	{
	    PVLog.evIn("ISetPenTransparency() - nTransparency:" + nTransparency);
        Native.ISetPenTransparency(nTransparency);
        PVLog.evOut("ISetPenTransparency()");
	}

	@Override
	public void ISetPenPosition(int[] a_pX, int[] a_pY, int[] a_pTime, int[] a_pPressure, int a_nCnt)
	{
        // Every element of all four arrays is formatted into the log on each call, so logging cost
        // grows with the stroke length. A null array is written as "null". a_nCnt is forwarded as
        // given and is not compared with the array lengths.
        PVLog.evIn("ISetPenPosition() - a_pX:" + Arrays.toString(a_pX) + "|a_pY:" + Arrays.toString(a_pY)
                + "|a_pTime:" + Arrays.toString(a_pTime) + "|a_pPressure:" + Arrays.toString(a_pPressure)
                + "|nCnt:" + a_nCnt);
        Native.ISetPenPosition(a_pX, a_pY, a_pTime, a_pPressure, a_nCnt);
        PVLog.evOut("ISetPenPosition()");
	}

	@Override
	public int IIsPenDataForFreeDraw()
	{
        PVLog.evIn("IIsPenDataForFreeDraw()");
        int result = Native.IIsPenDataForFreeDraw();
        // The int result is logged on exit and then returned unchanged.
        PVLog.evOut("IIsPenDataForFreeDraw() result : " + result);
        return result;
    }

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// TEXTBOX
	@Override
	public void ISetTextWrapType(int a_Type)
	{
	    PVLog.evIn("ISetTextWrapType() - aType:" + a_Type);
        Native.ISetTextWrapType(a_Type);
        PVLog.evOut("ISetTextWrapType()");
	}

	@Override
	public int IGetTextWrapType()
	{
        PVLog.evIn("IGetTextWrapType()");
        int result = Native.IGetTextWrapType();
        PVLog.evOut("IGetTextWrapType() result : " + result);
        return result;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// TEXTMEMO
	@Override
	public void ISetMemoIconSize(int a_nMemoSize)
	{
        PVLog.evIn("ISetMemoIconSize() - nMemoSize:" + a_nMemoSize);
        Native.ISetMemoIconSize(a_nMemoSize);
        PVLog.evOut("ISetMemoIconSize()");
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// FORM
	@Override
	public void ISetFormCopyPaste(int a_nMode, int a_nMaskOption)
	{
        PVLog.evIn("ISetFormCopyPaste() - nMode:" + a_nMode + "|a_nMaskOption:" + a_nMaskOption);
        Native.ISetFormCopyPaste(a_nMode, a_nMaskOption);
        PVLog.evOut("ISetFormCopyPaste()");
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Smart UI State

	@Override
	public void ISetFontStyle(int nStyleID) {
        PVLog.evIn("ISetFontStyle() - nStyleID:" + nStyleID);
        // The two trailing flags are fixed at true and false. No overload here lets a caller
        // choose them.
        Native.ISetFontStyle(nStyleID, true, false);
        PVLog.evOut("ISetFontStyle()");
	}

	@Override
	public int IGetFontStyle()
	{
        PVLog.evIn("IGetFontStyle()");
        int result = Native.IGetFontStyle();
        PVLog.evOut("IGetFontStyle() result : " + result);
        return result;
	}

	@Override
	public void ISetFrameGroup(int nGroupType)
	{
	    // No separator follows the label, so the value runs straight into it in the log line.
	    PVLog.evIn("ISetFrameGroup() - nGroupType" + nGroupType);
        Native.ISetFrameGroup(nGroupType);
        PVLog.evOut("ISetFrameGroup()");
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Get function
	@Override
	public int IGetDocType()
    {
        PVLog.evIn("IGetDocType()");
        int result = 0;
        // A zero handle means no engine instance is bound. In that case the native call is skipped
        // and 0 is returned, so callers cannot tell "no engine" apart from a document type whose
        // value is 0.
        if(mNativeInterfaceHandle != 0L)
        {
           result = Native.IGetDocType();
        }
        PVLog.evOut("IGetDocType() result : " + result);
        return result;
    }

	@Override
	public int IGetTextMarkRectInfo(short[] a_pRect, int a_pCount)
	{
	    PVLog.evIn("IGetTextMarkRectInfo()");
        int result = Native.IGetTextMarkRectInfo(a_pRect, a_pCount);
        PVLog.evOut("IGetTextMarkRectInfo() result : " + result);
        return result;
	}

	@Override
	public int IGetCellMarkRectInfo(short[] a_pRect, int a_pCount)
	{
        PVLog.evIn("IGetCellMarkRectInfo()");
        int result = Native.IGetCellMarkRectInfo(a_pRect, a_pCount);
        PVLog.evOut("IGetCellMarkRectInfo() result : " + result);
        return result;
	}

	@Override
	public boolean IGetCurrentTableMaxRowColInfo_Editor(int[] a_pRowCol)
	{
        PVLog.evIn("IGetCurrentTableMaxRowColInfo_Editor()");
        boolean result = Native.IGetCurrentTableMaxRowColInfo_Editor(a_pRowCol);
        PVLog.evOut("IGetCurrentTableMaxRowColInfo_Editor() result : " + result);
        return result;
	}

	@Override
	public int IGetViewOption()
	{
	    PVLog.evIn("IGetViewOption()");
        int result = Native.IGetViewOption();
        PVLog.evOut("IGetViewOption() result : " + result);
        return result;
	}

	@Override
	public int ISetResetUndoData()
	{
        PVLog.evIn("ISetResetUndoData()");
        int result = Native.ISetResetUndoData();
        // The native result is returned but is not included in the exit log, unlike the other
        // getters.
        PVLog.evOut("ISetResetUndoData()");
        return result;
	}

	///////////////////////////////////////////////////////////////
	@Override
	public void IClearFrameSet()
	{
	    PVLog.evIn("IClearFrameSet()");
        Native.IClearFrameSet();
        PVLog.evOut("IClearFrameSet()");
	}

	@Override
	public int IIsItalicAttr()
    {
        return Native.IIsItalicAttr();
    }

    @Override
    public void ILoadMFileData(String filePath)
    {
        Native.ILoadMFileData(filePath);
    }

    @Override
    public byte[] IGetSecretKey(int key)
    {
        return Native.IGetSecretKey(key);
    }

    @Override
    public void ISaveMFile(String filePath, boolean isBDS)
    {
        Native.ISaveMFile(filePath, isBDS);
    }

    @Override
    public void IReleaseMFileManager()
    {
        Native.IReleaseMFileManager();
    }

    @Override
    public long IOpenMFile(String name, String mode)
    {
        return Native.IOpenMFile(name, mode);
    }

    @Override
    public void ICloseMFile(long handle)
    {
        Native.ICloseMFile(handle);
    }

    @Override
    public int IReadMFile(long handle, byte[] buf)
    {
        return Native.IReadMFile(handle, buf);
    }

    @Override
    public int IWriteMFile(long handle, byte[] buf, int len)
    {
        return Native.IWriteMFile(handle, buf, len);
    }

    @Override
    public int ISeekMFile(long handle, int offset, int seek)
    {
        // offset and seek are forwarded unchanged as ints. Any range checking is left to the
        // native side.
        return Native.ISeekMFile(handle, offset, seek);
    }

    @Override
    public int ITellMFile(long handle)
    {
        return Native.ITellMFile(handle);
    }

    @Override
    public void IRemoveMFile(String filePath)
    {
        Native.IRemoveMFile(filePath);
    }

    @Override
    public void ITransferFromMFile(long dHandle, long sHandle, int readOffset, int readLen)
    {
        Native.ITransferFromMFile(dHandle, sHandle, readOffset, readLen);
    }

    @Override
    public void ITransferToMFile(long sHandle, int readOffset, int readLen, long dHandle)
    {
        // The argument order is sHandle, the offset, the length, then dHandle. This is the reverse
        // placement of dHandle from ITransferFromMFile.
        Native.ITransferToMFile(sHandle, readOffset, readLen, dHandle);
    }

    @Override
    public int IGetLengthMFile(long handle)
    {
        return Native.IGetLengthMFile(handle);
    }

    @Override
    public void ITruncateMFile(long handle, int offset)
    {
        // The int offset is forwarded unchanged, with no check against IGetLengthMFile.
        Native.ITruncateMFile(handle, offset);
    }

    @Override
    public String IGetEncryptedData()
    {
        // Lazy bootstrap: when isInit() is false, a handle is created and the engine is
        // initialized here before the native call. The initialization stays in place after this
        // call returns. ICheckLicense runs the same sequence with the same arguments, so change
        // both together.
        if(isInit() == false)
        {
            // 엔진이 초기화 되어있지 않은 상태에서는 임시 초기화로 강제 초기화 한다.
            setNativeInterfaceHandle(IInitInterfaceHandleAddress());
            // SetInterfaceHandleAddress reads the handle back through getNativeInterfaceHandle(),
            // so it has to stay after setNativeInterfaceHandle.
            SetInterfaceHandleAddress(getNativeInterfaceHandle());
            // The heap size is set before IInitialize runs. Keep this order and the fixed
            // arguments identical to those in ICheckLicense.
            ISetHeapSize(0);
            IInitialize(10, 10, 200);
        }
        return Native.IGetEncryptedData();
    }

    @Override
    public int ICheckLicense(String a_licensData)
    {
        // Same lazy bootstrap as IGetEncryptedData. The license check runs only after the engine
        // has a handle and has been initialized once. Calls made after isInit() turns true skip
        // this block.
        if(isInit() == false)
        {
            // Native Init후 CheckLicensData를 사용하기 위해 아래처럼 구현되어있다.
            setNativeInterfaceHandle(IInitInterfaceHandleAddress());
            // Must follow setNativeInterfaceHandle, because the address passed here is read back
            // from that field.
            SetInterfaceHandleAddress(getNativeInterfaceHandle());
            ISetHeapSize(0);
            IInitialize(10, 10, 200);
        }
       return Native.ICheckLicense(a_licensData);
    }

    @Override
    public void ISetAppInfo(Context context, boolean isForCloud, int nKeepAlivePeriod, int nRetryPeriod)
    {
        Native.ISetAppInfo(context, isForCloud, nKeepAlivePeriod, nRetryPeriod);
    }

    @Override
    public void ISetShapeProperty(int nId, boolean isFreeTransform, EV.SHAPE_PROPERTY seletedObjectRect)
    {
        PVLog.evIn("ISetShapeProperty()");
        Native.ISetShapeProperty(nId, isFreeTransform, seletedObjectRect);
        PVLog.evOut("ISetShapeProperty()");
    }

    @Override
    public EV.DRAW_GRADIENTCOLOR_INFO IGetGradientDrawColorInfo(EV.DRAW_GRADIENTCOLOR_INFO sDrawGradientColor)
    {
        PVLog.evIn("IGetGradientDrawColorInfo()");
        Native.IGetGradientDrawColorInfo(sDrawGradientColor);
        PVLog.evOut("IGetGradientDrawColorInfo() result : " + sDrawGradientColor);
        return sDrawGradientColor;
    }

    @Override
    public EV.SHAPE_QUICK_STYLE IGetShapeQuickStyleInfo(int nQuickStyle)
    {
        PVLog.evIn("IGetShapeQuickStyleInfo()");
        // The object passed to the native call and the returned value come from two separate
        // getter calls.
        Native.IGetShapeQuickStyleInfo(nQuickStyle, Ev.getShapeQuickStyleInfo());
        PVLog.evOut("IGetShapeQuickStyleInfo()");
        return Ev.getShapeQuickStyleInfo();
    }

    @Override
    public EV.SHAPE_FILL IGetShapeFillInfo()
    {
        PVLog.evIn("IGetShapeFillInfo()");
        Native.IGetShapeFillInfo(Ev.getShapeFillInfo());
        EV.SHAPE_FILL result = Ev.getShapeFillInfo();
        PVLog.evOut("IGetShapeFillInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_LINE_COLOR IGetShapeLineColorInfo()
    {
        PVLog.evIn("IGetShapeLineColorInfo()");
        Native.IGetShapeLineColorInfo(Ev.getShapeLineColorInfo());
        EV.SHAPE_LINE_COLOR result = Ev.getShapeLineColorInfo();
        PVLog.evOut("IGetShapeLineColorInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_LINE_STYLE IGetShapeLineStyleInfo()
    {
        PVLog.evIn("IGetShapeLineStyleInfo()");
        Native.IGetShapeLineStyleInfo(Ev.getShapeLineStyleInfo());
        EV.SHAPE_LINE_STYLE result = Ev.getShapeLineStyleInfo();
        PVLog.evOut("IGetShapeLineStyleInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_SHADOW IGetShapeShadowInfo()
    {
        PVLog.evIn("IGetShapeShadowInfo()");
        Native.IGetShapeShadowInfo(Ev.getShapeShadowInfo());
        EV.SHAPE_SHADOW result = Ev.getShapeShadowInfo();
        PVLog.evOut("IGetShapeShadowInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_REFLECTION IGetShapeReflectionInfo()
    {
        PVLog.evIn("IGetShapeReflectionInfo()");
        Native.IGetShapeReflectionInfo(Ev.getShapeReflectionInfo());
        EV.SHAPE_REFLECTION result = Ev.getShapeReflectionInfo();
        PVLog.evOut("IGetShapeReflectionInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_GLOW IGetShapeGlowInfo()
    {
        PVLog.evIn("IGetShapeGlowInfo()");
        Native.IGetShapeGlowInfo(Ev.getShapeGlowInfo());
        EV.SHAPE_GLOW result = Ev.getShapeGlowInfo();
        PVLog.evOut("IGetShapeGlowInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_SOFTEDGE IGetShapeSoftEdgeInfo()
    {
        PVLog.evIn("IGetShapeSoftEdgeInfo()");
        Native.IGetShapeSoftEdgeInfo(Ev.getShapeSoftEdgeInfo());
        EV.SHAPE_SOFTEDGE result = Ev.getShapeSoftEdgeInfo();
        PVLog.evOut("IGetShapeSoftEdgeInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_3D_FORMAT IGetShape3DFormatInfo()
    {
        PVLog.evIn("IGetShape3DFormatInfo()");
        Native.IGetShape3DFormatInfo(Ev.getShape3DFormatInfo());
        EV.SHAPE_3D_FORMAT result = Ev.getShape3DFormatInfo();
        PVLog.evOut("IGetShape3DFormatInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_3D_ROTATION IGetShape3DRotationInfo()
    {
        PVLog.evIn("IGetShape3DRotationInfo()");
        Native.IGetShape3DRotationInfo(Ev.getShape3DRotationInfo());
        EV.SHAPE_3D_ROTATION result = Ev.getShape3DRotationInfo();
        PVLog.evOut("IGetShape3DRotationInfo() result : " + result);
        // Each shape getter hands an object from the Ev getter to the native call, then fetches it
        // from the getter again to log and return it.
        return result;
    }

    @Override
    public EV.SHAPE_PICTURE_CORRECTION IGetShapePictureCorrectionInfo()
    {
        PVLog.evIn("IGetShapePictureCorrectionInfo()");
        Native.IGetShapePictureCorrectionInfo(Ev.getShapePictureCorrectionInfo());
        EV.SHAPE_PICTURE_CORRECTION result = Ev.getShapePictureCorrectionInfo();
        PVLog.evOut("IGetShapePictureCorrectionInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_PICTURE_COLOR IGetShapePictureColorInfo()
    {
        PVLog.evIn("IGetShapePictureColorInfo()");
        Native.IGetShapePictureColorInfo(Ev.getShapePictureColorInfo());
        EV.SHAPE_PICTURE_COLOR result = Ev.getShapePictureColorInfo();
        PVLog.evOut("IGetShapePictureColorInfo result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_ARTISTIC_EFFECT IGetShapeArtisticEffectInfo()
    {
        PVLog.evIn("IGetShapeArtisticEffectInfo()");
        Native.IGetShapeArtisticEffectInfo(Ev.getShapeArtisticEffectInfo());
        EV.SHAPE_ARTISTIC_EFFECT result = Ev.getShapeArtisticEffectInfo();
        PVLog.evOut("IGetShapeArtisticEffectInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_SIZE IGetShapeSizeInfo()
    {
        PVLog.evIn("IGetShapeSizeInfo()");
        Native.IGetShapeSizeInfo(Ev.getShapeSizeInfo());
        EV.SHAPE_SIZE result = Ev.getShapeSizeInfo();
        PVLog.evOut("IGetShapeSizeInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_LOCATION IGetShapeLocationInfo()
    {
        PVLog.evIn("IGetShapeLocationInfo()");
        // Both leading native arguments are fixed at 0.
        Native.IGetShapeLocationInfo(0, 0, Ev.getShapeLocationInfo());
        EV.SHAPE_LOCATION result = Ev.getShapeLocationInfo();
        PVLog.evOut("IGetShapeLocationInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_TEXTBOX IGetShapeTextBoxInfo()
    {
        PVLog.evIn("IGetShapeTextBoxInfo()");
        Native.IGetShapeTextBoxInfo(Ev.getShapeTextboxInfo());
        EV.SHAPE_TEXTBOX result = Ev.getShapeTextboxInfo();
        PVLog.evOut("IGetShapeTextBoxInfo() result : " + result);
        return result;
    }

    @Override
    public void ISetPictureRestore(short a_nShapeControlBit)
    {
        PVLog.evIn("ISetPictureRestore()");
        // The second native flag is always false from this entry point.
        Native.ISetPictureRestore(a_nShapeControlBit, false);
        PVLog.evOut("ISetPictureRestore()");
    }

    @Override
    public void ISetInfraPenDrawMode(int a_bFlag)
    {
        PVLog.evIn("ISetInfraPenDrawMode() - bFlag = " + a_bFlag);
        Native.ISetInfraPenDrawMode(a_bFlag);
        PVLog.evOut("ISetInfraPenDrawMode()");
    }

    @Override
    public int IGetInfraPenDrawMode()
    {
        PVLog.evIn("IGetInfraPenDrawMode()");
        int result = Native.IGetInfraPenDrawMode();
        PVLog.evOut("IGetInfraPenDrawMode() result : " + result);
        return result;
    }

    @Override
    public void ISetInfraPenShow(int bShow, int nInitFlag)
    {
        // nInitFlag is logged under the label "bUndo". No separator precedes that label, so it
        // runs straight into the bShow value.
        PVLog.evIn("ISetInfraPenShow() - bShow:" + bShow + "bUndo: " + nInitFlag);
        Native.ISetInfraPenShow(bShow, nInitFlag);
        PVLog.evOut("ISetInfraPenShow()");
    }

    @Override
    public void ISetInfraPenShow(boolean bShow)
    {
        PVLog.evIn("ISetInfraPenShow() - bShow:" + bShow);
        // The boolean is mapped to 1 or 0, and the init flag is always 0. Use the int overload to
        // pass any other init flag.
        if(bShow == true)
        {
            Native.ISetInfraPenShow(1, 0);
        }
        else
        {
            Native.ISetInfraPenShow(0, 0);
        }
        PVLog.evOut("ISetInfraPenShow()");
    }

    @Override
    public void ISetFindModeChange(int nMode)
    {
        // nMode is logged under the label "bFlag".
        PVLog.evIn("ISetFindModeChange() - bFlag:" + nMode);
        Native.ISetFindModeChange(nMode);
        PVLog.evOut("ISetFindModeChange()");
    }

    @Override
    public boolean IsPenDrawFrameShow()
    {
        PVLog.evIn("IsPenDrawFrameShow()");
        // Only a native value of exactly 1 maps to true. Zero, negative values and any other value
        // all map to false.
        return (Native.IsPenDrawFrameShow() == 1) ? true : false;
    }

    @Override
    public void IInfraPenAllErase(int nMode)
    {
        PVLog.evIn("IInfraPenAllErase()");
        // The second native flag is always false. Only the mode comes from the caller.
        Native.IInfraPenAllErase(nMode, false);
        PVLog.evOut("IInfraPenAllErase()");
    }

    @Override
    public void ISetGestureEvent(EV.GESTURE_EVENT gestureEvent)
    {
        PVLog.evIn("ISetGestureEvent()");
        Native.ISetGestureEvent(gestureEvent);
        PVLog.evOut("ISetGestureEvent()");
    }

    @Override
    public boolean IsLassoViewMode_Editor()
    {
        PVLog.evIn("IsLassoViewMode_Editor()");
        boolean result = Native.IsLassoViewMode_Editor();
        PVLog.evOut("IsLassoViewMode_Editor() result : " + result);
        return result;
    }

    @Override
    public void IRemovePgnumField()
    {
        PVLog.evIn("IRemovePgnumField()]");
        Native.IRemovePgnumField();
    }

    @Override
    public int IBrGetFlag(int type)
    {
        PVLog.evIn("IBrGetFlag() - type : ["+type+"]");
        return Native.IBrGetFlag(type);
    }

    @Override
    public boolean IIsUsedLayoutPage(int nMasterSlideNum, int nLayoutPageNum)
    {
        PVLog.evIn("IIsUsedLayoutPage() - nMasterIndex : ["+nMasterSlideNum+"], nLayoutPageNum : ["+nLayoutPageNum+"]");
        return Native.IIsUsedLayoutPage(nMasterSlideNum, nLayoutPageNum);
    }

    @Override
    public void ISeekStart(int a_nCommand, int a_nIndex, int a_nMatchCase, String a_pFindKey, int a_nWholeWord,
            int a_bHalfFullWidth, int a_bIgnoreSpace, int a_bIgnorePunc, int a_bHighlightResult, int a_nSearchRange)
    {
        // The last two values are logged under the labels a_nMarkingColor and a_bFindIn, not under
        // their parameter names. Search the logs by those labels. The search key is written to the
        // log in full.
        PVLog.evIn("ISeekStart() - a_nCommand : [" + a_nCommand + "], a_nIndex : [" + a_nIndex + "], " +
                "a_nMatchCase : [" + a_nMatchCase + "], a_sFindKey : [" + a_pFindKey + "], " +
                "a_nWholeWord : [" + a_nWholeWord + "], a_bHalfFullWidth : [" + a_bHalfFullWidth + "], " +
                "a_bIgnoreSpace : [" + a_bIgnoreSpace + "], a_bIgnorePunc : [" + a_bIgnorePunc + "], " +
                "a_nMarkingColor : [" + a_bHighlightResult + "], a_bFindIn : [" + a_nSearchRange + "]");
        Native.ISeekStart(a_nCommand, a_nIndex, a_nMatchCase, a_pFindKey, a_nWholeWord,
            a_bHalfFullWidth, a_bIgnoreSpace, a_bIgnorePunc, a_bHighlightResult, a_nSearchRange);
        PVLog.evOut("ISeekStart()");
    }

    @Override
    public int ILoadThumbnailPreview(EV.THUMBNAIL_DATA thumbnailData)
    {
        PVLog.evIn("ILoadThumbnailPreview()");
        int ret = Native.ILoadThumbnailPreview(thumbnailData);
        PVLog.evOut("ILoadThumbnailPreview()");
        return ret;
    }

    @Override
    public int IGetThemeFormat()
    {
        PVLog.evIn("IGetThemeFormat()");
        return Native.IGetThemeFormat();
    }

    @Override
    public String IFrameToImageFile(String thumbImgFilePath, String srcPath)
    {
        return Native.IFrameToImageFile(thumbImgFilePath, srcPath);
    }

    @Override
    public void IClearAllFormat()
    {
        // All five native arguments are fixed: 0 followed by four false flags. Callers cannot vary
        // them.
        Native.IClearAllFormat(0, false, false, false, false);
    }

    @Override
    public boolean IGetTableInfo(EV.TABLE_INFO tableInfo)
    {
        return Native.IGetTableInfo(tableInfo);
    }

    @Override
    public void ISetTableInfo(int nAlign, String nBGColor, int isRepeatHeader, int isRowHeightAuto)
    {
        Native.ISetTableInfo(nAlign, nBGColor, isRepeatHeader, isRowHeightAuto);
    }

    @Override
    public EV.MEDIA_INFO IGetMediaInfo()
    {
        Native.IGetMediaInfo(Ev.getMediaInfo());
        return Ev.getMediaInfo();
    }

};
