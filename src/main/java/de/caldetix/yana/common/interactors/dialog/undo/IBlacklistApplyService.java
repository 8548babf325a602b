package de.caldetix.yana.common.interactors.dialog.undo;

import de.caldetix.yana.internal.beans.Source;

/**
 * Service interface for applying the blacklist changes.
 */
public interface IBlacklistApplyService {

    /**
     * Applies any changes.
     */
    void apply();

    /**
     * Initiates a blacklisting for certain source.
     *
     * @param source The source.
     * @param id     The id.
     * @param title  The title.
     */
    void initiate(final Source source, final String id, final String title);
}
