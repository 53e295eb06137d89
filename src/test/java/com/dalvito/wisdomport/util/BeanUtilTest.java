package com.dalvito.wisdomport.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalvito.wisdomport.logic.bean.info.PortDetailInfo;
import com.dalvito.wisdomport.logic.bean.info.TrdVedioTreeInfo;
import com.dalvito.wisdomport.logic.bean.rsp.MtResponse;
import com.dalvito.wisdomport.logic.bean.rsp.ShipInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeanUtilTest {
	@Test
	public void vedioTreeReachesCamerasAndTellsHandler() {
		final List<Integer> what = new ArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				what.add(msg.what);
			}
		};
		BeanUtil.getVedioTreeInfo(RuntimeEnvironment.getApplication(), handler);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, what.size());
		assertEquals(BeanUtil.MSG_GET_VEDIO_TREE_DATA, (int) what.get(0));

		List<TrdVedioTreeInfo> cameras = BeanUtil.getThirdVedioTreeInfo(0, 1);
		assertEquals(2, cameras.size());
		assertEquals("南港区码头前沿", cameras.get(0).name);
		assertEquals(3, BeanUtil.getThirdVedioTreeInfo(0, 0).size());
		assertNull(BeanUtil.getThirdVedioTreeInfo(0, 2));
		assertNull(BeanUtil.getThirdVedioTreeInfo(1, 0));
	}

	@Test
	public void shipDetailRowsKeepOptionalFieldsOut() {
		ShipInfo bare = new ShipInfo();
		bare.ship_type = "";
		List<PortDetailInfo> rows = BeanUtil.parseShipInfoToDetail(bare);
		assertEquals(3, rows.size());
		assertEquals("", rows.get(0).getPortItemValue());
		assertEquals("0.0", rows.get(1).getPortItemValue());

		ShipInfo full = new ShipInfo();
		full.parseJson("{\"name\":\"HAI YUN\",\"mmsi\":\"412000001\",\"lon\":\"121.5\",\"lat\":\"31.2\","
				+ "\"ship_type\":\"70\",\"speed\":\"12.3\",\"dest\":\"SHANGHAI\",\"port\":\"NINGBO\"}");
		rows = BeanUtil.parseShipInfoToDetail(full);
		assertEquals(8, rows.size());
		assertEquals("HAI YUN", rows.get(0).getPortItemValue());
		assertEquals("船舶MMSI:", rows.get(1).getPortItemName());
		assertEquals("121.5", rows.get(2).getPortItemValue());
		assertEquals("船籍港:", rows.get(7).getPortItemName());
		assertEquals("NINGBO", rows.get(7).getPortItemValue());
		assertNull(BeanUtil.parseShipInfoToDetail(null));

		ShipInfo noFix = new ShipInfo();
		noFix.parseJson("{\"lon\":\"\",\"lat\":null,\"name\":\"NO FIX\"}");
		rows = BeanUtil.parseShipInfoToDetail(noFix);
		assertEquals("NO FIX", rows.get(0).getPortItemValue());
		assertEquals("0.0", rows.get(1).getPortItemValue());
	}

	private String mtRow(String mtyt, String mtdm, int row) {
		MtResponse rsp = new MtResponse();
		rsp.MTYT = mtyt;
		rsp.MTDM = mtdm;
		return BeanUtil.parseMtResponseToDetail(rsp).get(row).getPortItemValue();
	}

	@Test
	public void wharfPurposeAndCodeFollowFirstY() {
		assertEquals("原油码头", mtRow("YNNNNNNNNNN", null, 4));
		assertEquals("液体散货码头", mtRow("NNYNNNNNNNN", null, 4));
		assertEquals("", mtRow("NNNN", null, 4));
		assertEquals("煤炭及制品", mtRow(null, "YNNNNNNNNNNNNNNNN", 5));
		assertEquals("金属矿石", mtRow(null, "NNYYNNNNNNNNNNNNN", 5));
		assertEquals("", mtRow(null, "NNNNNNNNNNNNNNNNNY", 5));
	}

	@Test
	public void layerNamesAndIdsMapBothWays() {
		int[] ids = { 1, 15, 16, 17, 18, 19, 20, 22 };
		for (int id : ids) {
			assertEquals(id, BeanUtil.parseLayerNameToId(BeanUtil.parseLayerIdToName(id)));
		}
		assertEquals(17, BeanUtil.parseLayerNameToId(BeanUtil.GQ));
		assertEquals(-1, BeanUtil.parseLayerNameToId("l_gq_py"));
		assertEquals(-1, BeanUtil.parseLayerNameToId(null));
		assertEquals("", BeanUtil.parseLayerIdToName(21));
	}
}
