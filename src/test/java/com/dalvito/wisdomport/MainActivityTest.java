package com.dalvito.wisdomport;

import static org.junit.Assert.assertEquals;

import com.dalvito.wisdomport.util.BeanUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portapi.PortApiStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startLoadsPortAndVedioTrees() throws Exception {
		BeanUtil.vedioTreeData = null;
		BeanUtil.setTreePortData(null);
		PortApiStub.start();
		try {
			Robolectric.buildActivity(MainActivity.class).setup();
			assertEquals("视频监控", BeanUtil.vedioTreeData.get(0).name);
			assertEquals(2, BeanUtil.vedioTreeData.get(0).secondInfoLst.size());

			long end = System.currentTimeMillis() + 20000;
			while (BeanUtil.getTreePortData() == null && System.currentTimeMillis() < end) {
				Thread.sleep(50);
			}
			assertEquals("北港区", BeanUtil.getSecTreeInfo(0, 0).name);
		} finally {
			PortApiStub.stop();
		}
	}
}
