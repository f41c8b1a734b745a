// Stand-in of the host platform (kd.bos): string tests.
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(Object o) {
        return o != null && !o.toString().trim().isEmpty();
    }

    public static String defaultString(String s, String defaultStr) {
        return s == null ? defaultStr : s;
    }
}
