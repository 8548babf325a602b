package de.caldetix.yana.common.services.article;

/**
 * Initiates the category refinement.
 * <p>
 * The category upload is started directly
 * and notified via {@link ICategoryRefinementProgress#getCategoriesUploadedStream()}
 */
public interface ICategoryRefinementTrigger {

    /**
     * Each call starts a new upload. CategoryRefinementOperation cancels an earlier one that is
     * still running.
     */
    void apply();
}
