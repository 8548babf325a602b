/*
 * Takes one Article and reports it as read, returning nothing.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.Article;

public interface IArticleReadTrigger {
    void triggerArticleRead(final Article article);
}
