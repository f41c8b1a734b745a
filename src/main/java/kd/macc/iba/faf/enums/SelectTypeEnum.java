/*
 * Defines the ways a measure gets its value, each tied to a string code and a multilingual
 * caption; getEnum resolves a stored code, toComboItem builds a dropdown entry from the code and
 * localized text, and getShowControlKey names the form controls to show for the chosen way.
 */
package kd.macc.iba.faf.enums;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.exception.KDBizException;
import kd.bos.form.field.ComboItem;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * @Description 取数方式枚举类型
 */
public enum SelectTypeEnum {
        CONDITION("1", new MultiLangEnumBridge("条件取值", "SelectTypeEnum_0","macc-faf-common")),
        CONSTANT("2", new MultiLangEnumBridge("常量", "SelectTypeEnum_1","macc-faf-common")),
        MEASUREFIELD("3", new MultiLangEnumBridge("数据源度量", "SelectTypeEnum_2","macc-faf-common")),
        DIMMEASUREFIELD("4", new MultiLangEnumBridge("数据源维度", "SelectTypeEnum_3","macc-faf-common")),
        COL2ROW("5", new MultiLangEnumBridge("列转行", "SelectTypeEnum_4","macc-faf-common"));

        private final String code;
        private final MultiLangEnumBridge bridge;

       SelectTypeEnum(String code,MultiLangEnumBridge bridge){
            this.code = code;
            this.bridge = bridge;
        }

        /**
         * Searches the codes one by one; no match, including a null code, throws KDBizException,
         * so callers never get null back.
         */
        public static SelectTypeEnum getEnum(String code) {
            for(SelectTypeEnum value : values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            throw new KDBizException(String.format("measure selecttype not exist %s.",code));
        }

        public String getCode() {
            return this.code;
        }

       public String getText() {
            // The text is resolved through the bridge again on every call rather than cached.
            return bridge.loadKDString();
        }

       public ComboItem toComboItem() {
           ComboItem item = new ComboItem();
           item.setValue(getCode());
           item.setCaption(new LocaleString(getText()));
           return item;
       }

       /**
        * Returns a new array on each call with one key per constant, for example CONSTANT gives
        * measuredefaultvalue; the default branch returns an empty array.
        */
       public String[] getShowControlKey() {
           switch (this) {
               case CONDITION:
                   return new String[]{"conditiondesc"};
               case CONSTANT:
                   return new String[]{"measuredefaultvalue"};
               case MEASUREFIELD:
                   return new String[]{"measurefield"};
               case DIMMEASUREFIELD:
                   return new String[]{"dimmeasurefieldname"};
               case COL2ROW:
                   return new String[]{"col2rowtxt"};
               default:
                   return new String[0];
           }
       }

}
