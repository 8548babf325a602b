/*
 * Holds an article id, a label that may be null, and a new flag, and compares instances by all
 * three values.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.Preconditions;

public final class SelectedArticle {

    private final String mId;

    private final String mLabel;

    private final boolean mIsNew;

    private SelectedArticle(final String id, final String label, final boolean isNew) {
        // id goes through Preconditions.get, and equals and hashCode call methods on mId directly.
        // label is stored exactly as given.
        mId = Preconditions.get(id);
        mLabel = label;

        mIsNew = isNew;
    }

    public static SelectedArticle create(final String id, final String label, final boolean isNew) {
        return new SelectedArticle(id, label, isNew);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SelectedArticle that = (SelectedArticle) o;

        if (mIsNew != that.mIsNew) return false;
        if (!mId.equals(that.mId)) return false;
        return mLabel != null ? mLabel.equals(that.mLabel) : that.mLabel == null;

    }

    @Override
    public int hashCode() {
        int result = mId.hashCode();
        // A null label adds 0. For example, with label null and isNew true, the result is 961
        // times the id's hash, plus 1.
        result = 31 * result + (mLabel != null ? mLabel.hashCode() : 0);
        result = 31 * result + (mIsNew ? 1 : 0);
        return result;
    }
}
