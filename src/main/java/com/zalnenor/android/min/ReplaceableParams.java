/*
 * Immutable RequestContext holding an id, a label and an enabled flag. Equality ignores the flag,
 * and merge builds a new instance that overlays another context's values on this one.
 */
package com.zalnenor.android.min;

import java.util.Objects;

/**
 * Value object for request parameters.
 */

public final class ReplaceableParams implements RequestContext {

    public final String id;
    public final String label;
    public final boolean enabled;

    public ReplaceableParams(String id, String label, boolean enabled) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ReplaceableParams that = (ReplaceableParams) o;
        // enabled is left out, so two instances that differ only in the flag are equal and have
        // equal hashes.
        return Objects.equals(id, that.id) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(id);
        result = 31 * result + Objects.hashCode(label);
        return result;
    }

    /**
     * Non-null id and label from params win, and the flags are combined with OR. For example,
     * ("a", "x", false) merged with (null, "y", true) gives ("a", "y", true); null params returns
     * this instance unchanged.
     */
    public ReplaceableParams merge(RequestContext params) {
        if (params == null) return this;
        return new ReplaceableParams(
                params.getId() == null ? this.id : params.getId(),
                params.getLabel() == null ? this.label : params.getLabel(),
                this.enabled || params.isEnabled()
        );
    }
}
