/*
 * Turns response beans for ships, port areas, berths, operators, wharves, shorelines, anchorages
 * and work zones into ordered lists of label/value rows for a detail view. It also maps layer name
 * strings to numeric layer ids and back. It keeps two static trees shared by every caller: a port
 * tree that callers store with setTreePortData, and a video tree that getVedioTreeInfo reads from
 * a GBK-encoded asset. Each lookup into a tree reads these static fields, so it returns null until
 * the matching setter or loader has run. Each parse method returns null for null input and a new
 * list otherwise.
 */
package com.dalvito.wisdomport.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalvito.wisdomport.logic.bean.info.FstPortTreeInfo;
import com.dalvito.wisdomport.logic.bean.info.FstVedioTreeInfo;
import com.dalvito.wisdomport.logic.bean.info.PortDetailInfo;
import com.dalvito.wisdomport.logic.bean.info.SecPortTreeInfo;
import com.dalvito.wisdomport.logic.bean.info.SecVedioTreeInfo;
import com.dalvito.wisdomport.logic.bean.info.TrdPortTreeInfo;
import com.dalvito.wisdomport.logic.bean.info.TrdVedioTreeInfo;
import com.dalvito.wisdomport.logic.bean.rsp.AxResponse;
import com.dalvito.wisdomport.logic.bean.rsp.BwResponse;
import com.dalvito.wisdomport.logic.bean.rsp.GqResponse;
import com.dalvito.wisdomport.logic.bean.rsp.JyrResponse;
import com.dalvito.wisdomport.logic.bean.rsp.MdResponse;
import com.dalvito.wisdomport.logic.bean.rsp.MtResponse;
import com.dalvito.wisdomport.logic.bean.rsp.ShipInfo;
import com.dalvito.wisdomport.logic.bean.rsp.ZyqResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

//bean 转化为详情
public class BeanUtil {
	// 陆域图层
	public final static String AX = "L_AX_XZ_PL";// 岸线
	/**
	 * Each layer name constant here has an id in parseLayerNameToId and the same id in
	 * parseLayerIdToName, so adding or changing a layer means editing both methods the same way.
	 */
	public final static String CAMERA = "camera";
	public final static String MD = "L_MD_GH_PY";// 锚地
	public final static String BW = "L_BW_PY";// 泊位
	public final static String ZYQ = "L_ZYQ_PY";// 作业区
	public final static String MT = "L_MT_PY";// 码头
	public final static String GKJYR = "L_GKJYR_PY";// 港口经营人
	public final static String GQ = "L_GQ_PY";// 港区

	/**
	 * Shared across all callers and holds whatever setTreePortData last stored. It is null until
	 * then.
	 */
	private static List<FstPortTreeInfo> portTreeData = null;

	/**
	 * Used as the Message.what code so a Handler can tell which tree load finished; only the video
	 * code is sent in this class.
	 */
	public static final int MSG_GET_PORT_TREE_DATA = 159842305;
	/**
	 * Sent by getVedioTreeInfo once vedioTreeData has been replaced.
	 */
	public static final int MSG_GET_VEDIO_TREE_DATA = 159842306;

