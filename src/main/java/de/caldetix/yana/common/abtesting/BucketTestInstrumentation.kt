package de.caldetix.yana.common.abtesting

import com.opencsv.CSVWriter
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.abtest.IBucketTest
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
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
 * Reports our A/B testing experiments to events analytics.
 *
 * @param schedulers to be used.
 * @param eventsAnalytics to be used.
 * @param remoteConfig to be used.
 * @param getBackendExperiment to be used.
 */
class BucketTestInstrumentation @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val remoteConfig: IRemoteConfigService,
    private val getBackendExperiment: IGetBackendExperimentUseCase,
    private val schedulers: ISchedulers,
    private val csvParser: ICSVParser
) : IBucketTest, Instrumentation {

    /**
     * Longer strings are dropped by assertLength instead of being truncated.
     */
    companion object {
        // Maximum length of the custom dimension value
        private const val GAA_MAX_LENGTH = 128
    }

    private val subscriptions = CompositeDisposable()
    /**
     * The default value gives combineLatest an immediate legacy element. Each setExperiment call
     * then replaces it as the latest value.
     */
    private val legacyBackendExperimentStream =
        BehaviorSubject.createDefault(ExperimentDimension.create(Option.none()))
    /**
     * Concatenation order is remote config, legacy backend, then backend. Duplicate keys are kept,
     * not merged.
     */
    private val combineExperiments = Function3<
        List<KeyValue>, List<KeyValue>,
        List<KeyValue>, List<KeyValue>> { app, legacyBackend, backend ->

            app + legacyBackend + backend
        }

    /**
     * Converts experiment data set into a CSV string of key=value pairs separated with a comma.
     * Example "firstKey=value,secondKey=value".
     *
     * @param list Experiment data of type [KeyValue].
     */
    internal fun toCsv(list: List<KeyValue>): String {
        val writer = StringWriter()

        try {
            CSVWriter(writer).use {
                // With applyQuotesToAll false, fields are quoted only when they need it, so [a=1,
                // b=2] becomes "a=1,b=2".
                it.writeNext(list.map { "${it.key}=${it.value}" }.toTypedArray(), false)
            }
        } catch (e: IOException) {
            Timber.e(e, "Unable to write CSV data.")
        }

        // CSVWriter ends the row with a line break, and trimIndent drops that trailing blank line.
        // For example, "a=1,b=2\n" becomes "a=1,b=2".
        return writer.toString().trimIndent()
    }

    override fun setExperiment(experiment: ExperimentDimension) {
        legacyBackendExperimentStream.onNext(experiment)
    }

    /**
     * Initializes this module.
     */
    override fun initialise() {
        // The length check runs before distinctUntilChanged, so only accepted CSV strings are
        // compared. An identical string is never reported twice in a row.
        val experiments = allExperiments()
            .map { list -> toCsv(list) }
            .flatMap { list -> assertLength(list) }
            .distinctUntilChanged()
            .doOnSubscribe { Timber.d("BucketTestService initialise $it") }
            .subscribeOn(schedulers.computation)

        // An error terminates reporting for good, because nothing resubscribes.
        subscriptions += experiments.subscribe(
            ::reportExperiments,
            { Timber.e(it, "Unable to report experiments.") }
        )
    }

    /**
     * When all three sources are empty, nothing is reported. The previously set dimension stays as
     * it was.
     */
    private fun allExperiments() =
        Observable.combineLatest(
            remoteConfigExperiments(),
            legacyBackendExperiments(),
            getBackendExperiments(),
            combineExperiments
        ).filter { it.isNotEmpty() }

    private fun getBackendExperiments() =
        getBackendExperiment
            .asObservable()
            .map { listOf(KeyValue(it.name, it.group)) }
            .startWith(emptyList<KeyValue>())

    /**
     * Observes the experiments String length. Only up to 128 characters are allowed for a custom dimension.
     * We will log an error if this limit is reached.
     *
     * @param experiments the buckets to be reported.
     */
    internal fun assertLength(experiments: String) =
        if (experiments.length > GAA_MAX_LENGTH) {
            val text = """
                Cannot report experiments.
                The length of the fields ${experiments.length} > $GAA_MAX_LENGTH.
                Remote Config field named <experiments> might contain too many values
                or the configurations of those values are too large.
                Please amend the <experiments> field.
                The experiments are <$experiments>.
            """.trimIndent()
            Timber.e(text)

            // An empty Observable is returned rather than an error, so one oversized set is
            // skipped without ending the stream. Analytics keeps the last valid value.
            Observable.empty<String>()
        } else {
            Observable.just(experiments)
        }

    /**
     * Reports the experiments as custom dimensions to the [eventsAnalytics]
     *
     * @param experiments the buckets to be reported.
     */
    internal fun reportExperiments(experiments: String) {
        Timber.v("Reporting the current experiments to analytics: $experiments")

        // Each call overwrites the single experiment dimension with the full current set.
        eventsAnalytics.setCustomDimension(
            DimensionId.EXPERIMENT,
            Value.StringValue(experiments)
        )
    }

    /**
     * Merges the experiments defined inside the remote config and
     * returns them as a list of [KeyValue].
     */
    private fun remoteConfigExperiments() =
        remoteConfig
            .updatesStream
            .switchMap(::getExperimentsList)
            .startWith(emptyList<KeyValue>())

    /**
     * This method prepares the experiments of type [String] list and maps them with the current configurations.
     *
     * @param configurations Current Configurations as String Map where key is [String] and value is [String]
     */
    internal fun getExperimentsList(configurations: Map<String, String>): Observable<List<KeyValue>> =
        remoteConfig
            .experiments
            .asObservable()
            .map { experiments -> setupExperimentValues(experiments, configurations) }
            .onErrorReturn { emptyList() }

    /**
     * Takes the experiments as csv string and maps it with current configurations and return the result as [KeyValue] list.
     *
     * @param experiments Current active experiments as Csv format.
     * @param configurations Current Configurations as String Map where key is [String] and value is [String]
     */
    private fun setupExperimentValues(
        experiments: String,
        configurations: Map<String, String>
    ): List<KeyValue> = experiments
        .toExperimentList()
        .map { it.replace("\\s".toRegex(), "") }
        .filter { it in configurations }
        .associate { it to configurations[it]!! }
        .map { (key, value) -> KeyValue(key, value) }

    /**
     * Merges the experiment coming from the legacy backend.
     */
    private fun legacyBackendExperiments() =
        legacyBackendExperimentStream
            .subscribeOn(schedulers.computation)
            .map {
                // A KeyValue is produced only when both name and group are present.
                it.name.lift(it.group) { name, group -> KeyValue(name, group) }
            }.map {
                // A missing legacy experiment becomes an empty list rather than no emission, so
                // combineLatest keeps emitting.
                it.match(
                    { listOf(it) },
                    { listOf() }
                )
            }

    /**
     * Converts the experiments into a list of entries.
     */
    private fun String.toExperimentList(): List<String> =
        try {
            // If parsing fails, the remote config contributes no experiments instead of raising an
            // error.
            csvParser.parse(this)
        } catch (e: IOException) {
            Timber.e(e, "Unable to get CSV data.")
            listOf()
        }

    /**
     * KeyValue class for getting the result of [toExperimentList] as list of [KeyValue]
     *
     * @param key the Key which is corresponding to the experiment configuration.
     * @param value the Value is result of the experiment configuration.
     */
    data class KeyValue(val key: String, val value: String)
}
