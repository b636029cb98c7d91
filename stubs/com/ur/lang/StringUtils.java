// Stand-in for the host's language utilities: string helpers.
package com.ur.lang;

public class StringUtils {
    public static boolean equalsAny(String string, String[] candidates) {
        for (String each : candidates) {
            if (each.equals(string)) {
                return true;
            }
        }
        return false;
    }

    public static boolean startsWithAnyIgnoreCase(String string, String[] prefixes) {
        for (String each : prefixes) {
            if (string.toLowerCase().startsWith(each.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrOnlyWhitespace(String string) {
        return string == null || string.trim().isEmpty();
    }
}
