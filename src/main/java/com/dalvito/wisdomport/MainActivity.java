package com.dalvito.wisdomport;

import android.app.Activity;
import android.os.Bundle;

import com.dalvito.wisdomport.logic.QueryPortLogic;
import com.dalvito.wisdomport.util.BeanUtil;

/*
 * 功能：   启动页，加载港口树和视频树
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QueryPortLogic.getInstance().queryPortTree(this);
		BeanUtil.getVedioTreeInfo(this, null);
	}
}
