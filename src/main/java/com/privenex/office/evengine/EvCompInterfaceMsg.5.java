package com.privenex.office.evengine;

import com.privenex.viewer.util.PVLog;

/**
 * 
 * @brief 에디터 인터페이스 클래스 
 */
class EvCompInterfaceMsg extends EvInterface {

	@Override public void ISetRefNote(int nMode, int nFormType) {

		PVLog.evIn("ISetRefNote() - nMode : [" + nMode + "], nFormType : [" + nFormType + "]");
		
		// The remaining native arguments are fixed at -1, -1 and 0. This overload gives callers no
		// way to set them.
		Native.ISetRefNote(nMode, nFormType, -1, -1, (short)0);
		
		PVLog.evOut("ISetRefNote()");
	}
	
	@Override public EV.WORD_COUNT_STATISTICS IGetWordCountStatistics(boolean bCountFrame) {
		
		PVLog.evIn("IGetWordCountStatistics() - a_bCountFrame : [" + bCountFrame + "]");
		
		// The statistics holder comes from Ev and is filled in place by the native call. The same
		// object is then returned to the caller.
		EV.WORD_COUNT_STATISTICS wordCountStatistics = Ev.getWordCountStatistics();
		Native.IGetWordCountStatistics(bCountFrame, wordCountStatistics);
		
		PVLog.evOut("IGetWordCountStatistics() result : " + wordCountStatistics);
		
		return wordCountStatistics;
	}

	@Override public boolean IGetEditSymbolShowStateInfo(EV.SHOW_EDIT_SYMBOL_INFO a_InfoEditSymbol) {
		
		PVLog.evIn("ISetShowEditSymbolState()");
		
		// The native call writes into the caller's object, and its fields are read right after for
		// logging, so a null argument fails here.
		boolean bResult = Native.IGetEditSymbolShowStateInfo(a_InfoEditSymbol);
		PVLog.evOut("ISetShowEditSymbolState() -  bSpace : [" + a_InfoEditSymbol.bSpace + "], bCR : [" + a_InfoEditSymbol.bCR + 
					"], bTap : [" + a_InfoEditSymbol.bTab + "], bAnchor : [" + a_InfoEditSymbol.bAnchor + "], bBreakCode : [" + a_InfoEditSymbol.bBreakCode + 
					"], bHiddenText : [" + a_InfoEditSymbol.bHiddenText + "]");
		
		return bResult;
	}

	@Override public void ISetShowEditSymbolState(boolean a_bShowEditSymbol, boolean bSpace, boolean bCR, boolean bTap, boolean bAnchor, boolean bBreakCode, boolean bHiddenText) {

		PVLog.evIn("ISetShowEditSymbolState() - a_bShowEditSymbol : [" + a_bShowEditSymbol + "], bSpace : [" + bSpace + "], bCR : [" + bCR + 
				"], bTap : [" + bTap + "], bAnchor : [" + bAnchor + "], bBreakCode : [" + bBreakCode + "], bHiddenText : [" + bHiddenText + "]");
		
		// Only the six symbol flags are assigned. Other fields of the shared holder, if any, keep
		// their earlier values. The parameter bTap lands in the field bTab.
		EV.SHOW_EDIT_SYMBOL_INFO InfoEditSymbol = Ev.getShowEditSymbolInfo();
		InfoEditSymbol.bSpace			= bSpace;
		InfoEditSymbol.bCR				= bCR;
		InfoEditSymbol.bTab				= bTap;
		InfoEditSymbol.bAnchor			= bAnchor;
		InfoEditSymbol.bBreakCode		= bBreakCode;
		InfoEditSymbol.bHiddenText		= bHiddenText;
		
		Native.ISetShowEditSymbolState(a_bShowEditSymbol, InfoEditSymbol);
		PVLog.evOut("ISetShowEditSymbolState()");
	}

	@Override public EV.WORD_SHADING_INFO IGetWordShadingInfo(int a_cApplyTo) {

		PVLog.evIn("IGetWordShadingInfo() - cApplyTo : [" + a_cApplyTo + "]");
		
		// The native call fills the holder from Ev.getWordShadingInfo() and the getter is called
		// again for the return value. Both calls must yield the same holder, or the caller gets
		// one that was never filled.
		Native.IGetWordShadingInfo(a_cApplyTo, Ev.getWordShadingInfo());
		
		PVLog.evOut("IGetWordShadingInfo()");
		return Ev.getWordShadingInfo();
	}

