/*
 * Dispatches port-information queries. getPortInfo picks a request class by layer id, gives it the
 * caller's callback and gis id, and sends it, so the caller receives results only through that
 * callback. queryPortTree installs its own callback instead, which stores the returned tree
 * through BeanUtil.setTreePortData. Apart from the lazily created single instance the class keeps
 * no state, so every caller can share one object.
 */
package com.dalvito.wisdomport.logic;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.req.AxRequest;
import com.dalvito.wisdomport.logic.bean.req.BwRequest;
import com.dalvito.wisdomport.logic.bean.req.GqRequest;
import com.dalvito.wisdomport.logic.bean.req.JyrRequest;
import com.dalvito.wisdomport.logic.bean.req.MdRequest;
import com.dalvito.wisdomport.logic.bean.req.MtRequest;
import com.dalvito.wisdomport.logic.bean.req.PortTreeRequest;
import com.dalvito.wisdomport.logic.bean.req.ZyqRequest;
import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.PortTreeResponse;
import com.dalvito.wisdomport.logic.callback.IQueryPortInfoCallback;
import com.dalvito.wisdomport.util.BeanUtil;

/*
 * 功能：   查询码头，包括基本信息 和 基本信息以外的其他信息
 */
public class QueryPortLogic {
	/**
	 * Created on the first getInstance call; the synchronized accessor stops two threads making
	 * their first call at once from building two instances.
	 */
	private static QueryPortLogic mInstance = null;

	private QueryPortLogic() {
	}

	public static synchronized QueryPortLogic getInstance() {
		if (null == mInstance) {
			mInstance = new QueryPortLogic();
		}
		return mInstance;
	}

	/**
	 * 查询某一个图层的所有信息
	 */
	public void getPortInfo(Context c, int layerId, String gisId,
			IQueryPortInfoCallback callback) {
		// Exactly one branch runs for each call. A layerId that matches none of the listed values
		// sends no request, so the callback is never invoked. For example, layerId 18 builds an
		// MdRequest through getMdInfo.
		if (15 == layerId) {
			//查询泊位
			getBwInfo(c, gisId, callback);
		} else if (17 == layerId) {
			getGqInfo(c, gisId, callback);
		} else if (16 == layerId) {
			getJyr(c, gisId, callback);
		} else if (19 == layerId) {
			//查询码头
			getMtInfo(c, gisId, callback);
		} else if (18 == layerId) {
			getMdInfo(c, gisId, callback);
		} else if (20 == layerId) {
			//查询作业区
			getZyqInfo(c, gisId, callback);
		} else if (22 == layerId) {
			getAxInfo(c, gisId, callback);
		}
	}

	/**
	 * Every get helper runs the same steps in order: build the request with the Context, attach
	 * the callback and the gis id, then call send(). The callback and the id are therefore in
	 * place before the request goes out.
	 */
	private void getGqInfo(Context c, String gisId, IQueryPortInfoCallback callback) {
		GqRequest gqRequest = new GqRequest(c);
		gqRequest.setQueryPortCallback(callback);
		gqRequest.setGisId(gisId);
		gqRequest.send();
	}
	
	private void getBwInfo(Context c, String gisId, IQueryPortInfoCallback callback) {
		BwRequest bwRequest = new BwRequest(c);
		bwRequest.setQueryPortCallback(callback);
		bwRequest.setGisId(gisId);
		bwRequest.send();
	}

	private void getMtInfo(Context c, String gisId, IQueryPortInfoCallback callback) {
		MtRequest mtRequest = new MtRequest(c);
		mtRequest.setQueryPortCallback(callback);
		mtRequest.setGisId(gisId);
		mtRequest.send();
	}
	
	private void getJyr(Context c, String gisId, IQueryPortInfoCallback callback) {
		JyrRequest jyrRequest = new JyrRequest(c);
		jyrRequest.setQueryPortCallback(callback);
		jyrRequest.setGisId(gisId);
		jyrRequest.send();
	}

	public void queryPortTree(Context c) {
		PortTreeRequest portTreeRequest = new PortTreeRequest(c);
		// The callback casts the response to PortTreeResponse, which relies on PortTreeRequest
		// delivering that type. A null response is skipped, and a failure leaves the stored tree
		// untouched.
		portTreeRequest.setQueryPortCallback(new IQueryPortInfoCallback() {
			@Override
			public void queryPortInfoSuccess(BaseResponse rsp) {
				if (null != rsp) {
					PortTreeResponse pRsp = (PortTreeResponse) rsp;
					BeanUtil.setTreePortData(pRsp.fstPortTreeInfos);
				}
			}

			@Override
			public void queryPortInfoFailed() {
			}
		});
		portTreeRequest.send();
	}
	
	private void getMdInfo(Context c, String gisId, IQueryPortInfoCallback callback) {
		MdRequest mdRequest = new MdRequest(c);
		mdRequest.setQueryPortCallback(callback);
		mdRequest.setGisId(gisId);
		mdRequest.send();
	}
	
	private void getZyqInfo(Context c, String gisId, IQueryPortInfoCallback callback) {
		ZyqRequest zyqRequest = new ZyqRequest(c);
		zyqRequest.setQueryPortCallback(callback);
		zyqRequest.setGisId(gisId);
		zyqRequest.send();
	}
	
	private void getAxInfo(Context c, String gisId, IQueryPortInfoCallback callback) {
		AxRequest axRequest = new AxRequest(c);
		axRequest.setQueryPortCallback(callback);
		axRequest.setGisId(gisId);
		axRequest.send();
	}
}
