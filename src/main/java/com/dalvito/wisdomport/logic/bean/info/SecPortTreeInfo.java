/*
 * Middle level of the port tree. parseJson reads id, name and attr, then turns each element of
 * children into a TrdPortTreeInfo leaf, and FstPortTreeInfo fills its list with these nodes.
 */
package com.dalvito.wisdomport.logic.bean.info;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecPortTreeInfo {
	public String id;
	public String name;
	public String attr;
	//所有的子节点
	public List<TrdPortTreeInfo> thirdInfoLst;
	
	public void parseJson(String jsonStr){
		// Null or empty input, such as an empty element string from the parent, returns at once
		// and leaves every field as it was.
		if(TextUtils.isEmpty(jsonStr)){
			return;
		}
		
		try {
			JSONObject jObj = new JSONObject(jsonStr);
			if(jObj.has("id")){
				id = jObj.getString("id");
			}
			
			if(jObj.has("name")){
				name = jObj.getString("name");
			}
			
			if(jObj.has("attr")){
				attr = jObj.getString("attr");
			}
			
			// A children key gives a non-null list even when the array is empty; without the key
			// the list stays null. Each element adds one entry, even one whose parse fails, so
			// three child objects give three entries. A JSONException stops parsing and keeps the
			// fields already set.
			if(jObj.has("children")){
				thirdInfoLst = new ArrayList<TrdPortTreeInfo>();
				JSONArray jArray = new JSONArray(jObj.getString("children"));
				if(null == jArray || jArray.length() <= 0){
					return;
				}
				
				for(int i=0; i < jArray.length(); i++){
					TrdPortTreeInfo tInfo = new TrdPortTreeInfo();
					tInfo.parseJson(jArray.getString(i));
					
					thirdInfoLst.add(tInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return "SecPortTreeInfo[id = " + id + ", name=" + name
				+ ", attr=" + attr + ", thirdInfoLst = " + thirdInfoLst
				+ "]";
	}
}
