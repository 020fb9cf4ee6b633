package util;

/**
 * Not a working decoder, on purpose: decode hands its text back unchanged, and the bundled
 * database stores its text plain. key is set by HomeScreen from R.string.data, a placeholder.
 */
public class Decoder {
    public static String key;

    public static String decode(String text) {
        return text;
    }
}