	/**
	 * Builds ship rows in a fixed order: name, then optional fields, with longitude and latitude
	 * always present. A null sInfo gives null rather than an empty list, so callers must check for
	 * null before using the result.
	 */
	public static List<PortDetailInfo> parseShipInfoToDetail(ShipInfo sInfo) {
		List<PortDetailInfo> portList = null;
		if (sInfo != null) {
			portList = new ArrayList<PortDetailInfo>();
			// A null or empty name is replaced with "" on the caller's own ShipInfo object, so the
			// name row always holds a non-null value and the passed bean is changed as a side
			// effect.
			if(TextUtils.isEmpty(sInfo.name)){
				sInfo.name="";
			}
			PortDetailInfo nameInfo = new PortDetailInfo();
			nameInfo.setPortItemName("船名:");
			nameInfo.setPortItemValue(sInfo.name);
			portList.add(nameInfo);
			// Optional string fields are added only when TextUtils.isEmpty is false, so null and
			// "" both drop the row. For example, a ship with no MMSI yields a list that goes from
			// the name row straight to the next present field.
			if(!TextUtils.isEmpty(sInfo.mmsi)){
				PortDetailInfo mmsiInfo = new PortDetailInfo();
				mmsiInfo.setPortItemName("船舶MMSI:");
				mmsiInfo.setPortItemValue(sInfo.mmsi);
				portList.add(mmsiInfo);
			}
			if(!TextUtils.isEmpty(sInfo.time)){
				PortDetailInfo timeInfo = new PortDetailInfo();
				timeInfo.setPortItemName("实时信号时间:");
				timeInfo.setPortItemValue(sInfo.time);
				portList.add(timeInfo);
			}
			PortDetailInfo lonInfo = new PortDetailInfo();
			lonInfo.setPortItemName("经度:");
			// Longitude and latitude go through String.valueOf with no emptiness check, so these
			// two rows appear for every non-null ShipInfo, even when every other optional field is
			// empty.
			lonInfo.setPortItemValue(String.valueOf(sInfo.lon));
			portList.add(lonInfo);
			PortDetailInfo latInfo = new PortDetailInfo();
			latInfo.setPortItemName("维度：");
			latInfo.setPortItemValue(String.valueOf(sInfo.lat));
			portList.add(latInfo);
			if(!TextUtils.isEmpty(sInfo.course)){
				PortDetailInfo courseInfo = new PortDetailInfo();
				courseInfo.setPortItemName("航迹向:");
				courseInfo.setPortItemValue(sInfo.course);
				portList.add(courseInfo);
			}
			if(!TextUtils.isEmpty(sInfo.truehead)){
				PortDetailInfo trueheadInfo = new PortDetailInfo();
				trueheadInfo.setPortItemName("船首向:");
				trueheadInfo.setPortItemValue(sInfo.truehead);
				portList.add(trueheadInfo);
			}
			if(!TextUtils.isEmpty(sInfo.time)){
				PortDetailInfo timeInfo = new PortDetailInfo();
				timeInfo.setPortItemName("实时信号时间:");
				timeInfo.setPortItemValue(sInfo.time);
				portList.add(timeInfo);
			}
			// Each remaining optional field follows the same pattern: one row per non-empty value,
			// appended in this fixed order after position, heading and signal time.
			if(!TextUtils.isEmpty(sInfo.ship_type)){
				PortDetailInfo ship_typeInfo = new PortDetailInfo();
				ship_typeInfo.setPortItemName("船舶以及货物类型:");
				ship_typeInfo.setPortItemValue(sInfo.ship_type);
				portList.add(ship_typeInfo);
			}
			if(!TextUtils.isEmpty(sInfo.imo)){
				PortDetailInfo imoInfo = new PortDetailInfo();
				imoInfo.setPortItemName("船舶IMO:");
				imoInfo.setPortItemValue(sInfo.imo);
				portList.add(imoInfo);
			}
			if(!TextUtils.isEmpty(sInfo.status)){
				PortDetailInfo statusInfo = new PortDetailInfo();
				statusInfo.setPortItemName("航行状态:");
				statusInfo.setPortItemValue(sInfo.status);
				portList.add(statusInfo);
			}
			if(!TextUtils.isEmpty(sInfo.speed)){
				PortDetailInfo speedInfo = new PortDetailInfo();
				speedInfo.setPortItemName("航行速度:");
				speedInfo.setPortItemValue(sInfo.speed);
				portList.add(speedInfo);
			}
			if(!TextUtils.isEmpty(sInfo.eta)){
				PortDetailInfo etaInfo = new PortDetailInfo();
				etaInfo.setPortItemName("预计到港时间:");
				etaInfo.setPortItemValue(sInfo.eta);
				portList.add(etaInfo);
			}
			if(!TextUtils.isEmpty(sInfo.dest)){
				PortDetailInfo destInfo = new PortDetailInfo();
				destInfo.setPortItemName("目的港:");
				destInfo.setPortItemValue(sInfo.dest);
				portList.add(destInfo);
			}
			if(!TextUtils.isEmpty(sInfo.length)){
				PortDetailInfo lengthInfo = new PortDetailInfo();
				lengthInfo.setPortItemName("船长:");
				lengthInfo.setPortItemValue(sInfo.length);
				portList.add(lengthInfo);
			}
			if(!TextUtils.isEmpty(sInfo.width)){
				PortDetailInfo widthInfo = new PortDetailInfo();
				widthInfo.setPortItemName("船宽:");
				widthInfo.setPortItemValue(sInfo.width);
				portList.add(widthInfo);
			}
			if(!TextUtils.isEmpty(sInfo.callsign)){
				PortDetailInfo callsignInfo = new PortDetailInfo();
				callsignInfo.setPortItemName("呼号:");
				callsignInfo.setPortItemValue(sInfo.callsign);
				portList.add(callsignInfo);
			}
			if(!TextUtils.isEmpty(sInfo.flag)){
				PortDetailInfo flagInfo = new PortDetailInfo();
				flagInfo.setPortItemName("船旗:");
				flagInfo.setPortItemValue(sInfo.flag);
				portList.add(flagInfo);
			}
			if(!TextUtils.isEmpty(sInfo.build)){
				PortDetailInfo buildInfo = new PortDetailInfo();
				buildInfo.setPortItemName("建造时间:");
				buildInfo.setPortItemValue(sInfo.build);
				portList.add(buildInfo);
			}
			if(!TextUtils.isEmpty(sInfo.port)){
				PortDetailInfo portInfo = new PortDetailInfo();
				portInfo.setPortItemName("船籍港:");
				portInfo.setPortItemValue(sInfo.port);
				portList.add(portInfo);
			}
			
		}
		return portList;
	}

