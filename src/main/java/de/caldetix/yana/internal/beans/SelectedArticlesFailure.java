/*
 * Describes a failed article selection as an integer id and a text description, built through
 * builder() with both values set by the caller.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SelectedArticlesFailure {

    public abstract int id();
    public abstract String description();

    public static Builder builder() {
        return new AutoValue_SelectedArticlesFailure.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder id(int value);
        Builder description(String value);

        SelectedArticlesFailure build();
    }
}
