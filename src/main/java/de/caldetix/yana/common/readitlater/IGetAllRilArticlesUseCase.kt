/*
 * Declares an invokable call that emits sets of strings.
 */
package de.caldetix.yana.common.readitlater

import io.reactivex.Observable

interface IGetAllRilArticlesUseCase {
    operator fun invoke(): Observable<Set<String>>
}
