package de.caldetix.yana.source.blacklisted;

import de.caldetix.yana.internal.beans.Source;

/**
 * A service responsible of applying undoable blacklisting.
 */
public interface IBlacklistApplyService {
    /**
     * Starts source blacklisting.
     */
    void initiate(final Source source,
                  final String articleId,
                  final String packageName);
}
