package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

/**
 * Both lookups return an Observable rather than a plain value, so callers must subscribe to get
 * the translation. The store lookup takes only an Id and no locale.
 */
public interface ICategoryTranslationProvider {

   /**
    * Retrieves translation of @link{category} if it present in locale, using locale as fallback.
    * @param locale locale to translate
    * @param category category which needs to be translated
    * @return A Stream containing category translation.
    */
    Observable<String> getTranslation(Option<String> locale, Category category);

   /**
    * Retrieves translation of @link{category} from the store.
    * @param category category which needs to be translated
    * @return A Stream containing category translation.
    */
    Observable<String> getTranslationFromStore(Id category);
}
