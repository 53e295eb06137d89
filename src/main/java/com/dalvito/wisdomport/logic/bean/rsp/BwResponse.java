/*
 * Fills one record from the data object of a JSON reply, pulling JYRMC, GQMC and GKMC from the
 * nested ssjyr, szgq and szgk objects and the rest from data itself. Every assignment is guarded
 * by has(), so a missing key leaves its field null rather than failing. Empty input or any
 * JSONException returns false, and toString lists all fields, printing null for unset ones.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BwResponse extends BaseResponse {
	private static final String TAG = "BwResponse";
	
	//泊位名称
    public String NAME;
    //泊位ID
    public String ID;
    //经营人名称
    public String JYRMC;
    public String GQMC;
    public String GKMC;
    //泊位用途
    public String BWYT;
    public String SJKBNL;
    public String NHWTGML;
    //服务类型
    public String FWLX;
    public String WXPBW;
    //GIS数据ID
    public String GISID;

    @Override
    public boolean parseJson( String jObjStr) {
        if( TextUtils.isEmpty( jObjStr)) {
            Log.w( TAG, "parseJson, jObjStr is null or empty.");
            return false;
        }

        try {
            // The three nested objects are looked up before any assignment, so a reply lacking one
            // of them fails as a whole: false is returned and no field is touched.
            JSONObject jObj = new JSONObject( jObjStr);
            jObj = jObj.getJSONObject( "data");
            JSONObject jyrObj = jObj.getJSONObject( "ssjyr");
            JSONObject gqrObj = jObj.getJSONObject( "szgq");
            JSONObject gkrObj = jObj.getJSONObject( "szgk");

            // Keys are case sensitive: ID and GISID are upper case while the rest are lower case,
            // so a reply using id or gisid leaves those two fields null.
            if( jObj.has( "ID"))
                this.ID = jObj.getString( "ID");

            if( jObj.has( "bwmc"))
                this.NAME = jObj.getString( "bwmc");

            if( jyrObj.has( "jyrmc"))
                this.JYRMC = jyrObj.getString( "jyrmc");

            if( gqrObj.has( "gqmc"))
                this.GQMC = gqrObj.getString( "gqmc");

            if( gkrObj.has( "gkmc"))
                this.GKMC = gkrObj.getString( "gkmc");

            if( jObj.has( "bwyt"))
                this.BWYT = jObj.getString( "bwyt");

            if( jObj.has( "sjkbnl"))
                this.SJKBNL = jObj.getString( "sjkbnl");

            if( jObj.has( "nhwtgml"))
                this.NHWTGML = jObj.getString( "nhwtgml");

            if( jObj.has( "fwlx"))
                this.FWLX = jObj.getString( "fwlx");

            if( jObj.has( "GISID"))
                this.GISID = jObj.getString( "GISID");
        } catch( JSONException e) {
            Log.e( TAG, "parseJson exception:" + e.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "BwResponse [ID=" + ID +
                ", NAME=" + NAME +
                ", JYRMC=" + JYRMC +
                ", GQMC=" + GQMC +
                ", GKMC=" + GKMC +
                ", BWYT=" + BWYT +
                ", SJKBNL=" + SJKBNL +
                ", NHWTGML=" + NHWTGML +
                ", FWLX=" + FWLX +
                ", WXPBW=" + WXPBW +
                ", GISID=" + GISID + "]";
    }
}
