/*
 * Immutable value pairing an optional browsable article with a custom-tabs navigation event. Both
 * references must be non-null, and equality and hashing are built from the two fields.
 */
package de.caldetix.yana.browser.events;

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * AutoValue implementation of {@link ArticleBrowse}.
 */
final class AutoValue_ArticleBrowse extends ArticleBrowse {

  private final Option<BrowsableArticle> article;
  private final ICustomTabsEventStreamProvider.NavigationEvent navigationEvent;

  AutoValue_ArticleBrowse(
      Option<BrowsableArticle> article,
      ICustomTabsEventStreamProvider.NavigationEvent navigationEvent) {
    // A missing article is expressed through the Option, so a null reference is rejected here at
    // construction; the later equals and hashCode calls depend on both fields being non-null.
    if (article == null) {
      throw new NullPointerException("Null article");
    }
    this.article = article;
    if (navigationEvent == null) {
      throw new NullPointerException("Null navigationEvent");
    }
    this.navigationEvent = navigationEvent;
  }

  @Override
  public Option<BrowsableArticle> article() {
    return article;
  }

  @Override
  public ICustomTabsEventStreamProvider.NavigationEvent navigationEvent() {
    return navigationEvent;
  }

  @Override
  public String toString() {
    return "ArticleBrowse{"
        + "article=" + article + ", "
        + "navigationEvent=" + navigationEvent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleBrowse) {
      ArticleBrowse that = (ArticleBrowse) o;
      return (this.article.equals(that.article()))
           && (this.navigationEvent.equals(that.navigationEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, and for each field in declaration order multiplies by 1000003 and then XORs
    // in that field's hash, so the order of mixing is fixed.
    int h = 1;
    h *= 1000003;
    h ^= this.article.hashCode();
    h *= 1000003;
    h ^= this.navigationEvent.hashCode();
    return h;
  }

}