	/**
	 * Always yields six rows in this order for a non-null response. Values are passed through
	 * unchanged, so a null field becomes a row with a null value rather than being skipped.
	 */
	public static List<PortDetailInfo> parseGqResponseToDetail(GqResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo nameInfo = new PortDetailInfo();
			nameInfo.setPortItemName("港区名称：");
			nameInfo.setPortItemValue(rsp.name);
			portList.add(nameInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("港口名称：");
			gkmcInfo.setPortItemValue(rsp.gkmc);
			portList.add(gkmcInfo);

			PortDetailInfo gqmjInfo = new PortDetailInfo();
			gqmjInfo.setPortItemName("港区面积：");
			gqmjInfo.setPortItemValue(rsp.gqmj);
			portList.add(gqmjInfo);

			PortDetailInfo lymjInfo = new PortDetailInfo();
			lymjInfo.setPortItemName("陆域面积：");
			lymjInfo.setPortItemValue(rsp.lymj);
			portList.add(lymjInfo);

			PortDetailInfo symjInfo = new PortDetailInfo();
			symjInfo.setPortItemName("水域面积：");
			symjInfo.setPortItemValue(rsp.symj);
			portList.add(symjInfo);

			PortDetailInfo remarkInfo = new PortDetailInfo();
			remarkInfo.setPortItemName("港区描述：");
			remarkInfo.setPortItemValue(rsp.remark);
			portList.add(remarkInfo);
		}
		return portList;
	}