	@Override public void ISetWordShadingInfo(EV.WORD_SHADING_INFO wordShadingInfo) {

		PVLog.evIn("ISetWordShadingInfo() - wordShadingInfo : [" + wordShadingInfo + "]");
		
		Native.ISetWordShadingInfo(wordShadingInfo);
		
		PVLog.evOut("ISetWordShadingInfo()");
	}

	@Override public int IGetStyleTypeIndex() {

		PVLog.evIn("IGetStyleTypeIndex()");
		
		int nStyleTypeIndex = Native.IGetStyleTypeIndex();
		PVLog.evOut("IGetStyleTypeIndex() result : " + nStyleTypeIndex);
		
		return nStyleTypeIndex;
	}
	
	@Override public void ISetTrackMarkupShowState(boolean a_bEnable, int a_nMarkupType) {

		PVLog.evIn("ISetTrackMarkupShowState() - a_bEnable : [" + a_bEnable + "], a_nMarkupType : [" + a_nMarkupType + "]");
		
		Native.ISetTrackMarkupShowState(a_bEnable, a_nMarkupType);
		
		PVLog.evOut("ISetTrackMarkupShowState()" );
	}

	@Override public int IGetTrackMarkupShowState(int a_nMarkupType) {

		PVLog.evIn("IGetTrackMarkupShowState() - a_nMarkupType : [" + a_nMarkupType + "]");
		
		int nResult = Native.IGetTrackMarkupShowState(a_nMarkupType);
		PVLog.evOut("IGetTrackMarkupShowState() result : " + nResult);
		
		return nResult;
	}

	@Override public void ISetTrackChangesMode(boolean a_bEnable, int a_nMode) {
		PVLog.evIn("ISetTrackChangesMode() - a_bEnable : [" + a_bEnable + "], a_nMode : [" + a_nMode + "]");
		Native.ISetTrackChangesMode(a_bEnable, a_nMode);
		PVLog.evOut("ISetTrackChangesMode()" );
	}

	@Override public EV.WORD_CHANGES_TRACK_MODE IGetTrackChangesModeInfo() {

		PVLog.evIn("IGetTrackChangesModeInfo()");
		
		// Same pattern as the shading getter: the holder filled by the native call must be the one
		// the second getter call returns.
		Native.IGetTrackChangesModeInfo(Ev.getWordChangesTracMode());
		
		PVLog.evOut("IGetTrackChangesModeInfo()" );
		return Ev.getWordChangesTracMode();
	}

	@Override public void ISetRevisionState(int a_nApplyMode, int a_nMove) {
		
		PVLog.evIn("ISetRevisionState() - a_nApplyMode : [" + a_nApplyMode + "], a_nMove : [" + a_nMove + "]");
		
		Native.ISetRevisionState(a_nApplyMode, a_nMove);
		
		PVLog.evOut("ISetRevisionState()" );
	}
	
	@Override public EV.WORD_CHANGES_DATA IGetChangesContentInfo(int bOnlyCheck) {
		
		PVLog.evIn("IGetChangesContentInfo() - bOnlyCheck : ["+ bOnlyCheck +"]");
		
		boolean bResult = Native.IGetChangesContentInfo(Ev.getWordChangesData(), bOnlyCheck);
		PVLog.evOut("IGetChangesContentInfo() result : " + bResult);
		// When the native call reports false the method returns null, even though the native call
		// may already have written into the shared holder. Callers must check for null.
		if(bResult) {
			return Ev.getWordChangesData();
		} else {
			return null;
		}
	}
	
	@Override public EV.TEXT_EFFECT_DATA IGetTextEffectInfo(int nSelector) {
		
		PVLog.evIn("IGetTextEffectInfo() - nSelector : [" + nSelector + "]");
		
		Native.IGetTextEffectInfo(nSelector, Ev.getTextEffectData());
		PVLog.evOut("IGetTextEffectInfo()");
		return Ev.getTextEffectData();
	}

	@Override public EV.WATERMARK IGetWatermark() {
		Native.IGetWatermark(Ev.getWatermark());
		return Ev.getWatermark();
	}

