/*
 * Sends user properties to Braze as custom attributes, but only when a value differs from the copy
 * stored locally through the custom dimension DAO. setUserProperty pushes key/value pairs into a
 * processor. The init pipeline waits for Braze to be enabled, compares each pair with the stored
 * dimension, and then writes the attribute. New keys are inserted and reported on the computation
 * thread, while changed keys are updated in the DAO and reported on the UI thread.
 */
package de.caldetix.yana.braze.user

import android.annotation.SuppressLint

import com.braze.BrazeUser

import de.caldetix.yana.analytics.Value
import de.caldetix.yana.analytics.Value.BooleanValue
import de.caldetix.yana.analytics.Value.DateValue
import de.caldetix.yana.analytics.Value.EmptyValue
import de.caldetix.yana.analytics.Value.IntValue
import de.caldetix.yana.analytics.Value.StringArrayValue
import de.caldetix.yana.analytics.Value.StringValue
import de.caldetix.yana.braze.BrazeProxy
import de.caldetix.yana.internal.models.beans.CustomDimension
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.toMaybe

import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
@SuppressLint("CheckResult")
class BrazeUserPropertySetter @Inject constructor(
    private val brazeProxy: BrazeProxy,
    private val customerDimensionDao: ICustomDimensionDao,
    scheduler: ISchedulers
) : IBrazeUserPropertySetter {

    /**
     * BehaviorProcessor keeps the latest pair, and toSerialized serializes onNext calls from
     * several threads.
     */
    private val userPropertyProcessor: FlowableProcessor<Pair<String, Value>> =
        BehaviorProcessor.create<Pair<String, Value>>().toSerialized()

    /**
     * distinctUntilChanged drops a pair equal to the one just before it, comparing both key and
     * value.
     */
    init {
        userPropertyProcessor
            .toObservable()
            .serialize()
            .distinctUntilChanged()
            .delay {
                // Each pair is held back until isBrazeEnabled emits true.
                brazeProxy.isBrazeEnabled().filter { it }.distinctUntilChanged()
            }
            .subscribeOn(scheduler.computation)
            .observeOn(scheduler.computation)
            .flatMapMaybe(this::customDimensionChecker)
            .observeOn(scheduler.ui)
            .subscribe({
                setCustomAttributes(it.first, it.second)
                // Persist data to Braze server immediately
                brazeProxy.requestImmediateDataFlush()
            }, { Timber.e(it, "Failed to set Braze Custom Attribute") })
    }

    override fun setUserProperty(key: String, value: Value) {
        userPropertyProcessor.onNext(Pair(key, value))
    }

    /**
     * If no dimension is stored for the key, the fromCallable in insertAndReportProperty runs only
     * then, because it executes on subscription. Its returned dimension equals the new value, so
     * the zipper emits none and the attribute is not sent twice.
     */
    private fun customDimensionChecker(dimension: Pair<String, Value>): Maybe<Pair<String, Value>> =
        customerDimensionDao
            .getCustomDimension(dimension.first)
            .switchIfEmpty(insertAndReportProperty(dimension))
            .zipWith(Maybe.just(dimension), getCustomDimensionZipper())
            .flatMap { it.toMaybe() }

    /**
     * Compares the stored string with value.toString(). For example, stored "a" and new "b": the
     * DAO is updated to "b" and the pair is passed on. If both are "a", Option.none becomes an
     * empty Maybe and nothing reaches Braze.
     */
    private fun getCustomDimensionZipper(): BiFunction<CustomDimension,
        Pair<String, Value>,
        Option<Pair<String, Value>>> =
        BiFunction { customDimension, stringValuePair ->
            if (customDimension.value != stringValuePair.second.toString()) {
                customerDimensionDao
                    .updateCustomDimension(customDimension.key,
                        stringValuePair.second.toString())

                stringValuePair.asObj()
            } else {
                Option.none<Pair<String, Value>>()
            }
        }

    /**
     * Runs on the computation scheduler, so this first report of a key happens off the UI thread.
     */
    private fun insertAndReportProperty(dimension: Pair<String, Value>): Maybe<CustomDimension> =
        Maybe.fromCallable {
            val customDimension = CustomDimension(dimension.first,
                dimension.second.toString())

            customerDimensionDao.insertCustomDimension(customDimension)
            setCustomAttributes(dimension.first, dimension.second)
            customDimension
        }

    /**
     * DateValue milliseconds are truncated to seconds, e.g. 90_500 ms becomes 90. If getBrazeUser
     * returns null, the call is skipped. Any other Value subtype throws, and the subscriber's
     * error callback logs it.
     */
    private fun setCustomAttributes(type: String, value: Value) = when (value) {
        is EmptyValue -> getBrazeUser()?.unsetCustomUserAttribute(type)
        is BooleanValue -> getBrazeUser()?.setCustomUserAttribute(type, value.value)
        is StringValue -> getBrazeUser()?.setCustomUserAttribute(type, value.value)
        is DateValue -> getBrazeUser()?.setCustomUserAttributeToSecondsFromEpoch(type,
            TimeUnit.MILLISECONDS.toSeconds(value.date.time))
        is IntValue -> getBrazeUser()?.setCustomUserAttribute(type, value.value)
        is StringArrayValue -> getBrazeUser()
            ?.setCustomAttributeArray(type, value.list.toTypedArray())
        else -> throw UnsupportedOperationException("Braze doesn't support ${value::class.java.simpleName} type")
    }

    private fun getBrazeUser(): BrazeUser? = brazeProxy.getBrazeUser()
}