	/**
	 * Always yields eight berth rows in fixed order. No field is checked, so null values reach the
	 * row objects as they are.
	 */
	public static List<PortDetailInfo> parseBwResponseToDetail(BwResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo nameInfo = new PortDetailInfo();
			nameInfo.setPortItemName("泊位名称：");
			nameInfo.setPortItemValue(rsp.NAME);
			portList.add(nameInfo);

			PortDetailInfo jyrmcInfo = new PortDetailInfo();
			jyrmcInfo.setPortItemName("经营人名称：");
			jyrmcInfo.setPortItemValue(rsp.JYRMC);
			portList.add(jyrmcInfo);

			PortDetailInfo gqmcInfo = new PortDetailInfo();
			gqmcInfo.setPortItemName("港区名称：");
			gqmcInfo.setPortItemValue(rsp.GQMC);
			portList.add(gqmcInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("港口名称：");
			gkmcInfo.setPortItemValue(rsp.GKMC);
			portList.add(gkmcInfo);

			PortDetailInfo bwytInfo = new PortDetailInfo();
			bwytInfo.setPortItemName("泊位用途：");
			bwytInfo.setPortItemValue(rsp.BWYT);
			portList.add(bwytInfo);

			PortDetailInfo sjkbnlInfo = new PortDetailInfo();
			sjkbnlInfo.setPortItemName("设计靠泊能力：");
			sjkbnlInfo.setPortItemValue(rsp.SJKBNL);
			portList.add(sjkbnlInfo);

			PortDetailInfo nhwtgmlInfo = new PortDetailInfo();
			nhwtgmlInfo.setPortItemName("年货物通过能力：");
			nhwtgmlInfo.setPortItemValue(rsp.NHWTGML);
			portList.add(nhwtgmlInfo);

			PortDetailInfo fwlxInfo = new PortDetailInfo();
			fwlxInfo.setPortItemName("服务类型：");
			fwlxInfo.setPortItemValue(rsp.FWLX);
			portList.add(fwlxInfo);

		}
		return portList;
	}

