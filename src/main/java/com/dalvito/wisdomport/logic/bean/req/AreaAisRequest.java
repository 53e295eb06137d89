/*
 * Requests AIS data for a map rectangle with a GET. The bounds and a sequence value go into a JSON
 * object, which is encoded into the param query value of a URL built from an address in online
 * parameters. The reply is parsed into an AreaAisResponse, or null when parsing fails. The public
 * fields must be set before send(), because BaseRequest builds the URL on its worker thread.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.dalvito.wisdomport.logic.bean.rsp.AreaAisResponse;
import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.util.Base64;
import com.dalvito.wisdomport.util.OnlineParametersUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaAisRequest extends BaseRequest {
	public String seq;
	public double minX;
	public double minY;
	public double maxX;
	public double maxY;
	
	public AreaAisRequest(Context context) {
		super(context);
	}

	@Override
	protected String getReqUrl() {
		StringBuffer sb = new StringBuffer(OnlineParametersUtil.getAisServerUrl(mContext));
		sb.append("cmd=0x5113");
		sb.append("&param=").append(getParamText());
		Log.d(TAG, "getReqUrl = " + sb.toString());
		return sb.toString();
	}
	
	private String getParamText() {
		String jsontext = "";
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("seq", seq);
			// Each corner is sent as an "x,y" string, e.g. minX 120.5 and minY 31.2 give lb
			// "120.5,31.2".
			jObj.put("lb", minX + "," + minY);
			jObj.put("rt", maxX + "," + maxY);
			jsontext = jObj.toString();
		} catch (JSONException e) {
			Log.e(TAG, "getParamText, exception:" + e.getMessage());
		}
		
		Log.d(TAG, "getParamText = " + jsontext);
		
		// The JSON travels Base64-encoded, then URL-encoded, in the param query value. Its bytes use
		// the platform default charset.
		return Uri.encode(Base64.encode(jsontext.getBytes()));
	}

	@Override
	protected BaseResponse parseResult(String result) {
		AreaAisResponse rsp = new AreaAisResponse();
		if (rsp.parseJson(result)) {
			return rsp;
		} else {
			return null;
		}
	}

	@Override
	protected String getReqBody() {
		return null;
	}
}
