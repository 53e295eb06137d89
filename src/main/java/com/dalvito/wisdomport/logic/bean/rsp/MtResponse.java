/*
 * Fills one record from the data object of a JSON reply: JYRMC, GKMC and GQMC come from the nested
 * ssjyr, szgk and szgq objects, the remaining fields from data. Keys are checked with has() before
 * reading, so missing keys leave nulls, while empty input or any JSONException yields false after
 * a log line. toString joins all fields in a fixed order, with null for unset ones.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MtResponse extends BaseResponse{
	private static final String TAG = "MtResponse";
	
	/** 码头名称 */
	public String NAME;
	/** 码头ID */
	public String ID;
	/** 经营人名称 */
	public String JYRMC;
	public String GQMC;
	public String GKMC;
	/** 码头用途 */
	public String MTYT;
	/** 码头代码 */
	public String MTDM;
	/** 年货物通过能力 */
	public String NHWTGNL;
	/** 设计货物吞吐量 */
	public String SJHWTTL;
	public String MTSJQYSS;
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

			// data and all three nested objects must exist; getJSONObject throws on the first one
			// missing, so the method returns false before any field is written. Example: a reply
			// with data but no ssjyr returns false and leaves NAME and ID unchanged.
			jObj = jObj.getJSONObject( "data");
			JSONObject jyrObj = jObj.getJSONObject( "ssjyr");
			JSONObject gkrObj = jObj.getJSONObject( "szgk");
			JSONObject gqrObj = jObj.getJSONObject( "szgq");

			if (jObj.has("ID")) {
				this.ID = jObj.getString("ID");
			}
			
			if (jObj.has("mtmc")) {
				this.NAME = jObj.getString("mtmc");
			}
			
			if (jyrObj.has("jyrmc")) {
				this.JYRMC = jyrObj.getString("jyrmc");
			}
			
			if (gqrObj.has("gqmc")) {
				this.GQMC = gqrObj.getString("gqmc");
			}
			
			if (gkrObj.has("gkmc")) {
				this.GKMC = gkrObj.getString("gkmc");
			}
			
			if (jObj.has("mtyt")) {
				this.MTYT = jObj.getString("mtyt");
			}

			if (jObj.has("mtdm")) {
				this.MTDM = jObj.getString("mtdm");
			}

			if (jObj.has("nhwtgnl")) {
				this.NHWTGNL = jObj.getString("nhwtgnl");
			}

			if (jObj.has("sjhwttl")) {
				this.SJHWTTL = jObj.getString("sjhwttl");
			}

			if (jObj.has("mtsjqyss")) {
				this.MTSJQYSS = jObj.getString("mtsjqyss");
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

	@Override
	public String toString() {
		return "MtResponse [ID=" + ID + ", NAME=" + NAME
				+ ", JYRMC=" + JYRMC + ", GQMC=" + GQMC + ", GKMC=" + GKMC
				+ ", MTYT=" + MTYT + ", MTDM=" + MTDM
				+ ", NHWTGNL=" + NHWTGNL + ", SJHWTTL=" + SJHWTTL + ", MTSJQYSS=" + MTSJQYSS
				+ ", GISID=" + GISID + "]";
	}

}
