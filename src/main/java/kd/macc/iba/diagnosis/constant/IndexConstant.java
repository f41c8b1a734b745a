/*
 * Supplies localized labels for the financial diagnosis dimensions, plus two index source
 * identifiers.
 */
package kd.macc.iba.diagnosis.constant;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;

public class IndexConstant {

	/**
	 * Each getter calls ResManager.loadKDString every time, so the label follows the language in
	 * effect at call time.
	 */
	public static String getOVERALL() {
		return ResManager.loadKDString("整体表现", "IndexConstant_0", "macc-iba-common", new Object[0]);
	}

	public static String getYINGLI() {
		return ResManager.loadKDString("盈利能力", "IndexConstant_1", "macc-iba-common", new Object[0]);
	}

	public static String getZICHAN() {
		return ResManager.loadKDString("资产质量", "IndexConstant_2", "macc-iba-common", new Object[0]);
	}

	public static String getCHANGZHAI() {
		return ResManager.loadKDString("偿债能力", "IndexConstant_3", "macc-iba-common", new Object[0]);
	}

	public static String getCHENGZHANG() {
		return ResManager.loadKDString("成长能力", "IndexConstant_4", "macc-iba-common", new Object[0]);
	}

	public static String getYINGYUN() {
		return ResManager.loadKDString("营运能力", "IndexConstant_5", "macc-iba-common", new Object[0]);
	}

	public static String getXIANJIN() {
		return ResManager.loadKDString("现金流", "IndexConstant_6", "macc-iba-common", new Object[0]);
	}
	
	public static String getZONGHEDEFEN() {
		return ResManager.loadKDString("整体综合得分", "IndexConstant_7", "macc-iba-common", new Object[0]);
	}

	/**
	 * Built once during class initialization, so unlike the getters its labels stay in the
	 * language in effect then. The order is profitability, operating, asset quality, solvency,
	 * growth, cash flow, and the overall and composite score labels are left out. Arrays.asList
	 * gives a fixed-size list, so add and remove throw UnsupportedOperationException.
	 */
	public static final List<String> DIMENSION_LIST = Arrays.asList(getYINGLI(), getYINGYUN(), getZICHAN(),
			getCHANGZHAI(), getCHENGZHANG(), getXIANJIN());	

	//fgptas标识
	public static final String FGPTAS_INDEX = "fgptas_index";
	
	//FAF指标标识
	public static final String FAF_INDEX = "iba_fasindex";

}
