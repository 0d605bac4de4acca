package unnamed;

/**
 * The app passes its literals through decode. This part of the app decodes nothing: the text comes
 * back as given.
 */
public final class TextUtil {
    public static String decode(String text) {
        return text;
    }
}
