/*
 * Requests AIS data for a rectangular area. queryAisByArea copies the bounds and seq onto a new
 * AreaAisRequest, attaches the callback and sends it, using one lazily created shared instance.
 */
package com.dalvito.wisdomport.logic;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.req.AreaAisRequest;
import com.dalvito.wisdomport.logic.callback.IQueryPortInfoCallback;

/*
 * 功能： 船舶逻辑
 */
public class ShipLogic {
	private static final String TAG = "QueryShipLogic";
	private static ShipLogic instance = null;

	private ShipLogic() {
	}

	public static synchronized ShipLogic getInstance() {
		if (null == instance) {
			instance = new ShipLogic();
		}

		return instance;
	}

	public void queryAisByArea(Context c, String seq, double minX,
			double minY, double maxX, double maxY,
			IQueryPortInfoCallback callback) {
		AreaAisRequest queryAisRequest = new AreaAisRequest(c);
		// All fields are set before send(). Nothing here checks that the min values are below the
		// max values.
		queryAisRequest.minX = minX;
		queryAisRequest.minY = minY;
		queryAisRequest.maxX = maxX;
		queryAisRequest.maxY = maxY;
		queryAisRequest.seq = seq;
		queryAisRequest.setQueryPortCallback(callback);
		queryAisRequest.send();
	}

}
