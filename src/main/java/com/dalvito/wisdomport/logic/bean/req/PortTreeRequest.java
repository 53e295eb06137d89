/*
 * Fetches the port tree with a plain GET to a server address taken from online parameters and
 * parses it into a PortTreeResponse, logging each top-level FstPortTreeInfo entry. A null return
 * makes BaseRequest report failure through the callback.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;
import android.util.Log;

import com.dalvito.wisdomport.logic.bean.info.FstPortTreeInfo;
import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.PortTreeResponse;
import com.dalvito.wisdomport.util.OnlineParametersUtil;

import java.util.List;

public class PortTreeRequest extends BaseRequest {

	public PortTreeRequest(Context context) {
		super(context);
	}

	@Override
	protected String getReqUrl() {
		return OnlineParametersUtil.getTreeServerUrl(mContext);
	}

	@Override
	protected BaseResponse parseResult(String result) {
		PortTreeResponse rsp = new PortTreeResponse();
		if (rsp.parseJson(result)) {
			List<FstPortTreeInfo> list = rsp.fstPortTreeInfos;
			// The list may be null after a successful parse; the logging loop is then skipped and
			// the response is still returned.
			if (list != null) {
				for (FstPortTreeInfo info : list) {
					Log.d("xixi", "FstPortTreeInfo = "+info);
				}
			}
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
