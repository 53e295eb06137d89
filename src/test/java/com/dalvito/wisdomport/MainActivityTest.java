package com.dalvito.wisdomport;

import static org.junit.Assert.assertEquals;

import com.dalvito.wisdomport.util.BeanUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startLoadsVedioTree() {
		BeanUtil.vedioTreeData = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("视频监控", BeanUtil.vedioTreeData.get(0).name);
		assertEquals(2, BeanUtil.vedioTreeData.get(0).secondInfoLst.size());
	}
}