	@Override public boolean ISetWatermark(EV.WATERMARK Watermark) {
		return Native.ISetWatermark(Watermark);
	}
	
	@Override public EV.WORDBORDER IGetWordBorder(int bApply) {
		Native.IGetWordBorder(bApply, Ev.getwordBorderInfo());
		return Ev.getwordBorderInfo();
	}

	@Override public boolean ISetWordBorder(EV.WORDBORDER a_Border) {
		return Native.ISetWordBorder(a_Border);
	}
	
	@Override public EV.SHAPE_FILL IGetPageColor() {
		EV.SHAPE_FILL fillInfo = Ev.getShapeFillInfo();
		// The picture-correction holder is passed as a second output but is not returned. Only the
		// fill information reaches the caller.
		Native.IGetPageColor(fillInfo, Ev.getShapePictureCorrectionInfo());
		return fillInfo;
	}

	@Override public void ISetWordBackgroundColor(EV.SHAPE_FILL shadingPara) {
		// Sets the page color through the page-color entry, with no picture correction and the
		// final flag set to true.
		Native.ISetPageColor(shadingPara, null, true);
	}

	@Override public void ISetPageBreakEvent(int nEventType) {
		Native.ISetPageBreakEvent(nEventType);
	}

	@Override public int IGetSectionDocumentInfo() {
		return Native.IGetSectionDocumentInfo();
	}
	
	@Override public int IGetTotalReviewerNameCount() {
		return Native.IGetTotalReviewerNameCount();
	}

	@Override public boolean IGetReviewerInfo(int nIndex, EV.WORD_REVIEWER_INFO reviewer_info) {
		return Native.IGetReviewerInfo(nIndex, reviewer_info);
	}

	@Override public boolean ISetReviewerShowState(int[] nShowable, int nCount) {
		return Native.ISetReviewerShowState(nShowable, nCount);
	}

	@Override
	public void ISlideShowContinue()
	{
		// Slide-show calls synchronize on Native so that start, play, stop and thumbnail requests
		// from different threads reach the engine one at a time.
		synchronized (Native){
			PVLog.evIn("ISlideShowContinue()");
			
			Native.ISlideShowContinue();
			
			PVLog.evOut("ISlideShowContinue()");
		}
	}
	
	@Override
	public void ISlideShowStart( int a_Width, int a_Height, int a_StartPage, int a_DualViewWidth, int a_DualViewHeight, int a_PreViewType, boolean a_bExternel )
	{
		PVLog.evIn("ISlideShowStart() - a_Width:" + a_Width + 
				"|a_Height:" + a_Height + 
				"|a_StartPage:" + a_StartPage + 
				"|a_DualViewWidth:" + a_DualViewWidth + 
				"|a_DualViewHeight:" + a_DualViewHeight +
				"|a_PreViewType:" + a_PreViewType );
		
		synchronized (Native){
			EV.PPTSLIDE_PAGE_IMAGE pageImage = Ev.getPptslidePageImage();
			// The custom show index is fixed at 0 and effects are never skipped on start, whatever
			// the caller wants.
			pageImage.setSlideShow( a_Width, a_Height, a_StartPage, a_DualViewWidth, a_DualViewHeight, a_PreViewType, false, a_bExternel, 0 /*a_nCustomShowIndex*/ );
			
			Native.ISlideShowStart( pageImage );
		}
		PVLog.evOut("ISlideShowStart()");
	}
	
