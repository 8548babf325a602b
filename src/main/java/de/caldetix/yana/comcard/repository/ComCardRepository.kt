package de.caldetix.yana.comcard.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.comcard.db.ComCardEntity
import de.caldetix.yana.comcard.db.IComCardDao
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * An implementation of [IComCardRepository] which uses the [IComCardDao] to store [ComCardEntity]
 */
internal class ComCardRepository
/**
 * All DAO work is wrapped so it runs on the computation scheduler, never on the subscribing
 * thread.
 */
@Inject constructor(private val comCardDao: IComCardDao,
                    private val gson: Gson,
                    private val schedulers: ISchedulers) : IComCardRepository {

    /**
     * Saves a [ComCard] in the database.
     *
     * @param comCard [ComCard] object to be saved.
     * @return a [Completable] which will complete once the object is saved or complete with error.
     */
    override fun save(comCard: ComCard): Completable =
        put(comCard)
        .subscribeOn(schedulers.computation)
        .doOnError { Timber.e(it, "Unable to save the ComCard $comCard.") }


    /**
     * Removes comCard by id from the database.
     *
     * @param id Id of ComCard which will be deleted.
     * @return a [Completable].
     */
    override fun remove(id: String): Completable =
        Completable
        .fromAction { comCardDao.remove(id) }
        .subscribeOn(schedulers.computation)
        .doOnError { Timber.e(it, "Unable to remove the ComCard with id $id.") }


    /**
     * This function return a [Single] with the ComCard inserted in the database.
     *
     * @return a [Single] with every ComCard store.
     */
    override fun all(streamType: StreamType): Single<Collection<ComCard>> =
            comCardDao.selectAll(streamType)
                .map<Collection<ComCard>> { results -> results.map { toComCard(it) } }
                .subscribeOn(schedulers.computation)
                .firstOrError()


    // fromAction defers the insert until subscription, so building the Completable writes nothing.
    private fun put(newCard: ComCard): Completable = Completable.fromAction {
        comCardDao.insert(toComCardEntity(newCard))
    }

    // Inverse of toComCardEntity; attributes are stored as a JSON string and rebuilt into a map
    // here.
    private fun toComCard(entity: ComCardEntity): ComCard = ComCard(
            html = entity.html,
            name = entity.name,
            id = entity.id,
            attributes = deserializeAttributes(entity),
            extraJson = entity.extraJson,
            streamType = entity.streamType
    )


    // The entity holds attributes as a single JSON string, so the map is serialized before insert.
    private fun toComCardEntity(card: ComCard): ComCardEntity = ComCardEntity(
            html = card.html,
            name = card.name,
            id = card.id,
            attributes = serializeAttributes(card),
            extraJson = card.extraJson,
            streamType = card.streamType
    )

    private fun deserializeAttributes(entity: ComCardEntity): Map<String, String> {
        // The anonymous TypeToken subclass keeps the Map<String, String> type, which erasure would
        // otherwise drop.
        val type = object : TypeToken<Map<String, String>>() {}.type
        // Malformed JSON makes Gson throw, which fails the whole Single returned by all().
        return gson.fromJson(entity.attributes, type)
    }


    private fun serializeAttributes(card: ComCard): String {
        // For example, mapOf("a" to "b") is stored as {"a":"b"}.
        return gson.toJson(card.attributes)
    }

}
