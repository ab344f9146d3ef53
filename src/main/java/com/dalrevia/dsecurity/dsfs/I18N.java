/*
 * Process-wide locale selection: setLocaleId stores a locale string and getLang maps it to an
 * index into I18N_Langs. The array order must stay en, zh-TW, zh-CN to match getLocaleId.
 */
package com.dalrevia.dsecurity.dsfs;

public class I18N {
	public static Lang I18N_Langs[] = { new Lang_EN(), new Lang_ZH_TW(), new Lang_ZH_CN() };
	private static String mLocaleId = "en";

	public static void setLocaleId(String mLocaleId) {
		I18N.mLocaleId = mLocaleId;
	}

	// Index into I18N_Langs; unknown locales fall back to English
	public static int getLocaleId() throws Exception {
		// Matching is exact and case-sensitive, so "zh-tw" yields 0. A null id set earlier throws
		// NullPointerException here.
		if (mLocaleId.equals("en"))
			return 0;
		else if (mLocaleId.equals("zh-TW"))
			return 1;
		else if (mLocaleId.equals("zh-CN"))
			return 2;
		return 0;
	}

	public static Lang getLang() throws Exception {
		return I18N_Langs[getLocaleId()];
	}
}
