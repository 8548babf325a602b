/*
 * Reactive contract for category data, covering local reads, remote fetches, saves and uploads.
 * One-shot reads return Single, and collection or ongoing reads return Observable. Clearing,
 * saving and uploading return Completable, which signals only success or failure.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.beans.Category
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface category data model
 */
interface ICategoryDataModel {
    fun clear(): Completable
    fun getCategoryOnce(id: Id): Single<Category>
    fun getCategoryOnceAndStream(id: Id): Observable<Category>
    fun getCategoriesOnce(id: Id): Observable<Collection<Category>>
    fun getInterests(): Single<Collection<Category>>
    fun fetchCategoriesOnce(): Observable<Collection<Category>>
    fun getOrFetchCategoriesOnce(): Single<List<Category>>
    fun getOrFetchCategoriesOnceAndStream(): Observable<List<Category>>
    fun save(category: Category): Completable
    fun saveAllOnce(categories: List<Category>): Completable
    fun uploadCategories(): Completable
    fun uploadCategoriesUpdate(categories: List<Category>): Completable
}
