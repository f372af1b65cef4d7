package text;

public final class UrlBuilder {

    /**
     * Appends the tag's hash id to the request path, e.g. ".../getTagResourceList/" + "abc".
     */
    public static String build(String base, String hashId) {
        return base + hashId;
    }
}
