/*
 * Holds the two ArticleBrowse fields and rejects null for either at construction. toString, equals
 * and hashCode are all based on both fields.
 */
package de.caldetix.yana.internal.models.events;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.services.customtabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_ArticleBrowse extends ArticleBrowse {

  private final Option<BrowsableArticle> article;
  private final ICustomTabsEventStreamProvider.NavigationEvent navigationEvent;

  AutoValue_ArticleBrowse(
      Option<BrowsableArticle> article,
      ICustomTabsEventStreamProvider.NavigationEvent navigationEvent) {
    // Article is checked and assigned before navigationEvent, so a call with both null reports
    // "Null article".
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
    // Accepts any ArticleBrowse and compares through its accessors, so equality also holds against
    // other subclasses whose parts are equal.
    if (o instanceof ArticleBrowse) {
      ArticleBrowse that = (ArticleBrowse) o;
      return (this.article.equals(that.article()))
           && (this.navigationEvent.equals(that.navigationEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds both hashes with multiplier 1000003 and int overflow. If both hashes were 0, h$ is
    // 1000003 * 1000003 wrapped to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.article.hashCode();
    h$ *= 1000003;
    h$ ^= this.navigationEvent.hashCode();
    return h$;
  }

}
