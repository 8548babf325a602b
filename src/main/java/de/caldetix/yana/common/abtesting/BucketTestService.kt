/*
 * Merges experiment assignments from three sources into one list: remote config keys looked up in
 * the latest config map, the experiment passed to setExperiment, and the backend use case. It
 * writes that list as a single CSV row of key=value pairs and sets it as the experiment custom
 * dimension in analytics. Nothing is reported until initialise subscribes, and dispose ends that
 * subscription. Empty lists, rows longer than 128 characters and repeats of the last reported row
 * are dropped.
 */
package de.caldetix.yana.common.abtesting

import com.opencsv.CSVWriter

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.abtest.IBucketTest
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.interfaces.IService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase
import de.caldetix.yana.network.api.json.ExperimentDimension
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

import java.io.IOException
import java.io.StringWriter

import javax.inject.Inject

import timber.log.Timber

/**
 * A Service responsible for handling bucket testing related tasks
 * Access Remote Config and reports the values to analytics as a custom dimension string
 */
class BucketTestService @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val remoteConfig: IRemoteConfigService,
    private val getBackendExperiment: IGetBackendExperimentUseCase,
    private val schedulers: ISchedulers,
    private val csvParser: ICSVParser
) : IBucketTest, IService {

    /**
     * Holds the one pipeline created in initialise, so calling initialise twice runs two pipelines
     * side by side.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest experiment to the pipeline. Its default of an empty
     * name gives combineLatest a first value before setExperiment is called.
     */
    private val legacyBackendExperimentStream = BehaviorSubject
        .createDefault<ExperimentDimension>(ExperimentDimension.create(Option.none()))
    /**
     * Lists are joined in a fixed order: remote config, then legacy backend, then backend.
     * Repeated keys across sources are kept.
     */
    private val combineExperiments = Function3<
        List<KeyValue>,
        List<KeyValue>,
        List<KeyValue>,
        List<KeyValue>> { firebaseExperiments, legacyBackendExperiments, backendExperiments ->
            firebaseExperiments + legacyBackendExperiments + backendExperiments
        }

    // Maximum length of the reported dimension value
    @Suppress("MagicNumber")
    companion object {
        /**
         * The limit applies to the whole CSV row, not to each pair.
         */
        private const val DIMENSIONS_MAX_LENGTH = 128
    }

    /**
     * Initialises the service
     */
    override fun initialise() {
        subscriptions +=
                allExperiments()
                    .map { list ->
                        val writer = StringWriter()
                        // For example, [a=1, b=2] is written unquoted, because quoting is turned
                        // off, as "a=1,b=2" plus the line ending that the writer adds. trimIndent
                        // then drops the trailing blank line.
                        try {
                            CSVWriter(writer).use {
                                it.writeNext(list.map { kv -> "${kv.key}=${kv.value}" }
                                    .toTypedArray(), false)
                            }
                        } catch (e: IOException) {
                            Timber.e(e, "Unable to write CSV data.")
                        }
                        writer.toString().trimIndent()
                    }
                    .flatMap { assertLength(it) }
                    .distinctUntilChanged()
                    .subscribeOn(schedulers.computation)
                    .subscribe(
                        { formatted -> reportExperiments(formatted) },
                        { e -> Timber.e(e, "Unable to report experiments.") })
    }

    /**
     * combineLatest waits until every source has emitted once, so each source starts with an empty
     * list.
     */
    private fun allExperiments() =
        Observable.combineLatest(
            remoteConfigExperiments(),
            legacyBackendExperiments(),
            getBackendExperiments(),
            combineExperiments
        ).filter { it.isNotEmpty() }

    /**
     * Each emission replaces the previous backend experiment, so this source holds at most one
     * pair.
     */
    private fun getBackendExperiments() =
        getBackendExperiment.asObservable()
            .map { listOf(KeyValue(it.name, it.group)) }
            .startWith(emptyList<KeyValue>())

    /**
     * Asserts the length of the final output is within the defined bucket testing tracking size
     */
    private fun assertLength(s: String): Observable<String> {
        // A 129-character row is logged and becomes an empty Observable. flatMap then emits
        // nothing, and the previously reported dimension stays in place.
        if (s.length > DIMENSIONS_MAX_LENGTH) {
            Timber.e("""
                Cannot report experiments.
                The length of the fields ${s.length} > $DIMENSIONS_MAX_LENGTH.
                Remote Config field named <experiments> might contain too many values
                or the configurations of those values are too large.
                Please amend the <experiments> field.
                The experiments are <$s>.
            """.trimIndent())
            return Observable.empty()
        }

        return Observable.just(s)
    }

    /**
     * Report the final version of the data to analytics
     */
    private fun reportExperiments(s: String) {
        Timber.v("Reporting the current experiments to analytics: $s")
        eventsAnalytics.setCustomDimension(DimensionId.EXPERIMENT, Value.StringValue(s))
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so calling initialise after
     * dispose reports nothing.
     */
    override fun dispose() = subscriptions.dispose()

    /**
     * Sets the experiment provided by the backend
     */
    override fun setExperiment(experiment: ExperimentDimension) =
        legacyBackendExperimentStream.onNext(experiment)

    /**
     * switchMap drops the lookup for an older config map when a newer map arrives.
     */
    private fun remoteConfigExperiments() =
        remoteConfig.updatesStream
            .switchMap { getExperimentsList(it) }
            .startWith(emptyList<KeyValue>())

    /**
     * An error becomes an empty list, so this branch, and with it the combined stream, does not
     * terminate.
     */
    private fun getExperimentsList(map: Map<String, String>) =
        remoteConfig.experiments
            .asObservable()
            .map { setupExperimentValues(it, map) }
            .onErrorReturn { emptyList() }

    /**
     * If the experiments value parses to ["exp_a", " exp b"], whitespace removal gives "exp_a" and
     * "expb". Only keys present in the config map are kept, and associate collapses duplicate keys
     * into one pair.
     */
    private fun setupExperimentValues(s: String, map: Map<String, String>) =
        s.toExperimentList()
            .map { it.replace("\\s".toRegex(), "") }
            .filter { map.containsKey(it) }
            .associate { key -> key to map[key]!! }
            .map { KeyValue(it.key, it.value) }

    /**
     * lift pairs the name and group options into one KeyValue option, and match turns it into a
     * one-element list or an empty list.
     */
    private fun legacyBackendExperiments(): Observable<List<KeyValue>> =
        legacyBackendExperimentStream
            .subscribeOn(schedulers.computation)
            .map { experiment ->
                experiment.name.lift(experiment.group, { name, group ->
                    KeyValue(name, group)
                })
            }
            .map { t -> t.match({ listOf(it) }, { emptyList<KeyValue>() }) }

    /**
     * Parses the CSV string to a list of keys
     */
    private fun String.toExperimentList(): List<String> =
        try {
            // If parsing fails with an IOException, the result is an empty key list, so remote
            // config contributes no pairs.
            csvParser.parse(this)
        } catch (e: IOException) {
            Timber.e(e, "Unable to get CSV data.")
            emptyList()
        }

    data class KeyValue(val key: String, val value: String)
}
