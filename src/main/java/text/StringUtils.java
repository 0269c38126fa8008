package text;

/**
 * Number parsing of texts.
 */
public final class StringUtils {

    /**
     * The text as a long; a text that is no number throws NumberFormatException.
     */
    public static long toLong(String value) {
        // Blanks around the number are trimmed, so " 42 " gives 42; null throws
        // NullPointerException.
        return Long.parseLong(value.trim());
    }
}
