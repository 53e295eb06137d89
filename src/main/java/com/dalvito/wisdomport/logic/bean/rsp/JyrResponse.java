/*
 * Reads one record from the data object of a JSON reply, with gqmc and gkmc from the nested szgq
 * and szgk objects. All fields except id default to empty strings, so a missing key leaves "" and
 * an absent ID leaves null. Returns false for empty input or any JSONException, after logging it.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JyrResponse extends BaseResponse{
	private static final String TAG = "JyrResponse";
	
	public String id;
	public String name = "";
	public String gqmc = "";
	public String gkmc = "";
	public String aqfzrdh = "";
	public String gkjyxkzh = "";
	public String sfwxqy = "";
	public String zyhz = "";
	public String gisId = "";

	@Override
	public String toString() {
		return "JyrResponse [id=" + id + ", name=" + name
				+ ",gqmc=" + gqmc + ", gkmc=" + gkmc
				+ ",aqfzrlxdh=" + aqfzrdh + ", gkjyxkzh=" + gkjyxkzh
				+ ", SFWHQY=" + sfwxqy + ", ZYHZ=" + zyhz
				+ ", gisId=" + gisId + "]";
	}

	@Override
	public boolean parseJson(String jObjStr) {
		if (TextUtils.isEmpty(jObjStr)) {
			Log.w(TAG, "parseJson, jObjStr is null or empty.");
			return false;
		}
		
		try {
			JSONObject jObj = new JSONObject(jObjStr);
			jObj = jObj.getJSONObject("data");
			// Both nested objects are fetched first; if either is missing, getJSONObject throws
			// and no field is set.
			JSONObject gqrObj = jObj.getJSONObject("szgq");
			JSONObject gkrObj = jObj.getJSONObject("szgk");

			if (jObj.has("ID")) {
				this.id = jObj.getString("ID");
			}

			if (jObj.has("jyrmc")) {
				this.name = jObj.getString("jyrmc");
			}

			if (gqrObj.has("gqmc")) {
				this.gqmc = gqrObj.getString("gqmc");
			}

			if (gkrObj.has("gkmc")) {
				this.gkmc = gkrObj.getString("gkmc");
			}

			// JSON keys and field names differ here (aqfzrlxdh into aqfzrdh, sfwhqy into sfwxqy),
			// so renaming either side breaks the mapping.
			if (jObj.has("aqfzrlxdh")) {
				this.aqfzrdh = jObj.getString("aqfzrlxdh");
			}

			if (jObj.has("gkjyxkzh")) {
				this.gkjyxkzh = jObj.getString("gkjyxkzh");
			}

			if (jObj.has("sfwhqy")) {
				this.sfwxqy = jObj.getString("sfwhqy");
			}

			if (jObj.has("zyhz")) {
				this.zyhz = jObj.getString("zyhz");
			}

			if (jObj.has("GISID")) {
				this.gisId = jObj.getString("GISID");
			}

		} catch (JSONException e) {
			Log.e(TAG, "parseJson exception:" + e.getMessage());
			return false;
		}

		return true;
	}
}
