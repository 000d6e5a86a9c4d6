/* Stand-in for the host program's string utilities (stubs/): plain, with only the members this plug-in calls. */
package dtv.util;

public final class StringUtils {
    public static final String NEW_LINE = System.lineSeparator();

    private StringUtils() {
    }

    public static boolean isEmpty(String argValue) {
        return (argValue == null) || argValue.isEmpty();
    }
}
