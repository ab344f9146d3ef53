/*
 * The activity keeps at most one ViewerFragment, one FileListFragment and the open document's
 * path. openViewer logs the open and shows the viewer. onViewerClose logs the close by the stored
 * path, then returns to the file list, or finishes when there is none. Back presses go to the
 * visible fragment first. After recreation, restored fragments are reused and the path comes from
 * the saved state, so no second open is logged.
 */
package com.dalrevia.omniview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrevia.omniview.Polaris.FileListFragment;
import com.dalrevia.omniview.Polaris.ViewerFragment;

import java.io.File;

/**
 * The document viewer screen: hosts ViewerFragment for EXTRA_PATH, or, started without a path,
 * FileListFragment, whose chosen file then opens in ViewerFragment. Opening and closing a
 * document are logged as WnJViewerActivity logs them, for LogSendBackService.
 */
public class WnJViewerActivityPolaris extends FragmentActivity
		implements ViewerFragment.OnViewerCloseListener, FileListFragment.OnFileSelectListener {
	public static final String EXTRA_PATH = "EXTRA_PATH";
	public static final String EXTRA_ISENCRYPT = "EXTRA_ISENCRYPT";

	private ViewerFragment mViewerFragment;
	private String mPath;
	private FileListFragment mFileListFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wnj_viewer_polaris);
		String path = getIntent().getStringExtra(EXTRA_PATH);
		// After recreation the fragment manager has already restored the container's fragment, so
		// it is picked up here instead of being created again.
		Fragment current = getSupportFragmentManager().findFragmentById(R.id.viewer_fragment_container);
		if (savedInstanceState != null && current != null) {
			mPath = savedInstanceState.getString("mPath");
			if (current instanceof ViewerFragment) {
				mViewerFragment = (ViewerFragment) current;
				// When the viewer was reached from the list, a fresh list is prepared so that
				// closing the viewer still returns to a list rather than finishing.
				if (TextUtils.isEmpty(path)) {
					mFileListFragment = FileListFragment.newInstance();
				}
			} else if (current instanceof FileListFragment) {
				mFileListFragment = (FileListFragment) current;
			}
			// Returning here skips openViewer, so recreation neither opens the document again nor
			// logs another open.
			return;
		}
		if (TextUtils.isEmpty(path)) {
			mFileListFragment = FileListFragment.newInstance();
			getSupportFragmentManager().beginTransaction().replace(R.id.viewer_fragment_container, mFileListFragment).commit();
		} else {
			openViewer(path);
		}
	}

	private void openViewer(String path) {
		// mPath is kept so that onViewerClose can log the close for the same file name.
		mPath = path;
		WnJViewerActivity.writeLog(this, new File(path).getName(), true);
		Bundle args = new Bundle();
		args.putString("documentFilePath", path);
		args.putBoolean("memoryOpen", false);
		mViewerFragment = ViewerFragment.newInstance();
		mViewerFragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(R.id.viewer_fragment_container, mViewerFragment).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps mPath across recreation for the close log.
		outState.putString("mPath", mPath);
	}

	@Override
	public void onSelectFile(File selectedFile) {
		openViewer(selectedFile.getAbsolutePath());
	}

	@Override
	public void onViewerClose() {
		// The close entry uses the path recorded by the last openViewer or restored from saved
		// state.
		WnJViewerActivity.writeLog(this, new File(mPath).getName(), false);
		mViewerFragment = null;
		findViewById(R.id.bottom_navi).setVisibility(android.view.View.GONE);
		// Started with EXTRA_PATH, the activity has no list to return to and closes.
		if (mFileListFragment == null) {
			finish();
		} else {
			getSupportFragmentManager().beginTransaction().replace(R.id.viewer_fragment_container, mFileListFragment).commit();
		}
	}

	@Override
	public void onBackPressed() {
		// The viewer gets the first chance to handle Back; if it returns false, the activity
		// handles it normally.
		if (mViewerFragment != null) {
			if (mViewerFragment.onBackPressed()) return;
		} else if (mFileListFragment != null && mFileListFragment.onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}

}
