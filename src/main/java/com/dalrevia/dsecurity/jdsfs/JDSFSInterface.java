/*
 * Declares operations on a source File: detect its format, read a token ID, read or write a
 * free-view header, and decrypt into a target file with a token ID. Each returns an int and may
 * throw.
 */
package com.dalrevia.dsecurity.jdsfs;

import java.io.File;

public interface JDSFSInterface {	

	public int check_file_format(final File sourceFile) throws Exception;

	public int get_token_id_by_path(final File sourceFilePath) throws Exception;




	public int get_freeview_header_by_path(final File sourceFile, final JDSFS_FreeViewHeader freeViewHeader) throws Exception;
	public int set_freeview_header_by_path(final File sourceFile, final JDSFS_FreeViewHeader freeViewHeader) throws Exception;


	public int decrypt_file_by_path(final File sourceFile, final File targetFile, final String token_id) throws Exception;

}
