/*
 * Exposes the document viewer as one shared object whose operations forward to a ViewerManager
 * built from the context, listener and saved state given to create. create makes the instance on
 * its first call and returns that same instance afterwards, dropping any new arguments, until
 * destroy clears it. Almost every method first throws IllegalStateException when no manager
 * exists. Opening goes through openDocument, which builds a FileHolder from a path or from
 * in-memory bytes and sends it through the license check when the manager reports licensing as on.
 * The other calls pass straight through for saving, export, search, slide shows, sheets and
 * drawing.
 */
package com.privenex.viewer.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.privenex.office.sdkapi.InterfaceManager;
import com.privenex.viewer.ViewerManager;
import com.privenex.viewer.holder.FileHolder;
import com.privenex.viewer.util.FileUtil;

public class PolarisViewer{

    /**
     * Message carried by each IllegalStateException thrown when the manager is missing.
     */
    private static final String MSG_NOT_INIT = "PolarisViewer is not initialized. Please make PolarisViewer instance first.";
    /**
     * Shared instance returned by create; destroy sets it back to null so a later create builds a
     * new manager.
     */
    private static PolarisViewer sThis = null;
	private ViewerManager mViewerManager = null;

	/**
	 * A null context fails with NullPointerException even when an instance already exists, and
	 * later calls return the existing instance with their listener and saved state ignored.
	 */
	public static PolarisViewer create(Context context, PolarisViewerListener listener, Bundle savedInstanceState) {
		
		if( null == context ) throw new NullPointerException("context cannot be null!");
		
		if (sThis == null) {
			sThis = new PolarisViewer(context, listener, savedInstanceState);
		}
		
	    return sThis;	    
	}

    private PolarisViewer() {}
    
	/**
	 * mViewerManager is null in a freshly constructed object, so this constructor always builds
	 * the manager.
	 */
	private PolarisViewer(Context context, PolarisViewerListener listener, Bundle savedInstanceState) {
		if( null == mViewerManager )
			mViewerManager = new ViewerManager(context, listener, savedInstanceState);
	}
	
	
	public View getView(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
	
		return mViewerManager.getView();
	}
	
	public boolean openDocument(String filePath, byte[] fileData){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		// An empty or null path returns false without touching the manager, even when fileData is
		// supplied.
		if( TextUtils.isEmpty( filePath ) )
			return false;
		
		FileHolder item = new FileHolder();

		// Without bytes the display name is taken from the path. With bytes the path string
		// doubles as the name, so openDocument("report.docx", data) gives both name and path
		// "report.docx".
		if( null == fileData ) {
			
			item.fileName = FileUtil.getFileName(filePath);
			item.filePath = filePath;
			
		} else {
			
			item.fileName = filePath;
			item.filePath = filePath;
			item.fileData = fileData;
		}
		
		// When licensing is on, the result of checkLicense is returned and openFile is not called
		// here.
		if(mViewerManager.useLicense())
			return mViewerManager.checkLicense(item);
		else
			return mViewerManager.openFile(item);
	}
		
	public boolean enterPassword(String fileNamePath, int bWriteProtect){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		// The two trailing arguments are fixed to false; callers choose only the path and the
		// write-protect value.
		return mViewerManager.openFileEx(bWriteProtect, fileNamePath, false, false);
	}
	
	public boolean confirmOpen(int type) {
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		return mViewerManager.confirmOpen(type);
	}
	
	public void closeDocument(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		mViewerManager.closeFile();
	}
	
	public void destroy(){
		if( null == mViewerManager ) 
			throw new IllegalStateException(MSG_NOT_INIT);
			
		mViewerManager.destroy();
		// Cleared after the manager is destroyed so the next create starts over with a new
		// ViewerManager.
		sThis = null;
	}
	
	public boolean backPressed(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);	
		
