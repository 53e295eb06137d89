/*
 * Reads one record from the data object of a JSON reply into public string fields, taking GQMC and
 * GKMC from the nested szgq and szgk objects. Each field is set only when its key is present, so
 * absent keys leave the field null. A failure at any step is logged and reported as false.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AxResponse extends BaseResponse {
	private static final String TAG = "AxResponse";

	public String ID;
	public String GQMC;
	public String GKMC;
	public String AXMC;
	public String AXLX;
	public String AXCD;
	public String AXGN;
	public String LYZT;
	public String GISID;

	@Override
	public String toString() {
		return "MtResponse [ID=" + ID + ", GQMC=" + GQMC + ", GKMC=" + GKMC
				+ ", AXMC=" + AXMC + ", AXLX=" + AXLX + ", AXCD=" + AXCD
				+ ", AXGN=" + AXGN
				+ ", LYZT=" + LYZT + ", GISID=" + GISID + "]";
	}

	@Override
	public boolean parseJson(String jObjStr) {
		if (TextUtils.isEmpty(jObjStr)) {
			Log.w(TAG, "parseJson, jObjStr is null or empty.");
			return false;
		}

		try {
			JSONObject jObj = new JSONObject(jObjStr);

			// data, szgq and szgk are all fetched before any field is set, so if any one is
			// missing getJSONObject throws and the method returns false with every field
			// unchanged.
			jObj = jObj.getJSONObject("data");
			JSONObject gqrObj = jObj.getJSONObject("szgq");
			JSONObject gkrObj = jObj.getJSONObject("szgk");

			if (jObj.has("ID")) {
				this.ID = jObj.getString("ID");
			}

			if (jObj.has("axlx")) {
				this.AXLX = jObj.getString("axlx");
			}

			if (jObj.has("axmc")) {
				this.AXMC = jObj.getString("axmc");
			}

			if (jObj.has("axcd")) {
				this.AXCD = jObj.getString("axcd");
			}

			if (gkrObj.has("gkmc")) {
				this.GKMC = gkrObj.getString("gkmc");
			}

			if (gqrObj.has("gqmc")) {
				this.GQMC = gqrObj.getString("gqmc");
			}

			if (jObj.has("axgn")) {
				this.AXGN = jObj.getString("axgn");
			}

			if (jObj.has("lyzt")) {
				this.LYZT = jObj.getString("lyzt");
			}

			if (jObj.has("GISID")) {
				this.GISID = jObj.getString("GISID");
			}

		} catch (JSONException e) {
			Log.e(TAG, "parseJson exception:" + e.getMessage());
			return false;
		}

		return true;
	}
}
