package com.privenex.viewer.util;

import com.privenex.office.evengine.E;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil implements E.EV_DOCTYPE {

	/**
	 * 파일의 확장자명을 가져온다.
	 *
	 * @param filePath
	 * @return 없을 경우 null로 return ;
	 */
	public static String getFileExtension(String filePath) {
		if (filePath == null)
			return null;

		// split takes a regex, so the dot is escaped. "a.tar.gz" gives "gz", ".hidden" gives
		// "hidden", and "file." gives null because split drops the trailing empty token.
		String tokens[] = filePath.split("\\.");
		if (tokens == null)
			return null;
		if (tokens.length < 2)
			return null;

		// filePath에 .이 두개 이상인 경우 맨 뒤만 가져오므로 주의
		String extension = tokens[tokens.length - 1];

		return extension;
	}

	/**
	 * 파일의 이름을 가져온다.
	 *
	 * @param filePath
	 * @return 없을 경우 null로 return ;
	 */
	public static String getFileName(String filePath) {
		if (filePath == null)
			return null;

		// The separator is used as a regex pattern. "dir/" gives "dir", and "" gives "".
		String tokens[] = filePath.split(File.separator);
		if (tokens == null)
			return null;
		// A path made only of separators, such as "/", splits into an empty array and returns
		// null.
		if (tokens.length == 0)
			return null;

		// 경로 구분자 기준으로 맨 뒤만 가져온다
		String fileName = tokens[tokens.length - 1];

		return fileName;
	}

	/**
	 * 디버깅용 파일 탐색
	 * @param f
	 */
	public static void FindFiles(File f) {
		if (f == null)
			return;

		if(f.exists() == false){
			PVLog.d("exists : fail (" + f.getAbsolutePath() + ")");
			return;
		}

		if(f.isDirectory()){
			PVLog.d("folder : " + f.getAbsolutePath());

			File[] files = f.listFiles();
			// listFiles gives null for an unreadable directory, which ends this branch.
			if(files == null)
				return;

			PVLog.d("size : " + files.length);

			// Recursion depth follows directory nesting depth.
			for(int i=0;i<files.length;i++){
				FindFiles(files[i]);
			}
		}else{
			PVLog.d("file : " + f.getAbsolutePath() + ", size : " + f.length());
		}
	}

	/**
	 * 파일 읽어 들이기
	 * @param path
	 * @return
	 */
	public static String loadFile(String path) {
		// Stays null if opening or reading fails; errors are only printed.
		String result = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(path);
			byte[] data = new byte[fileInputStream.available()];
			fileInputStream.read(data);
			result = new String(data);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 파일 저장.
	 * @param filepath
	 * @param memoData
	 */
	public static void saveFile(final String filepath, final String memoData) {
        // Writing runs on a new thread, so this returns before the file exists. Callers never see
        // a failure; exceptions are only printed.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
            	FileOutputStream fileOutputStream = null;
                try {
                	fileOutputStream = new FileOutputStream(filepath);
                	// getBytes uses the platform default charset, the same one new String uses in
                	// loadFile, so a save and a later load on one device match.
                	fileOutputStream.write(memoData.getBytes());
                	fileOutputStream.flush();
                } catch (FileNotFoundException e) {
                	e.printStackTrace();
                } catch (IOException e) {
                	e.printStackTrace();
    			} finally {
                	if (fileOutputStream != null) {
        				try {
        					fileOutputStream.close();
        				} catch (IOException e) {
        					e.printStackTrace();
        				}
        			}
            	}
            }
        });

        thread.start();
	}

	/**
	 * 한글 파일 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isHWPType(int nDocType){
		boolean isType = false;

		// Codes are compared as raw ints; any code not listed returns false.
		switch(nDocType){
		case 2:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 이미지 파일 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isImageType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 161:
		case 162:
		case 163:
		case 164:
		case 165:
		case 169:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * MS 오피스 파일 타입 확인 - 워드만
	 * @param nDocType
	 * @return
	 */
	public static boolean isOfficeWordType(int nDocType) {
		boolean isType = false;

		switch (nDocType) {
		case 3:
		case 15:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * MS 오피스 한글 파일 타입 확인 - 워드, 한글
	 * @param nDocType
	 * @return
	 */
	public static boolean isOfficeWordHWPType(int nDocType) {
		// This list is isOfficeWordType plus the code in isHWPType.
		boolean isType = false;

		switch (nDocType) {
		case 2:
		case 3:
		case 15:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * MS 오피스 파일 타입 확인 - PPT
	 * @param nDocType
	 * @return
	 */
	public static boolean isOfficeSlideType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 11:
		case 20:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * MS 오피스 파일 타입 확인 - EXCEL
	 * @param nDocType
	 * @return
	 */
	public static boolean isOfficeSheetType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 10:
		case 19:
		case 32:
			isType = true;
			break;
		}

		return isType;
	}


	/**
	 * MS 오피스 파일 타입 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isOfficeType(int nDocType){
		// This list is the union of the codes in isOfficeWordType, isOfficeSlideType and
		// isOfficeSheetType; keep them in step when adding a code.
		boolean isType = false;

		switch(nDocType){
		case 3:
		case 10:
		case 11:
		case 15:
		case 19:
		case 20:
		case 32:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 오피스 한글 타입 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isOfficeHWPType(int nDocType){
		// This list is isOfficeType plus the code in isHWPType.
		boolean isType = false;

		switch(nDocType){
		case 2:
		case 3:
		case 10:
		case 11:
		case 15:
		case 19:
		case 20:
		case 32:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 연속적인 페이지형태의 파일인지 (아래로 드래그 와 패치형태로 페이지가 넘어가는 파일들)
	 * @param nDocType
	 * @return
	 */
	public static boolean isSupportContinuousPage(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 2:
		case 3:
		case 11:
		case 12:
		case 15:
		case 20:
		case 160:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * PDF 파일 타입 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isPDFType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 12:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 내보내기 지원 타입 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isSupportExportType(int nDocType){
		// This list is isOfficeHWPType plus the codes in isImageType.
		boolean isType = false;

		switch(nDocType){
		case 2:
		case 3:
		case 10:
		case 11:
		case 15:
		case 19:
		case 20:
		case 161:
		case 162:
		case 163:
		case 164:
		case 165:
		case 169:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 찾기 , 바꾸기 지원 타입 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isSupportFindReplaceMode(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 15:
		case 19:
		case 20:
		case 160:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 *  저장 및 다른이름으로 저장 지원 타입 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isSupportSaveType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 15:
		case 19:
		case 20:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 메모 뷰 지원 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isSupportMemoType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 3:
		case 10:
		case 11:
		case 12:
		case 15:
		case 19:
		case 20:
			isType = true;
			break;
		}

		return isType;
	}

	/**
	 * 썸네일 형태 지원 확인
	 * @param nDocType
	 * @return
	 */
	public static boolean isSupportThumbnailType(int nDocType){
		boolean isType = false;

		switch(nDocType){
		case 2:
		case 3:
		case 11:
		case 12:
		case 15:
		case 20:
			isType = true;
			break;
		}

		return isType;
	}


}
