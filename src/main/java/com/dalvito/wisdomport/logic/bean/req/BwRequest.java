/*
 * Posts one GIS id as JSON to a fixed load endpoint and parses the reply into a BwResponse; a
 * failed parse returns null, which BaseRequest turns into a failure callback.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.BwResponse;

public class BwRequest extends BaseRequest {
	private String gisId;
	
	public BwRequest(Context context) {
		super(context);
	}
	
	public void setGisId(String gisId) {
		this.gisId = gisId;
	}

	@Override
	protected String getReqUrl() {
		return "http://203.0.113.10:18081/wisdomport-api/api/rest/jyrbw/load";
	}

	@Override
	protected BaseResponse parseResult(String result) {
		BwResponse rsp = new BwResponse();
		if (rsp.parseJson(result)) {
			return rsp;
		} else {
			return null;
		}
	}

	@Override
	protected String getReqBody() {
		// The id goes in as is; if setGisId was not called, the server receives {"id":"null"}.
		return "{\"params\":{\"id\":\"" + gisId + "\"}}";
	}
}
