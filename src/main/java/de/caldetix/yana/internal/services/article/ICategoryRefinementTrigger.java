package de.caldetix.yana.internal.services.article;

/**
 * Allows the refinement of categories selected by user
 */
public interface ICategoryRefinementTrigger {
    /**
     * Returns without a result; completion is reported through ICategoryRefinementProgress.
     */
    void apply();
}
