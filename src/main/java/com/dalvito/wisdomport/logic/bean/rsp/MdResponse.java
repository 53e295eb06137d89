/*
 * Copies one record from the data object of a JSON reply into public string fields, taking GKMC
 * from the nested szgk object and everything else from data. Each assignment is guarded by has(),
 * so absent keys leave their fields null and never fail the parse. The method returns false on
 * empty input or any JSONException and true otherwise; toString lists every field, printing null
 * for those never set.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MdResponse extends BaseResponse{
	private static final String TAG = "MdResponse";

	public String ID;
	public String MDMC;
	public String MDCD;
	public String MDKD;
	public String MDSS;
	public String MDMJ;
	public String MDWZ;
	public String XBNL;
	public String MDDZ;
	public String MWBJ;
	public String FTGS;
	public String MBSS;
	/** GIS数据ID **/
	public String GISID;
	public String GKMC;

	@Override
	public boolean parseJson(String jObjStr) {
		if(TextUtils.isEmpty(jObjStr)) {
			Log.w(TAG, "parseJson, jObjStr is null or empty.");
			return false;
		}

		try {
			JSONObject jObj = new JSONObject(jObjStr);
			jObj = jObj.getJSONObject("data");
			// szgk is required: a reply without it throws here, before any field is assigned, so
			// the object keeps its prior values and false is returned. No szgq is read.
			JSONObject gkrObj = jObj.getJSONObject("szgk");

			// ID and GISID use upper-case keys and the others lower case; keys must match exactly.
			if (jObj.has("ID")) {
				this.ID = jObj.getString("ID");
			}

			if (jObj.has("mdmc")) {
				this.MDMC = jObj.getString("mdmc");
			}

			if (jObj.has("mdcd")) {
				this.MDCD = jObj.getString("mdcd");
			}

			if (jObj.has("mdkd")) {
				this.MDKD = jObj.getString("mdkd");
			}

			if (jObj.has("mdss")) {
				this.MDSS = jObj.getString("mdss");
			}

			if (jObj.has("mdmj")) {
				this.MDMJ = jObj.getString("mdmj");
			}

			if (jObj.has("mdwz")) {
				this.MDWZ = jObj.getString("mdwz");
			}

			if (jObj.has("xbnl")) {
				this.XBNL = jObj.getString("xbnl");
			}

			if (jObj.has("mddz")) {
				this.MDDZ = jObj.getString("mddz");
			}

			if (jObj.has("mwbj")) {
				this.MWBJ = jObj.getString("mwbj");
			}

			if (jObj.has("ftgs")) {
				this.FTGS = jObj.getString("ftgs");
			}

			if (jObj.has("mbss")) {
				this.MBSS = jObj.getString("mbss");
			}

			if (gkrObj.has("gkmc")) {
				this.GKMC = gkrObj.getString("gkmc");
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
		return "MtResponse [ID=" + ID + ", MDMC=" + MDMC
				+ ", MDCD=" + MDCD + ", MDKD=" + MDKD
				+ ", MDSS=" + MDSS + ", MDMJ=" + MDMJ + ", MDWZ=" + MDWZ
				+ ", XBNL=" + XBNL + ", MDDZ=" + MDDZ + ", MWBJ=" + MWBJ
				+ ", FTGS=" + FTGS + ", MBSS=" + MBSS
				+ ", GKMC=" + GKMC + ", GISID=" +GISID+ "]";
	}
}
