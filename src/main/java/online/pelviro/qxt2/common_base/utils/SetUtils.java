package online.pelviro.qxt2.common_base.utils;

import java.util.Set;

public class SetUtils
{

    public static String join(Set<String> set, String separator) {
        if ((set == null) || (set.size() == 0)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String item : set) {
            sb.append(item).append(separator);
        }

        // Drops the whole trailing separator, whatever its length.
        // For example, {"a","b"} with "," gives "a,b" in the set's iteration order.
        return sb.toString().substring(0, sb.toString().length() - String.valueOf(separator).length());
    }
}
