/*
 * Finds which entries of bill entities a rule script uses and caps a rule at two of them.
 * checkEntryCountByRule first strips custom function calls through replaceCustomFuncOfScript. That
 * method gets the call texts from getCustomFuncOfScript, which builds one regex for each
 * CustomFuncEnum value. The remaining script goes to getLeastLevelEntries, which takes the
 * variables that ScriptFormIdHandler.extractVariables reports and walks each path through the
 * entity metadata.
 */
package kd.macc.iba.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicComplexProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.util.StringUtils;
import kd.macc.iba.data.ScriptFormIdHandler;
import kd.macc.iba.enums.CustomFuncEnum;

public class ScriptUtils {

    /*** 
    * @Description: 提取脚本中用到了哪些单据体
     */
    public static Set<String> getLeastLevelEntries(MainEntityType mainType, String script, String[] billTypes){

        // Only variables starting with "<entity name>_billObj." belong to this entity; the
        // segments after the dot form the property path.
        String mainVarName = mainType.getName() + "_billObj.";
        Set<String> entryKeySet = mainType.getAllEntities().keySet();
        Set<String> vars = ScriptFormIdHandler.extractVariables(script, billTypes);
        Set<String> entryVars = new HashSet<>();
        for(String var : vars){
            if(var.startsWith(mainVarName)){
                String[] properties = var.split("\\.");
                // A path needs at least three segments to reach a field inside an entry. For
                // "bill_billObj.entry.qty" the split gives 3, so it is walked;
                // "bill_billObj.entry" alone gives 2 and is not counted.
                if(properties.length > 2){
                    DynamicObjectType parentType = mainType;
                    String entryNumber = null;
                    // Starts at 1 to skip the prefix segment. An EntryProp records its key and
                    // descends into its row type. A complex property descends without recording.
                    // Anything else, including a null result, ends the walk. The last recorded
                    // entry is the deepest one: "bill_billObj.entry.sub.qty" yields "sub".
                    for(int i = 1; i < properties.length; i++){
                        DynamicProperty property = parentType.getProperty(properties[i]);
                        if(property instanceof EntryProp){
                            entryNumber = properties[i];
                            parentType = ((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType();
                        }else if(property instanceof DynamicComplexProperty){
                            parentType = ((DynamicComplexProperty) property).getDynamicComplexPropertyType();
                        }else{
                            break;
                        }
                    }
                    // Keeps only keys listed among the main type's own entities; the set collapses
                    // repeats, so one entry used by many variables counts once.
                    if(StringUtils.isNotEmpty(entryNumber) && entryKeySet.contains(entryNumber)){
                        entryVars.add(entryNumber);
                    }
                }
            }
        }
        return entryVars;
    }
    
    /*** 
     * 单规则校验
    * @Description: 检查一个规则的数据来源涉及的单据体合计不超过两个
     */
    public static boolean checkEntryCountByRule(String sourceNumber, String targetNumber, String originRuleScript){
        // 去除自定义取数函数内容
        String ruleScript = replaceCustomFuncOfScript(originRuleScript);
        MainEntityType sourceEntity = EntityMetadataCache.getDataEntityType(sourceNumber);
        // With a distinct target, both entities' entry counts are summed, and both numbers are
        // passed to variable extraction. Example: 1 source entry plus 2 target entries gives 3 >
        // 2, so false. A null or equal target counts the source alone.
        if(targetNumber != null && !targetNumber.equals(sourceNumber)){
            String[] billTypes = { sourceNumber, targetNumber };
            Set<String> sourceEntrySet = getLeastLevelEntries(sourceEntity, ruleScript, billTypes);
            MainEntityType targetEntity = EntityMetadataCache.getDataEntityType(targetNumber);
            Set<String> targetEntrySet = getLeastLevelEntries(targetEntity, ruleScript, billTypes);
            return sourceEntrySet.size() + targetEntrySet.size() <= 2;
        }else{
            String[] billTypes = { sourceNumber };
            Set<String> sourceEntrySet = getLeastLevelEntries(sourceEntity, ruleScript, billTypes);
            return sourceEntrySet.size() <= 2;
        }
    }

    /**
     * 从脚本中提取自定义函数解析脚本
     * @param originRuleScript
     * @return
     */
    public static List<String> getCustomFuncOfScript(String originRuleScript) {
        // Matches are ordered by enum value, then by position in the script; the list may hold the
        // same call text more than once.
        List<String> result = new ArrayList<>(1);
        for (CustomFuncEnum funcEnum : CustomFuncEnum.values()) {
            // DATE_DIFF_UNIT calls are never collected, so they stay in the script.
            if (funcEnum == CustomFuncEnum.DATE_DIFF_UNIT) {
                continue;
            }
            // Matches the function name, optional spaces and "(", then a first argument of up to
            // 255 items, each a word, dot or bracket character or a call with one level of
            // nesting. Up to 255 further comma-separated arguments follow, then ")". Example: for
            // name F, "F(a.b, G(c, d))" matches as one whole text.
            String regex = funcEnum.getFuncName() + "\\s*" + "\\(" // 函数名：带左括号
                + "(?:" // 第一个参数，非捕获组
                + "\\s*" // 匹配零个或多个空白
                + "(?:[\\w\\.\\[\\]]|\\w{1,255}\\s*\\((?:\\s*[\\w\\.\\[\\]]{0,255}\\s*)(?:\\s*,\\s*[\\w\\.\\[\\]]{1,255}\\s*){0,255}\\)){0,255}" // 参数字符或一层嵌套函数调用
                + "\\s*" // 匹配零个或多个空白
                + ")" // 结束第一个参数（非捕获组）
                + "(?:" // 开始第n个参数，非捕获组
                + "\\s*" // 匹配零个或多个空白
                + "," // 参数分隔符
                + "\\s*" // 匹配零个或多个空白
                + "(?:[\\w\\.\\[\\]]|\\w{1,255}\\s*\\((?:\\s*[\\w\\.\\[\\]]{0,255}\\s*)(?:\\s*,\\s*[\\w\\.\\[\\]]{1,255}\\s*){0,255}\\)){1,255}" // 参数字符或一层嵌套函数调用
                + "\\s*" // 匹配零个或多个空白
                + "){0,255}" // 参数，非捕获组，可选
                + "\\)"; // 函数：带右括号
            // The pattern is compiled again for every enum value on every call.
            Pattern pattern = Pattern.compile(regex);// 创建 Pattern 对象
            // 将正则表达式应用到源代码上，返回 Matcher 对象
            Matcher matcher = pattern.matcher(originRuleScript);
            // 开始处理源代码中的每个匹配
            while (matcher.find()) {
                // group() is the whole call text, which the replace step then removes.
                result.add(matcher.group());
            }
        }
        return result;
    }

    /**
     * 从脚本中去除自定义函数取数函数内容
     * @param originRuleScript
     * @return
     */
    public static String replaceCustomFuncOfScript(String originRuleScript) {
        // Chains extraction and removal over the same script.
        return replaceCustomFuncOfScript(getCustomFuncOfScript(originRuleScript), originRuleScript);
    }

    /**
     * 从脚本中去除自定义函数取数函数内容
     * @param customFuncOfScriptList
     * @param originRuleScript
     * @return
     */
    public static String replaceCustomFuncOfScript(List<String> customFuncOfScriptList, String originRuleScript) {
        String replaceScript = originRuleScript;
        // An empty list returns the input string itself.
        if (!customFuncOfScriptList.isEmpty()) {
            for (String customFuncScript: customFuncOfScriptList) {
                // String.replace works literally and removes every occurrence, so "F(a)+F(a)" with
                // F(a) listed twice becomes "+", and the second pass changes nothing.
                replaceScript = replaceScript.replace(customFuncScript, "");
            }
        }
        return replaceScript;
    }

}