	@Override
	public void ISlideShowEnd( int a_Width, int a_Height, int a_StartPage, int a_DualViewWidth, int a_DualViewHeight, int a_PreViewType, boolean a_bExternel )
	{
		PVLog.evIn("ISlideShowEnd() - a_Width:" + a_Width + 
				"|a_Height:" + a_Height + 
				"|a_StartPage:" + a_StartPage + 
				"|a_DualViewWidth:" + a_DualViewWidth + 
				"|a_DualViewHeight:" + a_DualViewHeight +
				"|a_PreViewType:" + a_PreViewType );
		
		synchronized (Native){
			EV.PPTSLIDE_PAGE_IMAGE pageImage = Ev.getPptslidePageImage();
			// The holder is shared with ISlideShowStart and ISlideObjStartEx. Clearing it before
			// filling each field keeps their earlier values from reaching the end call.
			pageImage.clear();
			
			pageImage.nWidth 			= a_Width;
			pageImage.nHeight 			= a_Height;
			pageImage.nPageNum 			= a_StartPage;
			pageImage.nDualViewWidth 	= a_DualViewWidth;
			pageImage.nDualViewHeight	= a_DualViewHeight;
			// The preview mode and sizes mirror those given to ISlideShowStart, so callers should
			// pass the same values used to start the show.
			pageImage.ePreviewMode = a_PreViewType;
			pageImage.bIsSkipEffect			= false;
			pageImage.bIsExtenelGL		= a_bExternel;
			pageImage.nCustomShowIndex		= 0;
			
			Native.ISlideShowEnd( pageImage );
		}
		PVLog.evOut("ISlideShowEnd()");
	}
	
	@Override
	public void ISlideManage( int a_eEV_SLIDE_MANAGE_TYPE, int a_nSlidePage, int a_eLayoutType, int a_eMasterIndex, int a_eLayoutPageNum, EV.PPTSLIDE_PAGE_LIST a_pageList )
	{
		PVLog.evIn("ISlideManage() - EV_SLIDE_MANAGE_TYPE:" + a_eEV_SLIDE_MANAGE_TYPE + 
				"|a_nCurrentPageNumber:" + a_nSlidePage + 
				"|EEV_SLIDE_TEMPLATE_TYPE:" + a_eLayoutType + 
				"a_eMasterIndex : [" + a_eMasterIndex + "], a_eLayoutPageNum : [" + a_eLayoutPageNum + "]");
		
		EV.PPTSLIDE_INSDEL slideInsDel = Ev.getPptslideInsdel();
		slideInsDel.nSlidePage 	= a_nSlidePage;
		slideInsDel.eLayoutType 		= a_eLayoutType;
		slideInsDel.nMasterIndex 	= a_eMasterIndex;
		slideInsDel.nLayoutPage 	= a_eLayoutPageNum;
		// The page list always holds exactly one entry, the given slide. The manage operation
		// therefore never covers a range of slides from this method.
		slideInsDel.stPageListInfo.pPageList = new int[] { a_nSlidePage };
		
		Native.ISlideManage( a_eEV_SLIDE_MANAGE_TYPE, slideInsDel);
		PVLog.evOut("ISlideManage()");
	}
	
	@Override
	public void IInsertTextBox( boolean a_Vert, boolean bPreset )
	{
		PVLog.evIn("IInsertTextBox() - aVert:" + a_Vert + "bPreset : [" + bPreset + "]");
		
		Native.IInsertTextBox(a_Vert, bPreset);
		
		PVLog.evOut("IInsertTextBox()");
	}
	
	
	@Override
	public void ISetScreenMode( int _EV_SCREENMODE_TYPE )
	{
		PVLog.evIn("ISetScreenMode() - EV_SCREENMODE_TYPE:" + _EV_SCREENMODE_TYPE);
		
		// only the page (0) and width (1) screen modes are passed on
		switch ( _EV_SCREENMODE_TYPE )
		{
		case 0:
			Native.ISetScreenMode( 0 );				
			break;
		case 1:
			Native.ISetScreenMode( 1 );
			break;
		}
		
		PVLog.evOut("ISetScreenMode()");
	}
	
	
	/**
	 * The delegate locks Native again. Java monitors are reentrant, so this nesting does not
	 * block. The defaults are page 1, animation index -1 and effects not skipped.
	 */
	@Override public void ISlideShowPlay(int a_PlayType) {
		
		PVLog.evIn("ISlideShow() - a_PlayType : [" + a_PlayType + "]");
		
		synchronized (Native){
			ISlideShowPlay(a_PlayType, 1, -1, false);
		}
		
		PVLog.evOut("ISlideShow()");
	}
	
	@Override
	public void ISlideShowPlay(int a_PlayType, int nPage, int nAnimationIndex, boolean bIsSkipEffect) {
		PVLog.evIn("ISlideShowPlay() - a_PlayType : "+a_PlayType + ", nPage : " + nPage + ", nAnimationIndex : " + nAnimationIndex + ", bIsSkipEffect : "+bIsSkipEffect);
		
		synchronized (Native){
			
			Native.ISlideShowPlay( a_PlayType, nPage, nAnimationIndex, bIsSkipEffect );
		}
		
		PVLog.evOut("ISlideShowPlay()");
	}
	