	/**
	 * Always yields seven operator rows in fixed order. The values are copied from the response
	 * fields without any decoding or emptiness check.
	 */
	public static List<PortDetailInfo> parseJyrResponseToDetail(JyrResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo nameInfo = new PortDetailInfo();
			nameInfo.setPortItemName("经营人名称：");
			nameInfo.setPortItemValue(rsp.name);
			portList.add(nameInfo);

			PortDetailInfo gqmcInfo = new PortDetailInfo();
			gqmcInfo.setPortItemName("港区名称：");
			gqmcInfo.setPortItemValue(rsp.gqmc);
			portList.add(gqmcInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("港口名称：");
			gkmcInfo.setPortItemValue(rsp.gkmc);
			portList.add(gkmcInfo);

			PortDetailInfo aqfzrdhInfo = new PortDetailInfo();
			aqfzrdhInfo.setPortItemName("安全负责人联系电话：");
			aqfzrdhInfo.setPortItemValue(rsp.aqfzrdh);
			portList.add(aqfzrdhInfo);

			PortDetailInfo gkjyxkzhInfo = new PortDetailInfo();
			gkjyxkzhInfo.setPortItemName("经营许可证号：");
			gkjyxkzhInfo.setPortItemValue(rsp.gkjyxkzh);
			portList.add(gkjyxkzhInfo);

			PortDetailInfo sfwxqyInfo = new PortDetailInfo();
			sfwxqyInfo.setPortItemName("是否持有危险货物作业附证：");
			sfwxqyInfo.setPortItemValue(rsp.sfwxqy);
			portList.add(sfwxqyInfo);

			PortDetailInfo zyhzInfo = new PortDetailInfo();
			zyhzInfo.setPortItemName("主要作业货种：");
			zyhzInfo.setPortItemValue(rsp.zyhz);
			portList.add(zyhzInfo);
		}
		return portList;
	}
	//码头用途
	private static final String[] mtytArr = { "原油码头", "液化天然气码头", "液体散货码头",
			"危险品码头", "煤炭、矿石码头", "件杂货码头", "散粮码头", "集装箱码头", "滚装、客运码头",
			"多用途码头", "通用码头" };
	// the position of "Y" in the code string selects the entry
	private static String getMtytValue(String mtyt) {
		// A null code skips the search, so the method returns "", and the row still shows a label.
		String value = "";
		if (mtyt != null) {
			// Only the first "Y" counts. No "Y", or one at or past the array length, gives "".
			// Example: "YNNN" gives index 0, "原油码头"; "NNYN" gives index 2, "液体散货码头".
			int i = mtyt.indexOf("Y");
			if (i >= 0 && i < mtytArr.length) {
				value = mtytArr[i];
			}
		}
		return value;
	}
	//货种
	private static final String[] zyhlArr = { "煤炭及制品", "石油、天然气及制品", "金属矿石",
			"钢铁", "矿建材料", "水泥", "木材", "非金属矿石", "化肥及农药", "盐", "粮食",
			"机械、设备、电器", "化工原料及制品", "有色金属", "轻工、医药产品","农、林、牧、渔业产品","其它" };
	private static String getZyhlValue(String zyhl) {
		// A null code gives "", the same as a code with no "Y".
		String value = "";
		if (zyhl != null) {
			// Same rule as getMtytValue but against zyhlArr (17 entries). A "Y" at index 17 or
			// later gives "".
			int i = zyhl.indexOf("Y");
			if (i >= 0 && i < zyhlArr.length) {
				value = zyhlArr[i];
			}
		}
		return value;
	}
	/**
	 * Yields nine wharf rows in fixed order. Two of them are decoded from flag strings rather than
	 * copied as they are.
	 */
	public static List<PortDetailInfo> parseMtResponseToDetail(MtResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo nameInfo = new PortDetailInfo();
			nameInfo.setPortItemName("码头名称：");
			nameInfo.setPortItemValue(rsp.NAME);
			portList.add(nameInfo);

			PortDetailInfo jyrmcInfo = new PortDetailInfo();
			jyrmcInfo.setPortItemName("经营人名称：");
			jyrmcInfo.setPortItemValue(rsp.JYRMC);
			portList.add(jyrmcInfo);

			PortDetailInfo gqmcInfo = new PortDetailInfo();
			gqmcInfo.setPortItemName("港区名称：");
			gqmcInfo.setPortItemValue(rsp.GQMC);
			portList.add(gqmcInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("港口名称：");
			gkmcInfo.setPortItemValue(rsp.GKMC);
			portList.add(gkmcInfo);

			PortDetailInfo mtytInfo = new PortDetailInfo();
			mtytInfo.setPortItemName("码头用途：");
			// MTYT is a flag string, so getMtytValue turns the position of its first "Y" into a
			// use name. For example, "NNNNNNNY" gives index 7, "集装箱码头".
			mtytInfo.setPortItemValue(getMtytValue(rsp.MTYT));
			portList.add(mtytInfo);

			PortDetailInfo mtdmInfo = new PortDetailInfo();
			mtdmInfo.setPortItemName("码头代码：");
			// MTDM is decoded through getZyhlValue, so this row shows the cargo-type entry at the
			// position of the first "Y". For example, "NNY" gives index 2, "金属矿石", and a code with
			// no "Y" gives "".
			mtdmInfo.setPortItemValue(getZyhlValue(rsp.MTDM));
			portList.add(mtdmInfo);

			PortDetailInfo nhwtgnlInfo = new PortDetailInfo();
			nhwtgnlInfo.setPortItemName("年货物通过能力：");
			nhwtgnlInfo.setPortItemValue(rsp.NHWTGNL);
			portList.add(nhwtgnlInfo);

			PortDetailInfo sjhwttlInfo = new PortDetailInfo();
			sjhwttlInfo.setPortItemName("设计货物吞吐量：");
			sjhwttlInfo.setPortItemValue(rsp.SJHWTTL);
			portList.add(sjhwttlInfo);

			PortDetailInfo mtsjqyssInfo = new PortDetailInfo();
			mtsjqyssInfo.setPortItemName("码头设计前沿水深：");
			mtsjqyssInfo.setPortItemValue(rsp.MTSJQYSS);
			portList.add(mtsjqyssInfo);
		}
		return portList;
	}

