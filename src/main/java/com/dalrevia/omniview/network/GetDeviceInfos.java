/*
 * Reads device and network details from Android system services and keeps them in static fields
 * shared by every caller. The MAC address and device id are cached: setLocalMacAddress and setImei
 * must run before the matching getter returns a real value. getNetworkState and getIpAddress query
 * the services again on each call.
 */
package com.dalrevia.omniview.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class GetDeviceInfos {

	private static WifiInfo wifiInfo;
	private static ConnectivityManager connectivityManager;
	private static NetworkInfo networkInfo;
	private static WifiManager wifiManager;
	private static String macAddress;
	private static TelephonyManager telephonyManager;
	private static String device_Id;
	/**
	 * Returns null until setImei has run.
	 */
	public static String getImei(){
		return device_Id;
	}
	
	public static String getMacAddress(){
		// Without a prior setLocalMacAddress, or when the Wi-Fi service reports null, the getter
		// stores and returns an all-zero placeholder.
		if(macAddress == null){
			macAddress = "00:00:00:00:00:00";
		}
		return macAddress;
	}
	
	public static void setLocalMacAddress(Context context) {
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		wifiInfo = wifiManager.getConnectionInfo();
		macAddress = wifiInfo.getMacAddress();
	}

	public static void setImei(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		device_Id = telephonyManager.getDeviceId();
	}
	
	/**
	 * Returns one of two fixed Chinese status texts. The first means no active network, or one
	 * that is not available.
	 */
	public static String getNetworkState(Context context){
		connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	    networkInfo = connectivityManager.getActiveNetworkInfo();
		if (connectivityManager.getActiveNetworkInfo() == null
				|| networkInfo.isAvailable() == false) {
			return "未連接網路";
		} else {
			return "網路已連接";
		}
	}

	public static String getIpAddress(Context context) {
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		wifiInfo = wifiManager.getConnectionInfo();
		connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	    networkInfo = connectivityManager.getActiveNetworkInfo();
		if (connectivityManager.getActiveNetworkInfo() == null) {
			return null;
		} else {
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				// WifiInfo holds the IPv4 address as a little-endian int
				int i = wifiInfo.getIpAddress();
				return String.format("%d.%d.%d.%d", i & 0xff, i >> 8 & 0xff, i >> 16 & 0xff, i >> 24 & 0xff);
			} else {
				try {
			    	// Off Wi-Fi, returns the first non-loopback address of any interface in
			    	// enumeration order, which may be IPv6. Any exception is swallowed and the
			    	// method returns null.
			    	for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
			    		NetworkInterface intf = en.nextElement();
			    		for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
			    			InetAddress inetAddress = enumIpAddr.nextElement();
			    			if (!inetAddress.isLoopbackAddress()) {
								return inetAddress.getHostAddress().toString();
			    			}
			    		}
			    	}
			    } catch (Exception ex) {
		    	}
			}
		}
		// Reached when no active network exists, or when no interface has a non-loopback address.
		return null;
	}
}
