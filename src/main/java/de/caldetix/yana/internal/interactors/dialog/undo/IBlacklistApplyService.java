package de.caldetix.yana.internal.interactors.dialog.undo;

import de.caldetix.yana.internal.beans.Source;

/**
 * An implementer will work on command initiation of blacklisting process and delayed application.
 */
public interface IBlacklistApplyService {

    /**
     * Initiates the blacklisting process passing in all necessary information.
     * @param source the source
     * @param id the id in the context of the source.
     * @param title the title in the context of the source.
     */
    void initiate(final Source source,
                  final String id,
                  final String title);

    /**
     * Sparks the apply process. Whether there is an apply intent being initiated is decided by the
     * data model it self.
     */
    void apply();
}
