package com.dalvito.wisdomport.logic.callback;

import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;

/*
 * 功能：   请求结果回调，在 ThreadPool 的线程上调用
 */
public interface IQueryPortInfoCallback {
	void queryPortInfoSuccess(BaseResponse rsp);

	void queryPortInfoFailed();
}
