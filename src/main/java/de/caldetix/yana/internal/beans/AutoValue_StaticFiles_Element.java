/*
 * Pairs a language with a URL string. Both may be null, and equals and hashCode handle that per
 * field, so two elements with the same nulls compare equal.
 */
package de.caldetix.yana.internal.beans;

final class AutoValue_StaticFiles_Element extends StaticFiles.Element {

    private final String language;
    private final String url;

    AutoValue_StaticFiles_Element(
            String language,
            String url) {
        this.language = language;
        this.url = url;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The text starts with "Element{", without the enclosing class name.
        return "Element{"
                + "language=" + language + ", "
                + "url=" + url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StaticFiles.Element) {
            StaticFiles.Element that = (StaticFiles.Element) o;
            return (this.language == null ? that.getLanguage() == null : this.language.equals(that.getLanguage()))
                    && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Null fields contribute 0 to the hash. The language is mixed before the url, so swapping
        // the two strings usually changes the result.
        h ^= (language == null) ? 0 : this.language.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        return h;
    }

}
