/*
 * Reports the currently active A/B experiments to analytics as one custom dimension. Three sources
 * feed it: remote-config experiments matched against the config map, a legacy backend experiment
 * pushed through setExperiment, and the backend experiment use case. Each source is combined with
 * combineLatest, and their lists are concatenated. The result is written as a single CSV line of
 * key=value pairs and is skipped if it is over 128 characters or unchanged. Nothing runs until
 * initialise subscribes, and dispose clears that subscription.
 */
package de.caldetix.yana.internal.abtesting

import com.opencsv.CSVWriter
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.interactors.IBucketTest
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.interfaces.IService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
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

class BucketTestService @Inject constructor(
        private val eventsAnalytics: IEventsAnalytics,
        private val remoteConfig: IRemoteConfigService,
        private val getBackendExperiment: IGetBackendExperimentUseCase,
        private val schedulers: ISchedulers,
        private val csvParser: ICSVParser
) : IBucketTest, IService {

    data class KeyValue(val key: String, val value: String)

    private val subscriptions = CompositeDisposable()
    /**
     * Seeded with a default value so this source emits at once and combineLatest need not wait for
     * a setExperiment call; later values replace it.
     */
    private val legacyBackendExperimentStream = BehaviorSubject.createDefault<ExperimentDimension>(ExperimentDimension.create(Option.none()))

    /**
     * The concatenation order (remote config, legacy backend, backend) is the order of the pairs
     * in the reported CSV.
     */
    private val combineExperiments = Function3<List<KeyValue>, List<KeyValue>, List<KeyValue>, List<KeyValue>>
    { appDefinedExperiments, legacyBackendDefinedExperiments, backendDefinedExperiments ->
        appDefinedExperiments + legacyBackendDefinedExperiments + backendDefinedExperiments
    }

    override fun setExperiment(experiment: ExperimentDimension) = legacyBackendExperimentStream.onNext(experiment)

    override fun dispose() = subscriptions.clear()

    override fun initialise() {
        // distinctUntilChanged compares CSV text after the length check, so an identical
        // recombination is not reported again, and an oversized string never becomes the
        // comparison baseline.
        subscriptions +=
            allExperiments()
                .map(::toCsv)
                .flatMap(::assertLength)
                .distinctUntilChanged()
                .subscribeOn(schedulers.computation)
                .subscribe({
                    reportExperiments(it)
                }, {
                    Timber.e(it, "Unable to report experiments.")
                })
    }

    /**
     * The sources seeded with an empty list let combineLatest emit early; this filter drops any
     * combination where all three are empty.
     */
    private fun allExperiments() =
        Observable
                .combineLatest(remoteConfigExperiments(),
                        legacyBackendExperiments(),
                        getBackendExperiments(),
                        combineExperiments)
                .filter { it.isNotEmpty() }

    /**
     * Each use-case emission replaces the previous single pair rather than adding to it.
     */
    private fun getBackendExperiments() =
            getBackendExperiment
                    .asObservable()
                    .map { listOf(KeyValue(it.name, it.group)) }
                    .startWith(emptyList<KeyValue>())

    /**
     * For example, a 129-character string logs an error and returns an empty Observable, so
     * flatMap emits nothing for it while the stream keeps running.
     */
    private fun assertLength(fields: String) : Observable<String> {
        if (fields.length > 128) {
            Timber.e("""
                Cannot report experiments.
                The length of the fields ${fields.length} > 128.
                Remote Config field named <experiments> might contain too many values
                or the configurations of those values are too large.
                Please amend the <experiments> field.
                The experiments are <$fields>.
            """.trimIndent())
            return Observable.empty()
        } else {
            return Observable.just(fields)
        }
    }

    private fun reportExperiments(experiments: String) {
        Timber.v("Reporting the current experiments to analytics: $experiments")
        eventsAnalytics.setCustomDimension(
                dimension = DimensionId.EXPERIMENT,
                value = Value.StringValue(experiments))
    }

    private fun remoteConfigExperiments(): Observable<List<KeyValue>> =
            remoteConfig
                    .updatesStream
                    .switchMap {
                        // switchMap drops the lookup for an older config map when a newer update
                        // arrives.
                        getExperimentsList(it)
                    }
                    .startWith(emptyList<KeyValue>()) // Ensure that app experiments will be evaluated

    /**
     * onErrorReturn turns a failed read into an empty list, so one error does not terminate the
     * combined stream.
     */
    private fun getExperimentsList(configurations: Map<String, String>) =
            remoteConfig
                    .experiments
                    .asObservableV2()
                    .map { setupExperimentValues(it, configurations) }
                    .onErrorReturn { emptyList() }

    /**
     * Each parsed name has all whitespace removed, so " exp b" becomes "expb", and it is kept only
     * if the config map has that key, whose value becomes the variant. associateWith also
     * collapses duplicate names into one pair, and the earlier filter keeps the !! lookup from
     * failing.
     */
    private fun setupExperimentValues(
            experiments: String,
            configurations: Map<String, String>) =
            experiments
                    .toExperimentList()
                    .map {
                        it.replace("\\s".toRegex(), "")
                    }
                    .filter {
                        configurations.containsKey(it)
                    }
                    .associateWith {
                        // Get the variant config
                        configurations[it]!!
                    }
                    .map { KeyValue(it.key, it.value) }

    private fun legacyBackendExperiments() =
        legacyBackendExperimentStream
                .subscribeOn(schedulers.computation)
                .map {
                    // lift yields a pair only when both name and group are present; otherwise the
                    // next map produces an empty list.
                    it.name()
                            .lift(it.group(), { name, group ->
                                KeyValue(name, group)
                            })
                }
                .map { it.match({ listOf(it) }, { emptyList() }) }

    /**
     * For example, pairs (a,1) and (b,2) give "a=1,b=2" because quoting is disabled. trimIndent
     * removes the trailing newline the writer appends, and on IOException whatever was already
     * written is returned.
     */
    private fun toCsv(experimentsValues: List<KeyValue>) : String {
        val writer = StringWriter()
        try {
            CSVWriter(writer).use { csvWriter ->
                csvWriter.writeNext(
                        experimentsValues
                                .map { "${it.key}=${it.value}" }
                                .toTypedArray()
                        , false // don't apply quotes to each named value, default: true
                )
            }
        } catch (e: IOException) {
            Timber.e(e, "Unable to write CSV data.")
        }
        return writer
                .toString()
                .trimIndent() // Remove new line character
    }

    /**
     * A parse failure is logged and yields an empty list, so that config value contributes no
     * experiments.
     */
    private fun String.toExperimentList() : List<String> {
        var verified: List<String> = listOf()
        try {
            verified = csvParser.parse(this)
        } catch (e: IOException) {
            Timber.e(e, "Unable to get CSV data.")
        }
        return verified
    }
}
