package com.dalvito.wisdomport.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvito.wisdomport.logic.bean.info.SearchInfo;
import com.dalvito.wisdomport.logic.bean.info.TrdPortTreeInfo;
import com.dalvito.wisdomport.logic.bean.rsp.AreaAisResponse;
import com.dalvito.wisdomport.logic.bean.rsp.AxResponse;
import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.bean.rsp.BwResponse;
import com.dalvito.wisdomport.logic.bean.rsp.GqResponse;
import com.dalvito.wisdomport.logic.bean.rsp.JyrResponse;
import com.dalvito.wisdomport.logic.bean.rsp.MdResponse;
import com.dalvito.wisdomport.logic.bean.rsp.MtResponse;
import com.dalvito.wisdomport.logic.bean.rsp.SearchResponse;
import com.dalvito.wisdomport.logic.bean.rsp.ZyqResponse;
import com.dalvito.wisdomport.logic.callback.IQueryPortInfoCallback;
import com.dalvito.wisdomport.util.BeanUtil;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portapi.PortApiStub;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Waits for the request's callback on ThreadPool's thread. */
	static class Result implements IQueryPortInfoCallback {
		final CountDownLatch mDone = new CountDownLatch(1);
		final AtomicInteger mFailed = new AtomicInteger();
		BaseResponse mRsp;

		@Override
		public void queryPortInfoSuccess(BaseResponse rsp) {
			mRsp = rsp;
			mDone.countDown();
		}

		@Override
		public void queryPortInfoFailed() {
			mFailed.incrementAndGet();
			mDone.countDown();
		}

		BaseResponse await(long seconds) throws InterruptedException {
			mDone.await(seconds, TimeUnit.SECONDS);
			return mRsp;
		}
	}

	@BeforeClass
	public static void startStub() throws Exception {
		PortApiStub.start();
	}

	@AfterClass
	public static void stopStub() {
		PortApiStub.stop();
	}

	private BaseResponse portInfo(int layerId, String gisId) throws InterruptedException {
		Result result = new Result();
		QueryPortLogic.getInstance().getPortInfo(mContext, layerId, gisId, result);
		return result.await(20);
	}

	private String firstValue(int layerId, String gisId) throws InterruptedException {
		BaseResponse rsp = portInfo(layerId, gisId);
		switch (layerId) {
		case 15:
			return BeanUtil.parseBwResponseToDetail((BwResponse) rsp).get(0).getPortItemValue();
		case 16:
			return BeanUtil.parseJyrResponseToDetail((JyrResponse) rsp).get(0).getPortItemValue();
		case 17:
			return BeanUtil.parseGqResponseToDetail((GqResponse) rsp).get(0).getPortItemValue();
		case 18:
			return BeanUtil.parseMdResponseToDetail((MdResponse) rsp).get(0).getPortItemValue();
		case 19:
			return BeanUtil.parseMtResponseToDetail((MtResponse) rsp).get(0).getPortItemValue();
		case 20:
			return BeanUtil.parseZyqResponseToDetail((ZyqResponse) rsp).get(0).getPortItemValue();
		default:
			return BeanUtil.parseAxResponseToDetail((AxResponse) rsp).get(2).getPortItemValue();
		}
	}

	@Test
	public void portTreeReachesAreasAndFeatures() throws Exception {
		BeanUtil.setTreePortData(null);
		QueryPortLogic.getInstance().queryPortTree(mContext);
		long end = System.currentTimeMillis() + 20000;
		while (BeanUtil.getTreePortData() == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals("东海港", BeanUtil.getTreePortData().get(0).name);
		assertEquals("南港区", BeanUtil.getSecTreeInfo(0, 1).name);
		List<TrdPortTreeInfo> north = BeanUtil.getThirdTreeInfo(0, 0);
		assertEquals(6, north.size());
		assertEquals("MT01", north.get(1).id);
		assertEquals(19, BeanUtil.parseLayerNameToId(north.get(1).attr));
		assertNull(BeanUtil.getSecTreeInfo(0, 2));
	}

	@Test
	public void searchFindsSharedNamesOrNothing() throws Exception {
		Result result = new Result();
		SearchLogic.getInstance().querySearchInfos(mContext, "集装箱", result);
		List<SearchInfo> found = ((SearchResponse) result.await(20)).searchInfoLst;
		assertEquals(2, found.size());
		assertEquals("JYR01", found.get(0).id);
		assertEquals(5, found.get(0).layerId);
		assertEquals("MT01", found.get(1).id);
		assertEquals(3, found.get(1).layerId);

		result = new Result();
		SearchLogic.getInstance().querySearchInfos(mContext, "没有 这个", result);
		assertTrue(((SearchResponse) result.await(20)).searchInfoLst.isEmpty());
	}

	@Test
	public void featureDetailsShowEachLayersOwnFeature() throws Exception {
		assertEquals("北港区1号泊位", firstValue(15, "BW01"));
		assertEquals("东海石化码头公司", firstValue(16, "JYR02"));
		assertEquals("南港区", firstValue(17, "GQ02"));
		assertEquals("东海锚地", firstValue(18, "MD01"));
		assertEquals("北港区集装箱码头", firstValue(19, "MT01"));
		assertEquals("北港区集装箱作业区", firstValue(20, "ZYQ01"));
		assertEquals("南港区深水岸线", firstValue(22, "AX01"));

		MtResponse oil = (MtResponse) portInfo(19, "MT03");
		assertEquals("南港区原油码头", oil.NAME);
		assertEquals("东海石化码头公司", oil.JYRMC);
		assertNotEquals(((MtResponse) portInfo(19, "MT02")).NAME, oil.NAME);
	}

	@Test
	public void shipsInsideTheBoxOnly() throws Exception {
		Result result = new Result();
		ShipLogic.getInstance().queryAisByArea(mContext, "42", 121.5, 31.2, 121.6, 31.3, result);
		AreaAisResponse rsp = (AreaAisResponse) result.await(20);
		assertEquals("42", rsp.seq);
		assertEquals(2, rsp.shipInfos.size());
		assertEquals("412000001", rsp.shipInfos.get(0).mmsi);
		assertEquals(31.25, rsp.shipInfos.get(1).lat, 0.0001);
	}

	@Test
	public void unknownIdOrLayerOrServerDownFail() throws Exception {
		Result result = new Result();
		QueryPortLogic.getInstance().getPortInfo(mContext, 15, "NO_SUCH_BW", result);
		assertNull(result.await(20));
		assertEquals(1, result.mFailed.get());

		result = new Result();
		QueryPortLogic.getInstance().getPortInfo(mContext, 21, "BW01", result);
		assertFalse(result.mDone.await(1, TimeUnit.SECONDS));

		PortApiStub.stop();
		try {
			result = new Result();
			QueryPortLogic.getInstance().getPortInfo(mContext, 19, "MT01", result);
			assertNull(result.await(20));
			Thread.sleep(300);
			assertEquals(1, result.mFailed.get());
		} finally {
			PortApiStub.start();
		}
	}
}
