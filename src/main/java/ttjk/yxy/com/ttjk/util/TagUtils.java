/*
 * Shared tag strings; each value is its field name in lower case.
 */
package ttjk.yxy.com.ttjk.util;

public final class TagUtils
{
    public final static String SEAMLESS = "seamless";

    public final static String LIST = "list";

    public final static String PIP = "pip";
}
