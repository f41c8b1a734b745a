/*
 * Lists the value columns a comparison analysis can show, each with a code and a field-name
 * fragment. Each column maps to its comparison kind in FAFComparisonMetaEnum and to a localized
 * caption. Lookups go by code through getEnum or by field name through getCaption. C_00 is the
 * plain value and the only column that needs no link map.
 */
package kd.macc.iba.faf.fas.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFComparisonEnum implements FAFCodeEnum {
	C_00("00", "_c00_"),
	C_05("05", "_c05_"),
	C_01("01", "_c01_"),
	C_02("02", "_c02_"),
	C_06("06", "_c06_"),
	C_03("03", "_c03_"),
	C_04("04", "_c04_");

	private final String code;

	private final String fieldName;

	FAFComparisonEnum(String code, String fieldName) {
		this.code = code;
		this.fieldName = fieldName;
	}

	/**
	 * Scans every constant in a loop. A code that matches none, null included, throws
	 * KDBizException instead of returning null.
	 */
	public static FAFComparisonEnum getEnum(String code) {
		FAFComparisonEnum[] values = values();

		for (FAFComparisonEnum value : values) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		throw new KDBizException(ResManager.loadKDString("非法参数：不存在的值类型。",
				"FAFComparisonEnum_0", "macc-iba-common"));
	}

	public static String getFieldName(String code) {
		return getEnum(code).getFieldName();
	}

	/**
	 * For the C_00 field the caption is the caller's indexName. Other known field names give their
	 * fixed description, and an unknown field name returns null.
	 */
	public static String getCaption(String indexName, String fieldName) {
		if (C_00.getFieldName().equals(fieldName)) {
			return indexName;
		}
		for (FAFComparisonEnum value : values()) {
			if (value.getFieldName().equals(fieldName)) {
				return value.getDescription();
			}
		}
		return null;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	/**
	 * Groups the columns by kind: 01, 02 and 05 are YOY, 03, 04 and 06 are QOQ, and 00 is NONE.
	 */
	public FAFComparisonMetaEnum getMetaEnum() {
		switch (this) {
			case C_01:
			case C_02:
			case C_05:
				return FAFComparisonMetaEnum.YOY;
			case C_03:
			case C_04:
			case C_06:
				return FAFComparisonMetaEnum.QOQ;
			default:
				return FAFComparisonMetaEnum.NONE;
		}
	}

	/**
	 * Lists the kinds whose data a column needs. Columns 01 to 04 need both the base NONE value
	 * and the compared value, while 05 and 06 need only the compared value. The returned lists are
	 * fixed-size, so callers cannot add to them.
	 */
	public List<FAFComparisonMetaEnum> getBaseComparisonTypeSet() {
		switch (this) {
			case C_01:
			case C_02:
				return Arrays.asList(FAFComparisonMetaEnum.NONE, FAFComparisonMetaEnum.YOY);
			case C_05:
				return Collections.singletonList(FAFComparisonMetaEnum.YOY);
			case C_03:
			case C_04:
				return Arrays.asList(FAFComparisonMetaEnum.NONE, FAFComparisonMetaEnum.QOQ);
			case C_06:
				return Collections.singletonList(FAFComparisonMetaEnum.QOQ);
			default:
				return Collections.singletonList(FAFComparisonMetaEnum.NONE);
		}
	}

	@Override
	public String getFieldName() {
		return this.fieldName;
	}

	public boolean needLinkMap() {
		return !C_00.eq(this);
	}

	public String getDescription() {
		switch (this) {
			case C_01:
				return ResManager.loadKDString("同比增长率",
						"FAFComparisonEnum_2", "macc-iba-common");
			case C_02:
				return ResManager.loadKDString("同比增长额",
						"FAFComparisonEnum_3", "macc-iba-common");
			case C_05:
				return ResManager.loadKDString("同比值",
						"FAFComparisonEnum_1", "macc-iba-common");
			case C_03:
				return ResManager.loadKDString("环比增长率",
						"FAFComparisonEnum_5", "macc-iba-common");
			case C_04:
				return ResManager.loadKDString("环比增长额",
						"FAFComparisonEnum_6", "macc-iba-common");
			case C_06:
				return ResManager.loadKDString("环比值",
						"FAFComparisonEnum_4", "macc-iba-common");
			default:
				return ResManager.loadKDString("原值",
						"FAFComparisonEnum_7", "macc-iba-common");
		}
	}
}
