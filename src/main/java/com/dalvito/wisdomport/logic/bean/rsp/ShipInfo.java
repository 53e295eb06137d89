/*
 * Holds one ship entry and fills it from a JSON object text, copying each present key into the
 * field of the same name. Unlike the response classes it returns nothing: empty input or malformed
 * JSON is only logged, and the fields keep what they had, so callers cannot tell a failed parse
 * from an empty one.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ShipInfo {
	private static final String TAG = "ShipInfo";
	
	public String name;
	public String mmsi;
	public String time;
	public String imo;
	public double lon;
	public double lat;
	public String course;
	public String truehead;
	public String ship_type = "";
	public String status;
	public String speed;
	public String eta;
	public String dest;
	public String length;
	public String width;
	public String callsign;
	public String flag;
	public String build;
	public String port;

	public void parseJson( String jObjStr) {
		if( TextUtils.isEmpty( jObjStr)) {
			Log.w( TAG, "parseJson, jObjStr is null or empty.");
			return;
		}
		
		try {
			JSONObject jObj = new JSONObject( jObjStr);
			if( jObj.has( "mmsi"))
				this.mmsi = jObj.getString( "mmsi");

			if( jObj.has( "time"))
				this.time = jObj.getString( "time");
			
			if( jObj.has( "lon"))
				this.lon = jObj.optDouble( "lon", 0);
			
			if(jObj.has("lat"))
				this.lat = jObj.optDouble("lat", 0);
			
			if(jObj.has("course"))
				this.course = jObj.getString("course");
			
			if(jObj.has("truehead"))
				this.truehead = jObj.getString("truehead");
			
			if(jObj.has("name"))
			    this.name = jObj.getString("name");
			
			// ship_type starts as an empty string, unlike the other text fields, so it stays ""
			// rather than null when the key is absent.
			if(jObj.has("ship_type"))
				this.ship_type = jObj.getString("ship_type");
			
			if(jObj.has("imo"))
				this.imo = jObj.getString("imo");
			
			if(jObj.has("status"))
				this.status = jObj.getString("status");
			
			if(jObj.has("speed"))
				this.speed = jObj.getString("speed");
			
			if(jObj.has("eta"))
				this.eta = jObj.getString("eta");
			
			if(jObj.has("dest"))
				this.dest = jObj.getString("dest");
			
			if(jObj.has("length"))
				this.length = jObj.getString("length");
			
			if(jObj.has("width"))
				this.width = jObj.getString("width");
			
			if(jObj.has("callsign"))
				this.callsign = jObj.getString("callsign");
			
			if(jObj.has("flag"))
				this.flag = jObj.getString("flag");
			
			if(jObj.has("build"))
				this.build = jObj.getString("build");
			
			if(jObj.has("port"))
				this.port = jObj.getString("port");

		} catch (JSONException e) {
			Log.e( TAG, "parseJson exception:" + e.getMessage());
		}
	}
}