	/**
	 * Always yields seven shoreline rows in fixed order, with each value copied straight from the
	 * response.
	 */
	public static List<PortDetailInfo> parseAxResponseToDetail(AxResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo portInfo = new PortDetailInfo();
			portInfo.setPortItemName("港区名称：");
			portInfo.setPortItemValue(rsp.GQMC);
			portList.add(portInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("港口名称：");
			gkmcInfo.setPortItemValue(rsp.GKMC);
			portList.add(gkmcInfo);

			PortDetailInfo axmcInfo = new PortDetailInfo();
			axmcInfo.setPortItemName("岸线名称：");
			axmcInfo.setPortItemValue(rsp.AXMC);
			portList.add(axmcInfo);

			PortDetailInfo axlxInfo = new PortDetailInfo();
			axlxInfo.setPortItemName("岸线类型：");
			axlxInfo.setPortItemValue(rsp.AXLX);
			portList.add(axlxInfo);

			PortDetailInfo axcdInfo = new PortDetailInfo();
			axcdInfo.setPortItemName("岸线长度：");
			axcdInfo.setPortItemValue(rsp.AXCD);
			portList.add(axcdInfo);

			PortDetailInfo axgnInfo = new PortDetailInfo();
			axgnInfo.setPortItemName("岸线功能：");
			axgnInfo.setPortItemValue(rsp.AXGN);
			portList.add(axgnInfo);

			PortDetailInfo lyztInfo = new PortDetailInfo();
			lyztInfo.setPortItemName("利用状态：");
			lyztInfo.setPortItemValue(rsp.LYZT);
			portList.add(lyztInfo);
		}
		return portList;
	}

	/**
	 * Always yields eleven anchorage rows in fixed order. Counts and sizes stay the strings the
	 * response holds.
	 */
	public static List<PortDetailInfo> parseMdResponseToDetail(MdResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo portInfo = new PortDetailInfo();
			portInfo.setPortItemName("锚地名称：");
			portInfo.setPortItemValue(rsp.MDMC);
			portList.add(portInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("所在港口：");
			gkmcInfo.setPortItemValue(rsp.GKMC);
			portList.add(gkmcInfo);

			PortDetailInfo mdcdInfo = new PortDetailInfo();
			mdcdInfo.setPortItemName("锚地长度：");
			mdcdInfo.setPortItemValue(rsp.MDCD);
			portList.add(mdcdInfo);

			PortDetailInfo mdkdInfo = new PortDetailInfo();
			mdkdInfo.setPortItemName("锚地宽度：");
			mdkdInfo.setPortItemValue(rsp.MDKD);
			portList.add(mdkdInfo);

			PortDetailInfo mdssInfo = new PortDetailInfo();
			mdssInfo.setPortItemName("锚地水深：");
			mdssInfo.setPortItemValue(rsp.MDSS);
			portList.add(mdssInfo);

			PortDetailInfo mdwzInfo = new PortDetailInfo();
			mdwzInfo.setPortItemName("锚地位置：");
			mdwzInfo.setPortItemValue(rsp.MDWZ);
			portList.add(mdwzInfo);

			PortDetailInfo xbnlInfo = new PortDetailInfo();
			xbnlInfo.setPortItemName("系泊能力：");
			xbnlInfo.setPortItemValue(rsp.XBNL);
			portList.add(xbnlInfo);

			PortDetailInfo mddzInfo = new PortDetailInfo();
			mddzInfo.setPortItemName("锚地底质：");
			mddzInfo.setPortItemValue(rsp.MDDZ);
			portList.add(mddzInfo);

			PortDetailInfo mwbjInfo = new PortDetailInfo();
			mwbjInfo.setPortItemName("锚位半径：");
			mwbjInfo.setPortItemValue(rsp.MWBJ);
			portList.add(mwbjInfo);

			PortDetailInfo ftgsInfo = new PortDetailInfo();
			ftgsInfo.setPortItemName("浮筒个数：");
			ftgsInfo.setPortItemValue(rsp.FTGS);
			portList.add(ftgsInfo);

			PortDetailInfo mbssInfo = new PortDetailInfo();
			mbssInfo.setPortItemName("锚泊艇数：");
			mbssInfo.setPortItemValue(rsp.MBSS);
			portList.add(mbssInfo);
		}
		return portList;
	}

