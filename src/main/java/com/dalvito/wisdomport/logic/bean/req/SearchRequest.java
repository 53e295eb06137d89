/*
 * Searches by appending the search key to a search server address from online parameters and
 * sending a GET. The reply becomes a SearchResponse, or null when parsing fails.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.SearchResponse;
import com.dalvito.wisdomport.util.OnlineParametersUtil;

public class SearchRequest extends BaseRequest {
	public String searchKey;
	
	public SearchRequest(Context context) {
		super(context);
	}

	@Override
	protected String getReqUrl() {
		// String.valueOf turns a null address into the text "null" instead of throwing; searchKey
		// is appended as is.
		StringBuffer sb = new StringBuffer(String.valueOf(OnlineParametersUtil.getSearchServerUrl(mContext)));
		sb.append(searchKey);
		return sb.toString();
	}

	@Override
	protected BaseResponse parseResult(String result) {
		SearchResponse rsp = new SearchResponse();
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
