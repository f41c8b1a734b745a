/*
 * Wraps an index model record and reads its data table number, its required dimensions and its
 * filter grid state. Instances are built through create, which takes either the record itself or
 * its Long id and loads it through loadDynamicObject. The underlying record comes from getDynamic
 * on the superclass. The table number feeds exsitTable and buildAndValidateFilter, and
 * getTableNumber throws when the number has not been filled in.
 */
package kd.macc.iba.data;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.filter.FilterBuilder;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.exception.KDBizException;
import kd.bos.form.control.FilterGrid;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.macc.iba.constant.IBAEntityConstants;

public class ModelBusinessDynamic extends BusinessDynamic {

    private static final long serialVersionUID = 8897593624011450751L;

    public ModelBusinessDynamic(DynamicObject dynamic) {
        super(dynamic);
    }

    public static ModelBusinessDynamic create(Object obj) {
        DynamicObject dynamic = loadDynamicObject(obj, IBAEntityConstants.FAF_INDEX_MODEL);
        return new ModelBusinessDynamic(dynamic);
    }

    /**
     * 获取动态实体。
     *
     * @param obj        实体id或动态实体对象，当为实体id时从缓存中读取
     * @param entityName 实体全标识
     * @return 动态实体
     */
    public static DynamicObject loadDynamicObject(Object obj, String entityName) {
        // Only a DynamicObject or a Long is accepted. A null, an Integer id or a String id all
        // reach the exception.
        if (obj instanceof DynamicObject) {
            return (DynamicObject) obj;
        } else if (obj instanceof Long) {
            return BusinessDataServiceHelper.loadSingleFromCache(obj, entityName);
        } else {
            throw new KDBizException("create BusinessDynamicObject fail. entityName is " + entityName);
        }
    }

    /**
     * A blank number returns false without querying metadata.
     */
    public boolean exsitTable(){
        String tableNumberView = this.getTableNumberView();
        if(StringUtils.isNotBlank(tableNumberView)){
            return MetadataDao.checkNumber(tableNumberView);
        }
        return false;
    }

    /**
     * A null field is normalized to an empty string, so callers can test it with isBlank and skip
     * a null check.
     */
    public String getTableNumberView(){
        String tableNumber = this.getDynamic().getString("tablenumberview");
        if(tableNumber == null){
            return "";
        }
        return tableNumber;
    }

    public String getTableNumber(){
        String tableNumber = this.getTableNumberView();
        if(StringUtils.isBlank(tableNumber)){
            throw new KDBizException(ResManager.loadKDString("请先填写分析模型“数据表编号”。","ModelBusinessDynamic_0","macc-faf-business",new Object[0]));
        }
        return  tableNumber;
    }

    /**
     * 获取必填维度编码（necessitydim 为 0 或 1 的维度）
     */
    public Map<String, String> getNecessaryDim() {
        // The key is the flag value "0" or "1", and the value is the dimension number. A later row
        // with the same flag overwrites an earlier one, so rows flagged 0, 1 and 0 produce two
        // entries, with "0" mapped to the third row. The map therefore never has more than two
        // entries.
        Map<String, String> result = new HashMap<>(2);
        DynamicObjectCollection dynamicObjectCollection = this.getDynamic().getDynamicObjectCollection("dimensionentry");
        for (DynamicObject dynamicObject : dynamicObjectCollection) {
            if("0".equals(dynamicObject.getString("necessitydim"))||"1".equals(dynamicObject.getString("necessitydim"))){
                result.put(dynamicObject.getString("necessitydim"),dynamicObject.getString("dimension.number"));
            }
        }
        return result;
    }

    /**
     * 分析模型数据过滤器
     *
     * @param isValidate 是否校验OR
     */
    public FilterBuilder buildAndValidateFilter(FilterGrid filterGrid, boolean isValidate) {
        String tableView = this.getTableNumberView();
        FilterCondition filterCondition = filterGrid.getFilterGridState().getFilterCondition();
        MainEntityType entityType = EntityMetadataCache.getDataEntityType(tableView) ;
        FilterBuilder filterBuilder = new FilterBuilder(entityType, filterCondition);
        filterBuilder.buildFilter(true);
        // When validation is on, this is a plain case-sensitive substring test on the whole built
        // filter string, and a match returns null. Callers must handle a null result.
        if (isValidate && StringUtils.isNotEmpty(filterBuilder.getFilterString()) && filterBuilder.getFilterString().contains("OR")) {
            return null;
        }
        return filterBuilder;
    }

}
