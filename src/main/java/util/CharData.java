package util;

/** Character tables. */
public final class CharData {
    /** Hex digits, lower case. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
