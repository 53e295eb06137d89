package com.dalvito.wisdomport.logic.bean.info;

import android.graphics.drawable.Drawable;

/*
 * Class for ship show part;
 */
public class ShipShowInfo {
	//图标高度
	public float height;
	//图标宽度
	public float width;
	//船图标
	public Drawable shipIcon;
}
