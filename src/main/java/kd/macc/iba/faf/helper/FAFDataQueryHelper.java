/*
 * Builds the filter that narrows the F7 selection list for one dimension record, choosing it by
 * the record's dimensiontype. Database dimensions filter on their own type field equal to
 * group_id. Assistant-data dimensions filter group by the assistant source id. Every other type,
 * or missing settings, yields null.
 */
package kd.macc.iba.faf.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.macc.iba.faf.enums.FAFDimensionTypeEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据查询服务
 *
 */
public class FAFDataQueryHelper {

	public static QFilter getDimensionF7SelectQFilter(DynamicObject dimension) {
		// Stays null when no case applies, so callers must accept null as meaning no restriction.
		QFilter f7SelectQFilter = null;
		FAFDimensionTypeEnum dimensionTypeEnum = FAFDimensionTypeEnum.getEnum(dimension.getString("dimensiontype"));
		switch (dimensionTypeEnum) {
			case DATABASE:
				//数据实体类型
				String typeField = dimension.getString("typefield");
				Object groupId = dimension.get("group_id");
				// Both the field name and the group id are required; for example, the organization
				// default dimension has neither and gets no filter.
				if (StringUtils.isNotEmpty(typeField) && groupId != null) {
					f7SelectQFilter = new QFilter(typeField, "=", groupId);
				}
				break;
			case ASSISTANTDATA:
				//辅助资料类型
				DynamicObject assistantSource = dimension.getDynamicObject("assistantsource");
				// With no assistant source chosen, the result stays null.
				if (assistantSource != null) {
					f7SelectQFilter = new QFilter("group", "=", assistantSource.getLong("id"));
				}
				break;
			default:
				break;
		}
		return f7SelectQFilter;
	}
}
