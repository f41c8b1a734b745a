// Stand-in of the host platform (kd.bos): resource texts, answered with the given default text.
package kd.bos.dataentity.resource;

import kd.bos.dataentity.entity.LocaleString;

public class ResManager {

    public static String loadKDString(String defaultText, String resourceKey, String project, Object... args) {
        if (args == null || args.length == 0 || defaultText == null) {
            return defaultText;
        }
        return String.format(defaultText, args);
    }

    public static LocaleString getLocaleString(String defaultText, String resourceKey, String project) {
        return new LocaleString(defaultText);
    }
}
