package com.dalvito.wisdomport.util;

import android.content.Context;
import android.preference.PreferenceManager;

/*
 * 功能：   在线参数，服务器地址读自默认 SharedPreferences，未设置时用默认地址
 */
public class OnlineParametersUtil {
	private static final String API_URL = "http://203.0.113.10:18081/wisdomport-api/api/rest/";

	public static String getAisServerUrl(Context c) {
		return getUrl(c, "ais_server_url", API_URL + "ais?");
	}

	public static String getTreeServerUrl(Context c) {
		return getUrl(c, "tree_server_url", API_URL + "tree/load");
	}

	public static String getSearchServerUrl(Context c) {
		return getUrl(c, "search_server_url", API_URL + "search?key=");
	}

	private static String getUrl(Context c, String key, String defUrl) {
		return PreferenceManager.getDefaultSharedPreferences(c).getString(key, defUrl);
	}
}
