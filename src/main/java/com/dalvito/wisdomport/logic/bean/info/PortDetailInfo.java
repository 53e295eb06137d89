/*
 * Holds one name and value pair to display for a port item. The fields are package-private, so
 * code in this package can also read them directly.
 */
package com.dalvito.wisdomport.logic.bean.info;

/**
 * Class for detail in port;
 *
 */
public class PortDetailInfo {
	//当前所需显示的条目名
	String portItemName;
	//当前所需显示的条目值
	String portItemValue;
	
	public String getPortItemName() {
		return portItemName;
	}

	public void setPortItemName(String portItemName) {
		this.portItemName = portItemName;
	}

	public String getPortItemValue() {
		return portItemValue;
	}

	public void setPortItemValue(String portItemValue) {
		this.portItemValue = portItemValue;
	}

}
