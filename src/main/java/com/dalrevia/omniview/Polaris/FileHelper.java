/*
 * Classifies file names by extension for a file browser, and checks the platform level and storage
 * permissions. getFileExtension takes the text after the last dot. isSupportType and isZipType
 * then match that text against fixed lists, ignoring case. Both return false for null, so a name
 * without an extension never counts as supported.
 */
package com.dalrevia.omniview.Polaris;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class FileHelper {
    /**
     * Splits on every literal dot and returns the last piece. For example, "report.final.PDF"
     * gives three parts and yields "PDF", and ".hidden" gives "" and "hidden" and yields "hidden".
     * "README" gives one part and returns null, and so does "name." because String.split drops
     * trailing empty strings.
     */
    public static String getFileExtension(String fileName)
    {
        String[] splits;
        String fileName_ = fileName;

        if( fileName == null)
            return null;

        splits = fileName_.split("\\.");
        if( splits == null )
            return null;
        if( splits.length < 2 )
            return null;

        return splits[splits.length-1];
    }

    /**
     * The comparison ignores case, so "PDF" and "pdf" both pass; a null extension returns false.
     */
    public static boolean isSupportType(String fileExt_)
    {
        String fileExt;
        if( fileExt_ == null )
            return false;

        fileExt = fileExt_;

        if ( fileExt.equalsIgnoreCase("doc")  ||
                fileExt.equalsIgnoreCase("docx") ||
                fileExt.equalsIgnoreCase("dot")  ||
                fileExt.equalsIgnoreCase("dotx") ||
                fileExt.equalsIgnoreCase("ppt")  ||
                fileExt.equalsIgnoreCase("pptx") ||
                fileExt.equalsIgnoreCase("pps")  ||
                fileExt.equalsIgnoreCase("ppsx") ||
                fileExt.equalsIgnoreCase("pot")  ||
                fileExt.equalsIgnoreCase("potx") ||
                fileExt.equalsIgnoreCase("xls")  ||
                fileExt.equalsIgnoreCase("xlsx") ||
                fileExt.equalsIgnoreCase("xltx") ||
                fileExt.equalsIgnoreCase("csv")  ||
                fileExt.equalsIgnoreCase("pdf")  ||
                fileExt.equalsIgnoreCase("hwp")  ||
                fileExt.equalsIgnoreCase("jpg")  ||
                fileExt.equalsIgnoreCase("jpeg") ||
                fileExt.equalsIgnoreCase("png")  ||
                fileExt.equalsIgnoreCase("gif")  ||
                fileExt.equalsIgnoreCase("tif")  ||
                fileExt.equalsIgnoreCase("tiff") ||
                fileExt.equalsIgnoreCase("bmp")  ||
                fileExt.equalsIgnoreCase("gif")  ||
                fileExt.equalsIgnoreCase("txt")  )
            return true;

        return false;
    }

    public static boolean isZipType(String fileExt)
    {
        if( fileExt == null )
            return false;

        if( fileExt.equalsIgnoreCase("zip") == true )
            return true;

        return false;
    }

    public static boolean isAboveM()
    {
        // VERSION_CODES.M is API level 23, the level from which runtime permission checks apply.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
            return true;
        else
            return false;
    }

    /**
     * Context.checkSelfPermission exists only from API 23, the level isAboveM tests for. Both read
     * and write must be granted, and either one missing returns false.
     */
    public static boolean isGrantedStoragePermission(Context context)
    {
        if( context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED )
            return true;

        return false;
    }
}
