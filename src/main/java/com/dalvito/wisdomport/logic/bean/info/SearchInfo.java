/*
 * Parses one search hit. gisid becomes id, and solrType is both kept and mapped to a numeric
 * layerId.
 */
package com.dalvito.wisdomport.logic.bean.info;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchInfo {
	//gis id;
	public String id;
	//类型  L_ID_BW
	public String solrType;
	//LayId  
	public int layerId;
	
	public void parseJson(String jsonStr){
		if(TextUtils.isEmpty(jsonStr)){
			return;
		}
		
		try {
			JSONObject jObj = new JSONObject(jsonStr);
			if(jObj.has("gisid")){
				id = jObj.getString("gisid");
			}
			
			// layerId changes only when solrType is present; otherwise it keeps its earlier value,
			// which is 0 on a new object.
			if(jObj.has("solrType")){
				solrType = jObj.getString("solrType");
				layerId = parseSolrType2LayerId(solrType);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * An unknown or null type gives -1; for example, "L_ID_BW" gives 2.
	 */
	private int parseSolrType2LayerId(String type){
		int layerId = -1;
		if("L_ID_JYR".equals(type)){
			layerId = 5;
		}else if("L_ID_MT".equals(type)){
			layerId = 3;
		}else if("L_ID_BW".equals(type)){
			layerId = 2;
		}else if("L_ID_GQ".equals(type)){
			layerId = 6;
		}
		
		return layerId;
	}
	
	@Override
	public String toString() {
		return "SearchInfo[id = " + id + ", solrType = " + solrType
				+ ", layerId = " + layerId;
	}

}
