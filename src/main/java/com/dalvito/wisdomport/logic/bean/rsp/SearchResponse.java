/*
 * Parses a top-level JSON array into a list of SearchInfo, feeding each element's JSON text to
 * SearchInfo.parseJson and adding the results in array order.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import com.dalvito.wisdomport.logic.bean.info.SearchInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchResponse extends BaseResponse {
	private static final String TAG = "SearchResponse";
	
	public List<SearchInfo> searchInfoLst;

	@Override
	public boolean parseJson(String jObjStr) {
		if (TextUtils.isEmpty(jObjStr)) {
			Log.w(TAG, "parseJson, jObjStr is null or empty.");
			return false;
		}
		
		try {
			// Text that is not a JSON array throws here and returns false before searchInfoLst is
			// replaced; an empty array gives an empty list.
			JSONArray jArray = new JSONArray(jObjStr);
			if(jArray != null){
				searchInfoLst = new ArrayList<SearchInfo>();
				
				for (int i = 0; i < jArray.length(); i++) {
					SearchInfo sInfo = new SearchInfo();
					sInfo.parseJson(jArray.getString(i));
					searchInfoLst.add(sInfo);
				}
			} else {
				return false;
			}
			
		} catch (JSONException e) {
			Log.e(TAG, "parseJson exception:" + e.getMessage());
			return false;
		}

		return true;
	}
}