	/**
	 * Always yields five work-zone rows in fixed order, ending with the remark field.
	 */
	public static List<PortDetailInfo> parseZyqResponseToDetail(ZyqResponse rsp) {
		List<PortDetailInfo> portList = null;
		if (rsp != null) {
			portList = new ArrayList<PortDetailInfo>();

			PortDetailInfo portInfo = new PortDetailInfo();
			portInfo.setPortItemName("作业区名称：");
			portInfo.setPortItemValue(rsp.NAME);
			portList.add(portInfo);

			PortDetailInfo gkmcInfo = new PortDetailInfo();
			gkmcInfo.setPortItemName("所在港口：");
			gkmcInfo.setPortItemValue(rsp.GKMC);
			portList.add(gkmcInfo);

			PortDetailInfo gqmcInfo = new PortDetailInfo();
			gqmcInfo.setPortItemName("所在港区：");
			gqmcInfo.setPortItemValue(rsp.GQMC);
			portList.add(gqmcInfo);

			PortDetailInfo zyqytInfo = new PortDetailInfo();
			zyqytInfo.setPortItemName("作业区用途：");
			zyqytInfo.setPortItemValue(rsp.ZYQYT);
			portList.add(zyqytInfo);

			PortDetailInfo bzInfo = new PortDetailInfo();
			bzInfo.setPortItemName("备注：");
			bzInfo.setPortItemValue(rsp.BZ);
			portList.add(bzInfo);
		}
		return portList;
	}

	/**
	 * get layer id using layer name
	 * @param layerName
	 * @return layer id
	 */
	public static int parseLayerNameToId(String layerName) {
		// -1 is returned for a null, empty or unrecognised name. Matching uses equals, so it is
		// exact and case-sensitive. For example, "L_MT_PY" gives 19, and "l_mt_py" gives -1.
		int id = -1;
		if (!TextUtils.isEmpty(layerName)) {
			if (layerName.equals(GQ)) {
				id= 17;
			}else if (layerName.equals(GKJYR)) {
				id= 16;
			}else if (layerName.equals(MT)) {
				id= 19;
			}else if (layerName.equals(BW)) {
				id= 15;
			}else if(layerName.equals(CAMERA)){
				id= 1;
			}else if(layerName.equals(MD)){
				id= 18;
			}else if(layerName.equals(ZYQ)){
				id= 20;
			}else if(layerName.equals(AX)){
				id= 22;
			}
			
		}
		return id;
	}

	public static String parseLayerIdToName(int layerId) {
		// This is the inverse of parseLayerNameToId. Any id outside the eight handled cases gives
		// "", including -1. For each of the eight names, passing it through parseLayerNameToId and
		// then this method returns the same name.
		String result = "";
		switch (layerId) {
		case 17:
			result = GQ;
			break;
		case 16:
			result = GKJYR;
			break;
		case 19:
			result = MT;
			break;
		case 15:
			result = BW;
			break;
		case 1:
			result = CAMERA;
			break;
		case 18:
			result = MD;
			break;
		case 20:
			result = ZYQ;
			break;
		case 22:
			result = AX;
			break;
		default:
			break;
		}
		return result;
	}
	
	public static void setTreePortData(List<FstPortTreeInfo> portTreeList) {
		// The list reference itself is kept, so later changes the caller makes to that list are
		// seen by getTreePortData, getSecTreeInfo and getThirdTreeInfo. Passing null clears the
		// tree.
		portTreeData = portTreeList;
	}
	
