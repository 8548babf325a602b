/*
 * Reports, as an Observable of Boolean, whether the article with the given id is blacklisted.
 */
package de.caldetix.yana.common.models;

import rx.Observable;

public interface IBlackListedDataModel {

    Observable<Boolean> isBlacklistedOnce(String articleId);
}
