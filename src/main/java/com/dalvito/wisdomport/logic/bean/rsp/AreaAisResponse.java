/*
 * Turns a JSON object text into a sequence value and a list of ship records, handing each array
 * element's text to ShipInfo.parseJson to fill one record. Returns true once the outer text
 * parses, even if some ships fill only partly.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaAisResponse extends BaseResponse {
	private static final String TAG = "AreaAisResponse";
	
	public String seq;
	public List<ShipInfo> shipInfos;

	@Override
	public boolean parseJson(String jObjStr) {
		if (TextUtils.isEmpty(jObjStr)) {
			Log.w(TAG, "parseJson, jObjStr is null or empty.");
			return false;
		}
		
		try {
			JSONObject jObj = new JSONObject(jObjStr);

			if (jObj.has("seq")) {
				this.seq = jObj.getString("seq");
			}

			if (jObj.has("ships")) {
				shipInfos = new ArrayList<ShipInfo>();

				// getString yields the array's JSON text when ships holds an array, so both an
				// embedded array and a string holding array text parse here.
				JSONArray jArray = new JSONArray(jObj.getString("ships"));
				for (int i = 0; i < jArray.length(); i++) {
					ShipInfo sInfo = new ShipInfo();
					sInfo.parseJson(jArray.getString(i));
					shipInfos.add(sInfo);
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, "parseJson exception:" + e.getMessage());
			return false;
		}

		return true;
	}
}
