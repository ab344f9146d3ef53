/*
 * Lists a folder under external storage, lets the user move down and up the tree, and passes
 * chosen supported files to the hosting activity when it implements OnFileSelectListener.
 * mCurrentFile holds the folder being shown. sortFile refills the shared mFileList, then
 * onItemClick, moveUpFolder and updateFileList insert the folder itself at index 0 as an "Up
 * Folder" row when it lies below the storage root, and tell mAdapter to redraw. A tap opens a file
 * directly, while the context menu opens it either plainly or after installing a
 * SampleISecureFileIMP on the InterfaceManager singleton.
 */
package com.dalrevia.omniview.Polaris;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privenex.office.sdkapi.InterfaceManager;
import com.dalrevia.omniview.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import static com.dalrevia.omniview.Polaris.FileHelper.getFileExtension;
import static com.dalrevia.omniview.Polaris.FileHelper.isSupportType;

public class FileListFragment extends Fragment implements OnItemClickListener {

	/**
	 * The listener is picked up in onActivityCreated only if the activity implements it; otherwise
	 * selections are dropped without notice.
	 */
	public interface OnFileSelectListener {
		void onSelectFile(File selectedFile);
	}

	private final FileAdapter mAdapter = new FileAdapter();
	/**
	 * Backs the adapter and is rebuilt by sortFile; index 0 may hold the current folder, which is
	 * drawn as the up row.
	 */
	private final ArrayList<File> mFileList = new ArrayList<>();

	private OnFileSelectListener mFileSelectListener;
	private ListView mFileListView;
	/**
	 * The folder on screen; a tap on the up row is recognised by comparing the tapped file with
	 * this value.
	 */
	private File mCurrentFile;


