/*
 * Sends a search request with the key URL-encoded as UTF-8, and delivers results only through the
 * caller's callback. One lazily created instance serves all callers.
 */
package com.dalvito.wisdomport.logic;

import android.content.Context;
import android.util.Log;

import com.dalvito.wisdomport.logic.bean.req.SearchRequest;
import com.dalvito.wisdomport.logic.callback.IQueryPortInfoCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchLogic {
	private static final String TAG = "SearchLogic";
	private static SearchLogic instance = null;
	
	private SearchLogic(){}
	
	public static synchronized SearchLogic getInstance(){
		if(null == instance){
			instance = new SearchLogic();
		}
		
		return instance;
	}
	
	public void querySearchInfos(Context c, String key, IQueryPortInfoCallback callback){
		SearchRequest searchRequest = new SearchRequest(c);
		try {
			// A null key throws NullPointerException here. If encoding fails, the catch only logs,
			// and the request is still sent without searchKey being set by this method.
			searchRequest.searchKey = URLEncoder.encode(new String(key.getBytes(), "UTF-8"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "querySearchInfos, exception:" + e.getMessage());
			e.printStackTrace();
		}
		searchRequest.setQueryPortCallback(callback);
		searchRequest.send();
	}
}
