/*
 * Names three comparison kinds: none, year-on-year and period-on-period. Each kind supplies a
 * field prefix and a caption suffix for use with FAFComparisonEnum columns.
 */
package kd.macc.iba.faf.fas.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFComparisonMetaEnum implements FAFCodeEnum {
	NONE("00"),
	YOY("yoy"),
	QOQ("qoq");

	private final String code;

	FAFComparisonMetaEnum(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	/**
	 * NONE falls through to _index_, so every kind yields a non-null prefix.
	 */
	public String getPrefix() {
		switch (this) {
			case YOY:
				return "_yoy_";
			case QOQ:
				return "_qoq_";
			default:
				return "_index_";
		}
	}

	/**
	 * Matches against the lowercase codes, not the constant names. An unknown or null code throws
	 * KDBizException.
	 */
	public static FAFComparisonMetaEnum getEnum(String code) {
		for (FAFComparisonMetaEnum value : FAFComparisonMetaEnum.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		throw new KDBizException(ResManager.loadKDString("非法参数：不存在的业务类型。",
				"FAFComparisonMetaEnum_0", "macc-faf-common"));
	}

	/**
	 * NONE returns an empty suffix rather than null.
	 */
	public String getDescription() {
		switch (this) {
			case YOY:
				return ResManager.loadKDString("(同比往期)",
						"FAFComparisonMetaEnum_1", "macc-faf-common");
			case QOQ:
				return ResManager.loadKDString("(环比往期)",
						"FAFComparisonMetaEnum_2", "macc-faf-common");
			default:
				return "";
		}
	}
}
