/*
 * Finds the bill variables a rule script uses: references written as
 * "<bill number>_billObj.<property>[.<property>...]" for the given bill numbers.
 */
package kd.macc.iba.data;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScriptFormIdHandler {

    public static Set<String> extractVariables(String script, String[] billTypes) {
        Set<String> variables = new LinkedHashSet<>();
        if (script == null || billTypes == null) {
            return variables;
        }
        for (String billType : billTypes) {
            Pattern pattern = Pattern.compile("(?<![\\w.])" + Pattern.quote(billType + "_billObj") + "(?:\\.\\w+)+");
            Matcher matcher = pattern.matcher(script);
            while (matcher.find()) {
                variables.add(matcher.group());
            }
        }
        return variables;
    }
}
