package com.privenex.office.evengine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Helpers the engine layer and the viewer share.
 */
public class Utils {

	/** The edit symbols (paragraph marks, tabs, spaces) the engine shows: none in the viewer. */
	public static int getSymbolMark() {
		return 0;
	}

	/** Sets read, write and execute for everyone on file, and on all it holds when recursive. */
	public static void changePermissions(File file, boolean read, boolean write, boolean execute, boolean recursive) {
		file.setReadable(read, false);
		file.setWritable(write, false);
		file.setExecutable(execute, false);
		File[] children = recursive ? file.listFiles() : null;
		if (children != null) {
			for (File child : children)
				changePermissions(child, read, write, execute, true);
		}
	}

	/** The engine's locale code for the resources' language: Korean 1, Japanese 2, Chinese 3, else English 0. */
	public static int getCurrentLocaleType(Resources res) {
		Locale locale = res.getConfiguration().getLocales().get(0);
		switch (locale.getLanguage()) {
			case "ko": return 1;
			case "ja": return 2;
			case "zh": return 3;
			default: return 0;
		}
	}

	/**
	 * Writes each named drawable of the app as a PNG file into tempPath and returns the files'
	 * paths, for the engine to load; a name with no drawable gives a null path.
	 */
	public static String[] getBitmapPath(Context context, String tempPath, String[] names) {
		String[] paths = new String[names.length];
		new File(tempPath).mkdirs();
		for (int i = 0; i < names.length; i++) {
			int id = context.getResources().getIdentifier(names[i], "drawable", context.getPackageName());
			Bitmap bitmap = id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
			if (bitmap == null)
				continue;
			File file = new File(tempPath, names[i] + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				paths[i] = file.getAbsolutePath();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return paths;
	}

	/** The pressure of the event (of pointer index, or of the first pointer for -1) in 0..100. */
	public static int getPressure(MotionEvent event, int index) {
		float pressure = index < 0 ? event.getPressure() : event.getPressure(index);
		return Math.round(Math.min(pressure, 1f) * 100);
	}
}
