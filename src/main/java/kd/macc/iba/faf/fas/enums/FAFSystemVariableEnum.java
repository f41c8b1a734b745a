/*
 * Defines the system variables a filter can name: the user's department with its subordinates, and
 * the user's permitted org range. Each resolves to a set of org ids through
 * FAFCommonServiceHelper. getComboItems builds a selection list from the constants. getValues
 * turns one code, or a list or array of codes, into the union of their resolved ids.
 */
package kd.macc.iba.faf.fas.enums;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ValueMapItem;
import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.common.FAFCommonServiceHelper;
import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFSystemVariableEnum implements FAFCodeEnum {
	/**
	 * 用户所属部门及下级
	 */
	MATCH_SYSTEM_01("01"),
	/**
	 * 用户权限范围
	 */
	MATCH_SYSTEM_02("02");

	private final String code;

	FAFSystemVariableEnum(String code) {
		this.code = code;
	}

	/**
	 * An unknown code throws KDBizException, so one bad code in a list stops the whole getValues
	 * call.
	 */
	public static FAFSystemVariableEnum getEnum(String code) {
		for (FAFSystemVariableEnum value : FAFSystemVariableEnum.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		throw new KDBizException(ResManager.loadKDString("不存在的系统变量",
				"FAFSystemVariableEnum_0", "macc-faf-common"));
	}

	/**
	 * Each item uses the code as its value and the caption as its text, and passes null as the
	 * first ValueMapItem argument.
	 */
	public static List<ValueMapItem> getComboItems() {
		FAFSystemVariableEnum[] values = FAFSystemVariableEnum.values();
		List<ValueMapItem> items = new ArrayList<>(values.length);
		for (FAFSystemVariableEnum value : values) {
			items.add(new ValueMapItem(null, value.getCode(), new LocaleString(value.getCaption())));
		}
		return items;
	}

	/**
	 * A String resolves directly. For an array or List, each element is converted to a string,
	 * resolved, and merged into a HashSet, so codes 01 and 02 together give both sets with
	 * duplicates dropped. Other types return null. A list whose codes all resolve to null also
	 * returns null, not an empty set.
	 */
	public static Set<?> getValues(Object variable) {
		if (variable instanceof String) {
			return getEnum((String) variable).getValues();
		} else {
			Object[] tempCodes;
			if (variable.getClass().isArray()) {
				tempCodes = (Object[]) variable;
			} else if (variable instanceof List<?>) {
				tempCodes = ((List<?>) variable).toArray();
			} else {
				return null;
			}
			Set<Object> objs = null;
			Set<?> values;
			for (Object code : tempCodes) {
				values = getValues(String.valueOf(code));
				if (values != null) {
					if (objs == null) {
						objs = new HashSet<>(10);
					}
					objs.addAll(values);
				}
			}
			return objs;
		}
	}

	@Override
	public String getCode() {
		return code;
	}

	/**
	 * Every constant other than MATCH_SYSTEM_01 gets the second caption.
	 */
	public String getCaption() {
		if (this == MATCH_SYSTEM_01) {
			return ResManager.loadKDString("用户所属部门及下级",
					"FAFSystemVariableEnum_1", "macc-faf-common");
		} else {
			return ResManager.loadKDString("用户业务单元范围",
					"FAFSystemVariableEnum_2", "macc-faf-common");
		}

	}

	@Deprecated
	public Set<Long> getValues() {
		if (this == MATCH_SYSTEM_01) {
			return FAFCommonServiceHelper.loadSelfOrgAndSubordinate();
		} else {
			return FAFCommonServiceHelper.loadUserHasPermOrgs();
		}

	}
}
