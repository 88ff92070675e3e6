package androidx.concurrent.futures;

/**
 * String concatenation helpers that R8 outlined out of the data-binding classes (the mapper's
 * "invalid tag" messages and bound text built from several parts).
 */
public final class a_2 {
    private a_2() {
    }

    /** text + tag. */
    public static String m(Object tag, String text) {
        return text + tag;
    }

    /** first + second. */
    public static String p(String first, String second) {
        return first + second;
    }

    /** first + second + third. */
    public static String q(String first, String second, String third) {
        return first + second + third;
    }
}
