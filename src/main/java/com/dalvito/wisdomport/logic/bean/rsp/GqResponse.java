/*
 * Reads one record from the data object of a JSON reply, with gkmc from the nested szgk object and
 * the rest from data. Fields other than id start as empty strings, so a missing key leaves "" in
 * them while id stays null.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GqResponse extends BaseResponse{
	private static final String TAG = "GqResponse";
	public String id, name = "", gkmc = "", gqmj = "", lymj = "", symj = "", remark = "";
	public String gisId = "";

	@Override
	public String toString() {
		return "GQResponseInfo[" +
				"id = " + id +
				", name=" + name +
				", gkmc=" + gkmc +
				", gqmj=" + gqmj +
				", lymj=" + lymj +
				", symj=" + symj +
				", remark=" + remark +
				",GIS ID=" + gisId + "]";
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
			// If szgk is absent the method returns false here, before any field changes.
			JSONObject gkrObj = jObj.getJSONObject("szgk");

			// Unlike the sibling responses this reads lower-case id and gisid, and it stores gqmc
			// in name and gqms in remark.
			if (jObj.has("id")) {
				this.id = jObj.getString("id");
			}

			if (jObj.has("gqmc")) {
				this.name = jObj.getString("gqmc");
			}

			if (gkrObj.has("gkmc")) {
				this.gkmc = gkrObj.getString("gkmc");
			}

			if (jObj.has("gqmj")) {
				this.gqmj = jObj.getString("gqmj");
			}

			if (jObj.has("lymj")) {
				this.lymj = jObj.getString("lymj");
			}

			if (jObj.has("symj")) {
				this.symj = jObj.getString("symj");
			}

			if (jObj.has("gqms")) {
				this.remark = jObj.getString("gqms");
			}

			if (jObj.has("gisid")) {
				this.gisId = jObj.getString("gisid");
			}

		} catch (JSONException e) {
			Log.e(TAG, "parseJson exception:" + e.getMessage());
			return false;
		}

		return true;
	}
}