	@Override
	public void ISlideShowPlayAsync(int _EV_SLIDE_TYPE_PLAY_ASYNC, int nPage, int nAnimationIndex, boolean isSkipEffect)
	{
		PVLog.evIn("ISlideShowPlayAsync() - a_PlayType:" + _EV_SLIDE_TYPE_PLAY_ASYNC + "|nPage:" + nPage + "|nAnimationIndex:"+nAnimationIndex+"|isSkipEffect:" + isSkipEffect );
		
		// This calls the same native play entry as the synchronous overload but without locking
		// Native, so it can overlap with locked slide-show calls from other threads.
		Native.ISlideShowPlay( _EV_SLIDE_TYPE_PLAY_ASYNC, nPage, nAnimationIndex, false );
		
		PVLog.evOut("ISlideShowPlayAsync()");
	}
	
	@Override
	public void ISlideNoteInput( int _nSlidePage, String str, int a_nLen )
	{
		PVLog.evIn("ISlideNoteInput() - a_nSlidePage:" + _nSlidePage + "|a_pszSlideNote:" + str + "|a_nLen:" + a_nLen );
		 
		Native.ISlideNoteInput( _nSlidePage, str, a_nLen );
		
		PVLog.evOut("ISlideNoteInput()");
	}	

	/**
	 * This method holds this object's monitor and then takes Native's. Code that locks Native
	 * first and then this object can deadlock against it.
	 */
	@Override
	public synchronized int ISlideObjStartEx( int nWidth, int nHeight, float thumbnail, int a_PageNum )
	{
		int nResult = 0;
		
		PVLog.evIn("ISlideObjStartEx() - a_Width:" + nWidth + "|a_Height:" + nHeight + "|thumbnail:" + thumbnail + "|a_PageNum:" + a_PageNum);
		
		
		// clear() runs first so the thumbnail request carries only width, height, quality and page
		// number, with no fields left over from an earlier slide-show start or end on the shared
		// page-image holder.
		synchronized (Native){
			EV.PPTSLIDE_PAGE_IMAGE pageImage = Ev.getPptslidePageImage();
			pageImage.clear();
			
			pageImage.nWidth		= nWidth;
			pageImage.nHeight		= nHeight;
			pageImage.fQuality		= thumbnail;
			pageImage.nPageNum		= a_PageNum;
			
			nResult = Native.ISlideObjStartEx( pageImage );
		}
		
		PVLog.evOut("ISlideObjStartEx()" );
		
		return nResult;
	}

	@Override
	public String IGetSlideNoteString_Editor(int a_nPageNum)
	{
		PVLog.evIn("IGetSlideNoteString_Editor() - a_nPageNum:" + a_nPageNum);
		
		 String slideNote = Native.IGetSlideNoteString(a_nPageNum);
		 PVLog.evOut("IGetSlideNoteString_Editor() result : " + slideNote);
		
		return slideNote;
	}

	@Override
	public boolean IIsNoneEffect( int a_PlayType, int a_nPage )
	{
		synchronized (Native){
			PVLog.evIn("IIsNoneEffect() - a_PlayType : ["+a_PlayType+"], a_nPage : ["+a_nPage+"]");
			
			boolean bNoneEffect = Native.IIsNoneEffect( a_PlayType, a_nPage );
			PVLog.evOut("IIsNoneEffect() result : " + bNoneEffect);
			
			return bNoneEffect;
		}
	}
	
