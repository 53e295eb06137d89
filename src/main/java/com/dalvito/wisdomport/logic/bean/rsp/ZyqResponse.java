/*
 * Reads one record from the data object of a JSON reply, with GQMC and GKMC from the nested szgq
 * and szgk objects and the rest from data. Absent keys leave fields null; empty input or any
 * JSONException returns false after logging.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ZyqResponse extends BaseResponse{
	private static final String TAG = "ZyqResponse";

	/** 作业区名称 */
	public String NAME;
	/** 作业区ID */
	public String ID;
	public String GQMC;
	public String GKMC;
	/** 作业区用途 */
	public String ZYQYT;
	/** 备注 */
	public String BZ;
	/** GIS数据ID */
	public String GISID;

	@Override
	public boolean parseJson(String jObjStr) {
		if(TextUtils.isEmpty(jObjStr)) {
			Log.w(TAG, "parseJson, jObjStr is null or empty.");
			return false;
		}

		try {
			JSONObject jObj = new JSONObject(jObjStr);

			// Both nested objects are looked up before any assignment, so a reply lacking szgk or
			// szgq returns false with no field changed.
			jObj = jObj.getJSONObject( "data");
			JSONObject gkrObj = jObj.getJSONObject( "szgk");
			JSONObject gqrObj = jObj.getJSONObject( "szgq");

			if (jObj.has("ID")) {
				this.ID = jObj.getString("ID");
			}

			if (jObj.has("zyqmc")) {
				this.NAME = jObj.getString("zyqmc");
			}

			if (gqrObj.has("gqmc")) {
				this.GQMC = gqrObj.getString("gqmc");
			}

			if (gkrObj.has("gkmc")) {
				this.GKMC = gkrObj.getString("gkmc");
			}

			if (jObj.has("zyqyt")) {
				this.ZYQYT = jObj.getString("zyqyt");
			}

			if (jObj.has("bz")) {
				this.BZ = jObj.getString("bz");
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

	/**
	 * Lists every field in order; unset ones appear as null.
	 */
	@Override
	public String toString() {
		return "MtResponse [ID=" + ID + ", NAME=" + NAME
				+ ", GQMC=" + GQMC + ", GKMC=" + GKMC
				+ ", ZYQYT=" + ZYQYT + ", BZ=" + BZ + ", GISID=" + GISID
				+ "]";
	}

}
