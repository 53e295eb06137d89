package com.dalvito.wisdomport.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.dalvito.wisdomport.R;
import com.dalvito.wisdomport.logic.bean.info.ShipShowInfo;
import com.dalvito.wisdomport.logic.bean.rsp.ShipInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShipUtilTest {
	private final Context mContext = RuntimeEnvironment.getApplication();

	private ShipShowInfo icon(String type, String speed, double zoom) {
		ShipInfo ship = new ShipInfo();
		ship.ship_type = type;
		ship.speed = speed;
		return ShipUtil.getInstance().getShipIcon(mContext, ship, zoom);
	}

	private int iconId(String type, String speed) {
		return shadowOf(icon(type, speed, 200000).shipIcon).getCreatedFromResId();
	}

	@Test
	public void typePicksFamilyAndSpeedPicksMember() {
		assertEquals(R.drawable.ship_zyc, iconId("3", "0"));
		assertEquals(R.drawable.ship_gsl1, iconId("40", "0.6"));
		assertEquals(R.drawable.ship_gwc5, iconId("5", "5.4"));
		assertEquals(R.drawable.ship_kl9, iconId("6", "9.4"));
		assertEquals(R.drawable.ship_hl10, iconId("7", "9.6"));
		assertEquals(R.drawable.ship_yl10, iconId("8", "25"));
		assertEquals(R.drawable.ship_qtcz2, iconId("9", "2"));
		assertEquals(R.drawable.ship_qtcz, iconId("", "fast"));
	}

	@Test
	public void sizeFollowsZoomAndSpeed() {
		ShipShowInfo info = icon("7", "3.4", 200000);
		assertEquals(5f, info.height, 0.0001f);
		assertEquals(7.56f, info.width, 0.0001f);
		info = icon("7", "10", 400000);
		assertEquals(2.5f, info.height, 0.0001f);
		assertEquals(2.5f * 2.7805f, info.width, 0.0001f);
		assertEquals(2.5f * 2.7805f, icon("7", "12", 400000).width, 0.0001f);
		assertNull(ShipUtil.getInstance().getShipIcon(mContext, null, 200000).shipIcon);
	}

	@Test
	public void pointSizeBands() {
		assertEquals(2, ShipUtil.getInstance().getPointSize(609837));
		assertEquals(4, ShipUtil.getInstance().getPointSize(609836));
		assertEquals(6, ShipUtil.getInstance().getPointSize(152460));
		assertEquals(-1, ShipUtil.getInstance().getPointSize(152459));
	}
}
