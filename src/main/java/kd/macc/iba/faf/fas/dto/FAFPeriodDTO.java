/*
 * Holds one period's level, id, year and number, and builds string keys that pair a period with
 * the period it is compared against. getCurrKey names this period and getLinkKey names its
 * comparison period, and both begin with the level so that keys from different levels never match.
 */
package kd.macc.iba.faf.fas.dto;

import kd.macc.iba.faf.fas.enums.FAFComparisonMetaEnum;

public class FAFPeriodDTO {
	private final Long id;
	private final Integer level;
	private final int periodyear;
	private final int periodnumber;

	public FAFPeriodDTO(Integer level, Long id, int periodyear, int periodnumber) {
		this.level = level;
		this.id = id;
		this.periodyear = periodyear;
		this.periodnumber = periodnumber;
	}

	public Long getId() {
		return id;
	}

	/**
	 * For YOY the key points back one year. Level 1, year 8, number 3 gives 1-7-3, which is the
	 * current key of the same period number a year earlier. QOQ gives level-(i+1), and any other
	 * type gives level-i.
	 */
	public String getLinkKey(FAFComparisonMetaEnum type, int i) {
		if (FAFComparisonMetaEnum.YOY.eq(type)) {
			return level + "-" + (periodyear - 1) + "-" + periodnumber;
		} else if (FAFComparisonMetaEnum.QOQ.eq(type)) {
			return level + "-" + (i + 1);
		} else {
			return level + "-" + i;
		}
	}

	/**
	 * Keys built here must match the link keys another period builds. For YOY, level 1, year 8,
	 * number 3 gives 1-8-3.
	 */
	public String getCurrKey(FAFComparisonMetaEnum type, int i) {
		if (FAFComparisonMetaEnum.YOY.eq(type)) {
			return level + "-" + periodyear + "-" + periodnumber;
		} else if (FAFComparisonMetaEnum.QOQ.eq(type)) {
			return level + "-" + i;
		} else {
			return level + "-" + i;
		}
	}

	@Override
	public String toString() {
		return "FASPeriodDTO{" +
				"id=" + id +
				", level=" + level +
				", periodyear=" + periodyear +
				", periodnumber=" + periodnumber +
				'}';
	}
}
