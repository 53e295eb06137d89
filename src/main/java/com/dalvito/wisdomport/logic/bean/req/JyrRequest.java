/*
 * Posts a JSON body naming one GIS id to a fixed load endpoint and parses the reply into a
 * JyrResponse; returning null on a failed parse makes BaseRequest call queryPortInfoFailed.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.JyrResponse;

public class JyrRequest extends BaseRequest {
	private String gisId;
	
	public JyrRequest(Context context) {
		super(context);
	}
	
	public void setGisId(String gisId) {
		this.gisId = gisId;
	}

	@Override
	protected String getReqUrl() {
		return "http://203.0.113.10:18081/wisdomport-api/api/rest/jyr/load";
	}

	@Override
	protected BaseResponse parseResult(String result) {
		JyrResponse rsp = new JyrResponse();
		if (rsp.parseJson(result)) {
			return rsp;
		} else {
			return null;
		}
	}

	@Override
	protected String getReqBody() {
		// The id is copied in as is, and a null id is sent as {"id":"null"}, so set it before
		// send().
		return "{\"params\":{\"id\":\"" + gisId + "\"}}";
	}
}