	@Override
	public boolean IIsNextEffect() 
	{
		PVLog.evIn("IIsNextEffect()");
		
		boolean bResult = Native.IIsNextEffect();
		PVLog.evOut("IIsNextEffect() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public void IStopSlideEffect()
	{
		synchronized (Native){
			PVLog.evIn("IStopSlideEffect() - END_WAITING");
			
			// Uses the fixed stop type -3, which the log labels END_WAITING. Callers needing
			// another stop type use the overload below.
			Native.IStopSlideEffect( -3 );
			
			PVLog.evOut("IStopSlideEffect()");
		}
	}

	@Override
	public void IStopSlideEffect( int nStopType )
	{
		synchronized (Native){
			
			PVLog.evIn("IStopSlideEffect() - a_nStopType : [" + nStopType + "]");
			
			Native.IStopSlideEffect( nStopType );
			
			PVLog.evOut("IStopSlideEffect()");
		}
	}
	
	@Override
	public boolean IIsSlideShow() 
	{ 
		PVLog.evIn("IIsSlideShow()");
		
		boolean bResult = Native.IIsSlideShow();
		PVLog.evOut("IIsSlideShow() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public boolean IIsSlideShowing()
	{ 
		PVLog.evIn("IIsSlideShowing()");
		
		boolean bResult = Native.IIsSlideShowing();
		PVLog.evOut("IIsSlideShowing() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public boolean IIsWaiting()
	{
		PVLog.evIn("IIsWaitingFlag()");

		boolean bResult = Native.IIsWaiting();
		PVLog.evOut("IIsWaitingFlag() result : " + bResult);

		return bResult;
	}

	@Override
	public boolean IIsWaitingStatus()
	{
		PVLog.evIn("IIsWaitingStatus()");
		
		boolean bResult = false;
		// Unlike IIsWaiting, this query takes the Native lock, so it waits for any slide-show call
		// in progress on another thread.
		synchronized (Native){
			bResult = Native.IIsWaitingStatus();
		}
		PVLog.evOut("IIsWaitingStatus() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public boolean IGetIsSlideHide(int a_nPage)
	{
		PVLog.evIn("IGetIsSlideHide() - nPage : [" + a_nPage + "]");
		
		boolean bResult = Native.IGetIsSlideHide(a_nPage);
		PVLog.evOut("IGetIsSlideHide() result : " + bResult);
		
		return bResult;
	}
	@Override
	public void ISetSlideHide(int a_nPage, boolean a_bHide)
	{
		PVLog.evIn("ISetSlideHide() - nPage:" + a_nPage + "|bHide:" + a_bHide);
		
		Native.ISetSlideHide(a_nPage, a_bHide);
		
		PVLog.evOut("ISetSlideHide()");
	}
	
	@Override
	public int IGetSlideLayout(int a_nPage)
	{
		PVLog.evIn("IGetSlideLayout() - nPage : ["+a_nPage+"]");
		
		int nLayout = Native.IGetSlideLayout(a_nPage);
		PVLog.evOut("IGetSlideLayout() result : " + nLayout);
		
		return nLayout;
	}
	
	@Override
	public EV.SLIDE_TRANSITION_INFO IGetSlideShowEffect(int a_nPage)
	{
		PVLog.evIn("IGetSlideShowEffect() - nPage : [" + a_nPage + "]");
		
		// The transition holder is filled and then fetched again. Only the four logged fields are
		// shown, but the whole holder is returned.
		Native.IGetSlideShowEffect(a_nPage, Ev.getTransitionInfo());
		
		EV.SLIDE_TRANSITION_INFO transitionInfo = Ev.getTransitionInfo();
		PVLog.evOut("IGetSlideShowEffect() bAdvClick : " + transitionInfo.bAdvClick + ", bAdvTime : "+ transitionInfo.bAdvTime + ", nAdvTime : "+ transitionInfo.nAdvTime + ", nDuration : "+ transitionInfo.nDuration);
		
		return transitionInfo;
	}
	@Override
	public void ISetSlideShowEffect(int a_nPage, int a_nEffectType, int a_nOptionType, int a_nDuration, int a_bAdvClick, int a_bAdvTime, int a_nAdvTime)
	{
		PVLog.evIn("ISetSlideShowEffect() - nPage:" + a_nPage + 
				"|nEffectType:" + a_nEffectType + 
				"|nOptionType:" + a_nOptionType + 
				"|nDuration:" + a_nDuration + 
				"|bAdvClick:" + a_bAdvClick + 
				"|bAdvTime:" + a_bAdvTime + 
				"|nAdvTime:" + a_nAdvTime );
	
	// No clear() runs before these writes, so any transition fields not listed keep their previous
	// values.
	EV.SLIDE_TRANSITION_INFO TransitionInfo = Ev.getTransitionInfo();
	TransitionInfo.nEffectType 	= a_nEffectType;
	TransitionInfo.nOptionType 	= a_nOptionType;	
	TransitionInfo.nDuration 	= a_nDuration;	
	TransitionInfo.bAdvClick 	= a_bAdvClick;
	TransitionInfo.bAdvTime 	= a_bAdvTime;
	TransitionInfo.nAdvTime 	= a_nAdvTime;
	
	Native.ISetSlideShowEffect(a_nPage, TransitionInfo);
	
	PVLog.evOut("ISetSlideShowEffect()");
}
@Override
public void ISetSlideAnimationAdd(int a_nPageNum, int a_nAnimationType, int a_nDirectionType, int a_nShapesType, int a_nSpokesType, int a_nVanishingPointType, int a_nPresetType, int a_nTriggerType, int a_nDuration, int a_nDelay, int a_nColor, int a_nTransparency, int a_nScaleX, int a_nScaleY, int a_nAngle)
{
	PVLog.evIn("ISetSlideAnimationAdd() - nPageNum:" + a_nPageNum +
			"|nAnimationType:" + a_nAnimationType +
			"|nDirectionType:" + a_nDirectionType +
			"|nShapesType:" + a_nShapesType +
			"|nSpokesType:" + a_nSpokesType +
			"|nVanishingPointType:" + a_nVanishingPointType +
			"|nPresetType:" + a_nPresetType +
			"|nTriggerType:" + a_nTriggerType);
	
	EV.ANIMATION_INFO AnimationInfo = Ev.getAnimationInfo();
	// clear() resets the shared holder so nothing from a previous ISetSlideAnimation leaks into
	// the new entry. Index 0 is always written here.
	AnimationInfo.clear();
	AnimationInfo.nIndex = 0;
	AnimationInfo.nDuration = a_nDuration;
	AnimationInfo.nDelay = a_nDelay;
	AnimationInfo.nColorinfo.nColor = a_nColor;		//Direct Color
	AnimationInfo.nColorinfo.nThemePaletteIndex = 0; // Theme Palette Index
	AnimationInfo.nTransparency = a_nTransparency;
	AnimationInfo.nScaleX = a_nScaleX;
	AnimationInfo.nScaleY = a_nScaleY;
	AnimationInfo.nAngle = a_nAngle;
	AnimationInfo.nPageNum = a_nPageNum;
	Native.ISetSlideAnimationAdd( AnimationInfo );
	
	PVLog.evOut("ISetSlideAnimationAdd()");
}

@Override
public void ISetSlideAnimation(int a_nIndex, int a_nAnimationType, int a_nDirectionType, int a_nShapesType, int a_nSpokesType, int a_nVanishingPointType, int a_nPresetType, int a_nTriggerType, int a_nDuration, int a_nDelay, int a_nColor, int a_nTransparency, int a_nScaleX, int a_nScaleY, int a_nAngle)
{
	PVLog.evIn("ISetSlideAnimation() - nIndex:" + a_nIndex + 
			"|nAnimationType:" + a_nAnimationType + 
			"|nDirectionType:" + a_nDirectionType + 
			"|nShapesType:" + a_nShapesType + 
			"|nSpokesType:" + a_nSpokesType + 
			"|nVanishingPointType:" + a_nVanishingPointType +
			"|nPresetType:" + a_nPresetType +
			"|nTriggerType:" + a_nTriggerType);
	
	// Unlike the add path this does not clear the holder. Any field not set below keeps whatever
	// the last add or edit left in it.
	EV.ANIMATION_INFO AnimationInfo = Ev.getAnimationInfo();
	AnimationInfo.nDuration = a_nDuration;
	AnimationInfo.nDelay = a_nDelay;
	AnimationInfo.nColorinfo.nColor = a_nColor;		//Direct Color
	AnimationInfo.nColorinfo.nThemePaletteIndex = 0; // Theme Palette Index
	AnimationInfo.nTransparency = a_nTransparency;
	AnimationInfo.nScaleX = a_nScaleX;
	AnimationInfo.nScaleY = a_nScaleY;
	AnimationInfo.nAngle = a_nAngle;
	AnimationInfo.nIndex = a_nIndex;
	Native.ISetSlideAnimation( AnimationInfo );
	
	PVLog.evOut("ISetSlideAnimation()");
}
}
