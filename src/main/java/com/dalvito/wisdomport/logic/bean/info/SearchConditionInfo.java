/*
 * Plain holder that pairs a list of gis ids with one layer id.
 */
package com.dalvito.wisdomport.logic.bean.info;

import java.util.List;

public class SearchConditionInfo {
	//geo id;
	public List<String> gisId;
	//图层id;
	public int layerId;
}
