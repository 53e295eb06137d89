/*
 * Top level of a three-level tree parsed from JSON. parseJson reads id, name and attr, then turns
 * each element of children into a SecVedioTreeInfo, which builds TrdVedioTreeInfo leaves in the
 * same way.
 */
package com.dalvito.wisdomport.logic.bean.info;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FstVedioTreeInfo {
	public String id;
	public String name;
	public String attr;
	public List<SecVedioTreeInfo> secondInfoLst;

	public void parseJson(String jsonStr) {
		// Null or empty input returns at once and leaves every field as it was.
		if (TextUtils.isEmpty(jsonStr)) {
			return;
		}

		try {
			JSONObject jObj = new JSONObject(jsonStr);
			if (jObj.has("id")) {
				id = jObj.getString("id");
			}

			if (jObj.has("name")) {
				name = jObj.getString("name");
			}

			if (jObj.has("attr")) {
				attr = jObj.getString("attr");
			}

			// A children key gives a non-null list even when the array is empty; without the key
			// the list stays null. Each element adds one entry, even one whose own parse fails,
			// because the child catches its own exceptions. A JSONException stops parsing and
			// keeps the fields already set.
			if (jObj.has("children")) {
				secondInfoLst = new ArrayList<SecVedioTreeInfo>();
				JSONArray jArray = new JSONArray(jObj.getString("children"));
				if (null == jArray || jArray.length() <= 0) {
					return;
				}

				for (int i = 0; i < jArray.length(); i++) {
					SecVedioTreeInfo sInfo = new SecVedioTreeInfo();
					sInfo.parseJson(jArray.getString(i));

					secondInfoLst.add(sInfo);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return "FstVedioTreeInfo [id=" + id + ", name=" + name + ", attr="
				+ attr + ", secondInfoLst=" + secondInfoLst + "]";
	}

}