		return mViewerManager.backKeyPressed();
	}
	
	public boolean saveDocument(String filePath){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);	
		
		return mViewerManager.saveDocument(filePath);	
	}
	
	public boolean exportToPDF(String filePath, int nProgressType){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);	
			
		return mViewerManager.ExportToPDF(filePath, nProgressType);
	}
	
	public boolean isDocumentModified(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		return mViewerManager.isDocumentModified();
	}

	public void setUiButtonVisibility(int  type, boolean show){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		mViewerManager.setUiButtonVisibility(type, show);
		}
	
	public boolean setWatermark(boolean enable, String text, int angle, int transparency, int fontsize, int color) {
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		return mViewerManager.setWatermark(enable, text, angle, transparency, fontsize, color);
	}	
	    
    /**
     * Set continuous(or pager) page mode 
     */
	public void setContinuousPageMode(boolean flag){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		mViewerManager.setContinuousPageMode(flag);
	}
	
	/** 
	 * Move to designated page. (For only page view mode)
	 */
	public void movePage(int pageIdx){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		mViewerManager.MovePage(pageIdx);
	}
	
	/**
	 * Request thumbnail data.
	 */	
	public void getThumbnail(int pageIdx, int width, int height){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		mViewerManager.getThumbnail(pageIdx, width, height);
	}
	
	public void startSearch(String key, boolean isMatchCase, boolean isWholeWord, int startPageIndex){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		// isWholeWord is passed ahead of isMatchCase, and false is fixed as the fourth argument.
		mViewerManager.SearchStart(key, isWholeWord, isMatchCase, false, startPageIndex);
	}
	
	public void stopSearch(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		mViewerManager.SearchStop();
	}
	
	public String getSlideNote(int pageIdx){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		return mViewerManager.getSlideNote(pageIdx);
	}
	
	public void startSlideShow(int option, int pageIndex){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		mViewerManager.startSlideShow(option, pageIndex);
	}
	
	public void stopSlideShow(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);	
		
		mViewerManager.stopSlideShow();
	}

	//Excel Scheme
	public String[] getSheetNames(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		return mViewerManager.getSheetNames();
	}	

	/** 
	 * include header info was fixed. (Only excel)
	 */	 
	public boolean isSheetFreezePanes(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);
		
		return mViewerManager.isSheetFreezePanes();
	}

	public void setSheetFreezePanes(boolean valFreeze){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		mViewerManager.setSheetFreezePanes(valFreeze);
	}

	public void setSheetFilter(String[] strHiddenSheets){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		mViewerManager.setSheetFilter(strHiddenSheets);
	}

	//draw	
	public boolean canDraw(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		return mViewerManager.canDraw();
	}

	public void eraseDrawing(){
		if (null==mViewerManager) 
			throw new IllegalStateException(MSG_NOT_INIT);

		mViewerManager.eraseCurrentPageDrawing();
		
	}

	public boolean showDrawingTools(){
		return mViewerManager.showDrawingPanel(true);
	}

	public boolean hideDrawingTools(){
		return mViewerManager.showDrawingPanel(false);
	}

	public String getVersionName() {
		
		if( null == mViewerManager) {
			
			throw new IllegalStateException(MSG_NOT_INIT);
		} else {
			
			// The version comes from the build constant rather than the manager, yet the call
			// still requires an initialized viewer.
			return BuildConfig.VERSION_NAME;
		}
    }

	/** 
	 * Sets the secure file implementation.
	 */
	public void setSecureFile(ISecureFile secure) {
		// Registers the implementation on the shared InterfaceManager and never reads
		// mViewerManager, so this works before create as well.
		InterfaceManager.getInstance().setISecureFileIMP(secure);
	}

	/** 
	 *  
	 * @return protected document(password)
	 */
	public boolean isProtectedDoc() {
		

		if( null == mViewerManager ) {
			throw new IllegalStateException(MSG_NOT_INIT);
		} else {
			return mViewerManager.isProtectedDoc();
		}
	}
	
	/** 
	 * 
	 * @return read only document 
	 */
	public boolean isReadOnlyDoc() {

		if( null == mViewerManager ) {
			throw new IllegalStateException(MSG_NOT_INIT);
		} else {
			return mViewerManager.isReadOnlyDoc();
		}
	}
}
