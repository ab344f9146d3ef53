package com.privenex.office.license;

/**
 * The licence server's addresses. The server is given by the system property "license.server"
 * (default: a server on this machine).
 */
public class POLicenseDefine {
	private static String getServer() {
		return System.getProperty("license.server", "http://127.0.0.1:18480");
	}

	public static String getBasecodeURL() {
		return getServer() + "/license/basecode";
	}

	public static String getAuthURL() {
		return getServer() + "/license/auth";
	}

	public static String getRegistURL() {
		return getServer() + "/license/regist";
	}
}
