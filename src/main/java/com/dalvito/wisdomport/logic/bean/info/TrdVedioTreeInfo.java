/*
 * Leaf of the tree built by SecVedioTreeInfo. parseJson copies id, name and attr from one JSON
 * object and has no children list.
 */
package com.dalvito.wisdomport.logic.bean.info;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrdVedioTreeInfo {
	public String id;
	public String name;
	public String attr;

	public void parseJson(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return;
		}

		try {
			// A missing key leaves its field unchanged. Malformed JSON is only logged, so fields
			// set before the error keep their values.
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

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return "TrdVedioTreeInfo [id=" + id + ", name=" + name + ", attr="
				+ attr + "]";
	}

}
