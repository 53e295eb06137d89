/*
 * Posts one GIS id as JSON to a fixed load endpoint and parses the reply into an AxResponse; a
 * failed parse returns null, which BaseRequest reports as a failure.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.rsp.AxResponse;
import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;

public class AxRequest extends BaseRequest {
	private String gisId;
	
	public AxRequest(Context context) {
		super(context);
	}
	
	public void setGisId(String gisId) {
		this.gisId = gisId;
	}

	@Override
	protected String getReqUrl() {
		return "http://203.0.113.10:18081/wisdomport-api/api/rest/ax/load";
	}

	@Override
	protected BaseResponse parseResult(String result) {
		AxResponse rsp = new AxResponse();
		if (rsp.parseJson(result)) {
			return rsp;
		} else {
			return null;
		}
	}

	@Override
	protected String getReqBody() {
		// The id is inserted as is, so setGisId must be called before send(); otherwise the body
		// carries {"id":"null"}.
		return "{\"params\":{\"id\":\"" + gisId + "\"}}";
	}
}