	public static List<FstPortTreeInfo> getTreePortData() {
		// Returns the stored reference as it is, or null if nothing has been stored.
		return portTreeData;
	}
	
	/**
	 * Walks two levels: the first index picks a root node and the second picks a child in its
	 * secondInfoLst. Only the upper bounds are checked, so callers must pass non-negative indexes.
	 * Out-of-range indexes, a missing tree or a null child list give null.
	 */
	public static SecPortTreeInfo getSecTreeInfo(int firstP,int secondP){
		SecPortTreeInfo result = null;
		if (portTreeData != null && portTreeData.size() > firstP) {
			List<SecPortTreeInfo> secInfo = portTreeData.get(firstP).secondInfoLst;
			if (secInfo != null && secInfo.size()>secondP) {
				result = secInfo.get(secondP);
			}
		}
		return result;
	}
	
	/**
	 * Uses the same two-level walk as getSecTreeInfo but returns that child's thirdInfoLst. This
	 * can be null even when both indexes are valid, if the child has no third level.
	 */
	public static List<TrdPortTreeInfo> getThirdTreeInfo(int firstP,int secondP){
		List<TrdPortTreeInfo> result = null;
		if (portTreeData != null && portTreeData.size() > firstP) {
			List<SecPortTreeInfo> secInfo = portTreeData.get(firstP).secondInfoLst;
			if (secInfo != null && secInfo.size()>secondP) {
				result = secInfo.get(secondP).thirdInfoLst;
			}
		}
		return result;
	}

	/**
	 * Public and static, so any code can read it. getVedioTreeInfo replaces it with a new
	 * one-element list on each call.
	 */
	public static List<FstVedioTreeInfo> vedioTreeData;
	/**
	 * Runs on the calling thread. It reads the asset, parses it and replaces vedioTreeData, then
	 * sends MSG_GET_VEDIO_TREE_DATA to handler if one is given.
	 */
	public static void getVedioTreeInfo(Context context,Handler handler){
		// Starts as "" so that a failed read still leaves a non-null string for parseJson.
		String vedioresult = "";
		try {
			InputStream in = context.getResources().getAssets()
					.open("vedio_tree.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(
					in, "GBK"));
			String line = null;
			for (line = br.readLine(); line != null; line = br
					.readLine()) {
				// Lines are joined with no separator, so the JSON must not depend on line breaks.
				// Repeated string concatenation grows the cost with the file length.
				vedioresult += line;
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The whole file is parsed into a single root node, so after this call vedioTreeData
		// always holds exactly one entry.
		FstVedioTreeInfo first = new FstVedioTreeInfo();
		first.parseJson(vedioresult);
		vedioTreeData = new ArrayList<FstVedioTreeInfo>();
		vedioTreeData.add(first);
		// The message is sent only after vedioTreeData has been assigned, so a handler reacting to
		// MSG_GET_VEDIO_TREE_DATA sees the new tree.
		if (handler != null) {
			handler.sendEmptyMessage(MSG_GET_VEDIO_TREE_DATA);
		}
	}
	
	/**
	 * Mirrors getThirdTreeInfo over vedioTreeData. Because the loader stores a single root, only
	 * firstP 0 can find a node. Any other index, or calling this before loading, gives null.
	 */
	public static List<TrdVedioTreeInfo> getThirdVedioTreeInfo(int firstP,int secondP){
		List<TrdVedioTreeInfo> result = null;
		if (vedioTreeData != null && vedioTreeData.size() > firstP) {
			List<SecVedioTreeInfo> secInfo = vedioTreeData.get(firstP).secondInfoLst;
			if (secInfo != null && secInfo.size()>secondP) {
				result = secInfo.get(secondP).thirdInfoLst;
			}
		}
		return result;
	}
	
	
}
