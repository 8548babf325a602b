/*
 * Holds the list of legal-file entries as a value object whose equals and hashCode treat a null
 * list as a valid state.
 */
package de.caldetix.yana.internal.beans;

import java.util.List;

final class AutoValue_StaticFiles extends StaticFiles {

    private final List<StaticFiles.Element> legalFiles;

    /**
     * Package-visible and unchecked, so legalFiles may be null.
     */
    AutoValue_StaticFiles(
            List<StaticFiles.Element> legalFiles) {
        this.legalFiles = legalFiles;
    }

    @Override
    public List<StaticFiles.Element> getLegalFiles() {
        return legalFiles;
    }

    @Override
    public String toString() {
        return "StaticFiles{"
                + "legalFiles=" + legalFiles
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StaticFiles) {
            StaticFiles that = (StaticFiles) o;
            // Two instances whose lists are both null are equal.
            return (this.legalFiles == null ? that.getLegalFiles() == null : this.legalFiles.equals(that.getLegalFiles()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, so an instance with no list hashes to 1000003.
        h ^= (legalFiles == null) ? 0 : this.legalFiles.hashCode();
        return h;
    }

}
