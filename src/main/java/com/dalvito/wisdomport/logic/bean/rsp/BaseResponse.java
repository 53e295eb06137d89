/*
 * Common contract: each response type fills itself from JSON text and reports success.
 */
package com.dalvito.wisdomport.logic.bean.rsp;

public abstract class BaseResponse {
	public abstract boolean parseJson(String jObjStr);
}