	 public static FileListFragment newInstance(){
		 return new FileListFragment();
	 }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout sampleLayout = (LinearLayout)inflater.inflate(R.layout.layout_sample_file, null);
		mFileListView = (ListView)sampleLayout.findViewById(R.id.sample_list);
		mFileListView.setAdapter(mAdapter);
		mFileListView.setOnItemClickListener(this);
		if ( mFileListView != null ) registerForContextMenu(mFileListView);
		return sampleLayout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs each time the view is created, so a new view always starts at the storage root, and
		// onResume's updateFileList has a folder to list.
		mCurrentFile = Environment.getExternalStorageDirectory();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() instanceof OnFileSelectListener) {
			mFileSelectListener = (OnFileSelectListener) getActivity();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		updateFileList();
	}

	@Override
	public void onDestroyView() {
		if ( mFileListView != null ) unregisterForContextMenu(mFileListView);
		super.onDestroyView();
	}

	/**
	 * Compares full paths lower-cased in the default locale, so order ignores case, and folders
	 * and files are mixed together; for example, "a.txt" sorts before "B" in the same folder.
	 */
	private class FileCompare implements Comparator<File> { // 정렬
		public int compare(File file1, File file2) {
			return file1.getPath().toLowerCase(Locale.getDefault()).compareTo(file2.getPath().toLowerCase(Locale.getDefault()));
		}
	}
	/**
	 * Clears the list first, so a folder whose listFiles returns null shows as empty rather than
	 * keeping stale entries.
	 */
	public void sortFile(File folder) {
		mFileList.clear();
		File[] files = folder.listFiles();
		if (files == null) return;
		Arrays.sort(files, new FileCompare());
		mFileList.addAll(Arrays.asList(files));
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The row's tag is set by getView to the file at that position, so the tap is resolved
		// through the view rather than through the index.
		File selectedFile = (File) view.getTag();
		if (selectedFile.isDirectory()) {
			mFileList.clear();

			// The up row carries the current folder itself, so tapping it matches here and is
			// turned into a move to the parent.
			if( mCurrentFile.equals(selectedFile) == true ) {
				selectedFile = mCurrentFile.getParentFile();
			}
			sortFile(selectedFile);

			/// 최상단으로 들어갔을 때, up 버튼 더이상 상단으로 이동 되게 막음.
			if( selectedFile.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) == false ) {
				if(selectedFile.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString())) {
					mFileList.add(0, selectedFile.getAbsoluteFile());
				}
			}

			mCurrentFile = selectedFile;
			mAdapter.notifyDataSetChanged();
		}
		else {
			// A name without an extension gives null, which isSupportType rejects, so it gets the
			// toast.
			String ext = getFileExtension(selectedFile.getName());
			if ( isSupportType(ext) ) {
				if (mFileSelectListener != null) {
					mFileSelectListener.onSelectFile(selectedFile);
				}
			}
			else {
				Toast.makeText(getActivity(), "Not Support Type Document.", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Builds no menu when getContextItem returns null, which happens for folders, unsupported
		// files (after its toast) and missing menu info.
		if (getContextItem(menuInfo) == null) return;
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.sample_context_menu, menu);
		menu.setHeaderTitle(R.string.sample_menu_title);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		File selectedFile;
		switch (item.getItemId()) {
		case R.id.sample_menu_open:
			selectedFile = getContextItem(item.getMenuInfo());
			// A plain open clears any handler set by an earlier secure open, so it is not left on
			// the singleton.
			InterfaceManager.getInstance().setISecureFileIMP(null);
			if (mFileSelectListener != null) {
				mFileSelectListener.onSelectFile(selectedFile);
			}
			return true;

		case R.id.sample_menu_secure:
			selectedFile = getContextItem(item.getMenuInfo());
			// A secure open installs a new handler bound to the activity before passing the file
			// on, so the singleton holds it for the transfer that follows.
			InterfaceManager.getInstance().setISecureFileIMP(new SampleISecureFileIMP(getActivity()));
			if (mFileSelectListener != null) {
				mFileSelectListener.onSelectFile(selectedFile);
			}
			return true;
			
		default:
			return super.onContextItemSelected(item);
		}
	}

	/**
	 * Returns the absolute file only for a regular file with a supported extension. A missing tag
	 * or a folder gives null, and an unsupported file also shows the toast.
	 */
	private File getContextItem(ContextMenuInfo menuInfo) {
		if (menuInfo == null) return null;
		AdapterContextMenuInfo adapterMenuInfo = (AdapterContextMenuInfo)menuInfo;
		File selectFile = (File)adapterMenuInfo.targetView.getTag();
		if (selectFile == null) return null;
		if (selectFile.isFile()) {
			String ext = getFileExtension(selectFile.getName());
			if ( isSupportType(ext) ) {
				return selectFile.getAbsoluteFile();
			}
			else {
				Toast.makeText(getActivity(), "Not Support Type Document.", Toast.LENGTH_LONG).show();
			}
		}
		return null;
	}

	private class FileAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mFileList.size();
		}

		@Override
		public Object getItem(int i) {
			return mFileList.get(i);
		}

		@Override
		public long getItemId(int i) {
			// Every row reports id 0; nothing here looks rows up by id.
			return 0;
		}

		@Override
		public View getView(int i, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_file, null);
			}
			else {
				File file = (File)convertView.getTag();
			}
			TextView tv = (TextView)convertView.findViewById(R.id.sample_file_list_textview);
			ImageView iv = (ImageView)convertView.findViewById(R.id.sample_file_list_imageview);
			File file = mFileList.get(i);
			if ( file.isDirectory() ) {
				// 최상단폴더가 아닐때 무조건 Up 폴더가 떠야함.
				if (( i == 0 ) && (mCurrentFile.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) == false)) {
					tv.setText("Up Folder");
					iv.setImageResource(R.drawable.ico_file_folder_upper);
				}
				else {
					tv.setText(file.getName());
					iv.setImageResource(R.drawable.ico_file_folder_nosub);
				}
			}
			else {
				tv.setText(file.getName());
				iv.setImageResource(getIconResId(file.getName()));
			}
			// The tag is reset on every bind because a recycled row still carries the file from
			// its previous position.
			convertView.setTag(file);

			return convertView;
		}

		/**
		 * Matches lower-cased name suffixes group by group; any name that matches no group, txt
		 * included, falls back to the text icon.
		 */
		private int getIconResId(String fileName) {
			fileName = fileName.toLowerCase();
			if ( fileName.endsWith(".doc") ||
				 fileName.endsWith(".docx") ||
				 fileName.endsWith("dot") ||
				 fileName.endsWith("dotx")	) {
				return R.drawable.ico_file_docx;
			}
			else if ( fileName.endsWith(".ppt") ||
					  fileName.endsWith(".pptx") ||
					  fileName.endsWith(".pps") ||
					  fileName.endsWith(".ppsx") ||
					  fileName.endsWith(".pot") ||
					  fileName.endsWith(".potx")	) {
				return R.drawable.ico_file_pptx;
			}
			else if ( fileName.endsWith(".xls") ||
					  fileName.endsWith(".xlsx") ||
					  fileName.endsWith(".xltx") ||
					  fileName.endsWith(".csv")	) {
				return R.drawable.ico_file_xlsx;
			}
			else if ( fileName.endsWith(".pdf") ) {
				return R.drawable.ico_file_pdf;
			}
			else if ( fileName.endsWith(".hwp") ) {
				return R.drawable.ico_file_hwp;
			}
			else if ( fileName.endsWith(".jpg") ||
				 fileName.endsWith(".jpeg") ||
				 fileName.endsWith(".png") ||
				 fileName.endsWith(".gif") ||
				 fileName.endsWith(".tif") ||
				 fileName.endsWith(".tiff") ||
				 fileName.endsWith(".bmp") ) {
				return R.drawable.ico_file_image;
			}
			else {
				return R.drawable.ico_file_txt;
			}
		}
	}

	public boolean isRootPath() {
		/// 최상단으로 들어갔을 때, up 버튼 더이상 상단으로 이동 되게 막음.
		if( mCurrentFile.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) ) {
			return true;
		}

		return false;
	}

	/**
	 * Moves to the parent of mCurrentFile and rebuilds the list the same way onItemClick does for
	 * the up row; onBackPressed calls it only when isRootPath is false.
	 */
	public void moveUpFolder() {
		File selectedFile = mCurrentFile.getParentFile();
		sortFile(selectedFile);

		/// 최상단으로 들어갔을 때, up 버튼 더이상 상단으로 이동 되게 막음.
		if( selectedFile.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) == false ) {
			if( selectedFile.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString()) ) {
				mFileList.add(0, selectedFile.getAbsoluteFile());
			}
		}

		mCurrentFile = selectedFile;
		mAdapter.notifyDataSetChanged();
	}

	public void updateFileList() {
		// Re-reads the current folder, so changes on disk appear each time the fragment resumes.
		sortFile(mCurrentFile);

		/// 최상단으로 들어갔을 때, up 버튼 더이상 상단으로 이동 되게 막음.
		if( mCurrentFile.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) == false ) {
			if( mCurrentFile.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString()) ) {
				mFileList.add(0, mCurrentFile.getAbsoluteFile());
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	public boolean onBackPressed() {
		// Returns false at the root, so the caller handles back itself; otherwise it steps up one
		// folder and reports the event as consumed.
		if ( isRootPath() ) return false;
		moveUpFolder();
		return true;
	}
}
