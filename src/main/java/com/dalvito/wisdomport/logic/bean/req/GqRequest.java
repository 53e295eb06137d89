/*
 * Sends a POST with one GIS id in a JSON body to a fixed load endpoint and parses the reply into a
 * GqResponse; null on a failed parse makes BaseRequest report failure.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.GqResponse;

public class GqRequest extends BaseRequest {
	private String gisId;
	
	public GqRequest(Context context) {
		super(context);
	}
	
	public void setGisId(String gisId) {
		this.gisId = gisId;
	}

	@Override
	protected String getReqUrl() {
		return "http://203.0.113.10:18081/wisdomport-api/api/rest/gq/load";
	}

	@Override
	protected BaseResponse parseResult(String result) {
		GqResponse rsp = new GqResponse();
		if (rsp.parseJson(result)) {
			return rsp;
		} else {
			return null;
		}
	}

	@Override
	protected String getReqBody() {
		// setGisId must run before send(); a null id becomes the quoted text "null" in the body.
		return "{\"params\":{\"id\":\"" + gisId + "\"}}";
	}
}
