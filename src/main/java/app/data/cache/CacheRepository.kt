/*
 * Loads four kinds of weather forecast (details, summary, hourly list and precipitation pages) and
 * publishes each into its own LiveData relay as a ValueHolder state. The observe methods first
 * query a cache row by a key prefix plus the station id, then choose between that row and the
 * network. A row is used only while it is complete and under two hours old; its path text is
 * parsed as JSON with Gson. Otherwise the fetch methods call the weather service, validate the
 * envelope with the extract helpers, switch to the main thread, set the relay and then call the
 * refresh methods, which pass the relay's current value to the DAO.
 */
package app.data.cache

import app.util.strings.builder.TextBuilder
import com.strings.codec.StringDecoder
import app.binding.core.common.util.logging.Logger
import lifecycle.observe.ValueHolder
import app.cache.store.CacheStore
import app.cache.store.dao
import app.cache.store.DownloadTask
import com.app.weather.core.data.api.WeatherServiceHolder
import app.weather.model.ActionResult
import app.weather.model.CoroutineUtils as ForecastDetails
import app.weather.model.ForecastEnvelope
import app.weather.model.HourlyEnvelope
import app.weather.model.HourlyForecast
import app.weather.model.Lazy
import app.weather.model.PrecipitationForecast
import app.weather.model.ResultCallback as SummaryItem
import app.location.amap.LocationRepository
import app.text.codec.bytes.impl.ByteStringDecoder
import json.shared.holder.GsonProvider
import androidx.lifecycle.MutableLiveData as Deferred
import androidx.lifecycle.LiveData as ObservableValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object CacheRepository {

    /**
     * Re-read on every access, so each fetch uses whatever service WeatherServiceHolder holds at
     * that moment.
     */
    private val database get() = WeatherServiceHolder.INSTANCE.service
    /**
     * Each relay starts with a NamedHolder, so observers see a non-null state before any load;
     * later values come from the store, mark and report helpers below.
     */
    private val pagesRelay = Deferred<ValueHolder<PrecipitationForecast>>(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 166)))
    private val detailsRelay = Deferred<ValueHolder<ForecastDetails>>(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 187)))
    private val listRelay = Deferred<ValueHolder<HourlyForecast<*>>>(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 229)))
    private val summaryRelay = Deferred<ValueHolder<SummaryItem>>(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 35)))
    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms; a row whose timestamp is older than this counts as stale.
     */
    private const val cacheMaxAgeMs = 2 * 60 * 60 * 1000L

    /**
     * Exposed as read-only LiveData, so only this object can change the relay.
     */
    fun detailsStream(): ObservableValue<ValueHolder<ForecastDetails>> = detailsRelay

    fun summaryStream(): ObservableValue<ValueHolder<SummaryItem>> = summaryRelay

    fun listStream(): ObservableValue<ValueHolder<HourlyForecast<*>>> = listRelay

    fun pagesStream(): ObservableValue<ValueHolder<PrecipitationForecast>> = pagesRelay

    /**
     * Acts only when the id is non-empty and the relay's holder yields a non-null value; that
     * value goes to findByPath under the key prefix plus the id, and the result is ignored.
     */
    fun refreshDetails(stationId: String) {
        if (stationId.isNotEmpty()) {
            detailsRelay.value?.value?.let {
                CacheStore.dao().findByPath(ByteStringDecoder.decode(byteArrayOf(), 78) + stationId, it)
                    .subscribeBy(onSuccess = { })
            }
        }
    }

    /**
     * Same pattern as refreshDetails, using the summary relay and its own key prefix.
     */
    fun refreshSummary(stationId: String) {
        if (stationId.isNotEmpty()) {
            summaryRelay.value?.value?.let {
                CacheStore.dao().findByPath(StringDecoder.decode(byteArrayOf(), 121) + stationId, it)
                    .subscribeBy(onSuccess = { })
            }
        }
    }

    /**
     * Same pattern as refreshDetails, using the list relay.
     */
    fun refreshList(stationId: String) {
        if (stationId.isNotEmpty()) {
            listRelay.value?.value?.let {
                CacheStore.dao().findByPath(StringDecoder.decode(byteArrayOf(), 25) + stationId, it)
                    .subscribeBy(onSuccess = { })
            }
        }
    }

    /**
     * Same pattern as refreshDetails, using the pages relay.
     */
    fun refreshPage(stationId: String) {
        if (stationId.isNotEmpty()) {
            pagesRelay.value?.value?.let {
                CacheStore.dao().findByPath(ByteStringDecoder.decode(byteArrayOf(), 91) + stationId, it)
                    .subscribeBy(onSuccess = { })
            }
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread; the summary relay is left as
     * it is.
     */
    fun clearAll() {
        detailsRelay.setValue(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 164)))
        pagesRelay.setValue(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 13)))
        listRelay.setValue(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 180)))
    }

    /**
     * defaultIfEmpty turns a missing row into a placeholder DownloadTask, so the flatMap in the
     * observe methods always gets one row instead of an empty completion.
     */
    fun queryDetailsRow(stationId: String): Observable<DownloadTask> =
        CacheStore.dao().queryByKey(ByteStringDecoder.decode(byteArrayOf(), 225) + stationId)
            .defaultIfEmpty(DownloadTask(""))
            .toObservable()

    fun queryPageRow(stationId: String): Observable<DownloadTask> =
        CacheStore.dao().queryByKey(ByteStringDecoder.decode(byteArrayOf(), 45) + stationId)
            .defaultIfEmpty(DownloadTask(""))
            .toObservable()

    fun queryDetailsFromDb(stationId: String): Observable<DownloadTask> =
        CacheStore.dao().queryByKey(StringDecoder.decode(byteArrayOf(), 6) + stationId)
            .defaultIfEmpty(DownloadTask(""))
            .toObservable()

    fun queryDetailsByKey(stationId: String): Observable<DownloadTask> =
        CacheStore.dao().queryByKey(StringDecoder.decode(byteArrayOf(), 89) + stationId)
            .defaultIfEmpty(DownloadTask(""))
            .toObservable()

    /**
     * The coordinates are logged before the request. Work runs on the io scheduler, while doOnNext
     * and doOnError run on the main thread, where the relay's setValue is allowed. doOnError only
     * records the failure state; the error still reaches the subscriber.
     */
    fun fetchDetails(lat: String, lng: String, locationId: String): Observable<ForecastDetails> {
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 144, builder, lat)
        Logger.notice(builder.append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(lng).toString())
        return database.getRealtimeWeather(lat, lng)
            .map(::extractDetails)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { storeDetailsAndPersist(locationId, it) }
            .doOnError(::reportDetailsPersistError)
    }

    /**
     * Same chain as fetchDetails, without logging; extractPage also copies the keypoint text onto
     * the result.
     */
    fun fetchPage(lat: String, lng: String, locationId: String): Observable<PrecipitationForecast> =
        database.getMinutelyWeather(lat, lng)
            .map(::extractPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { storePageAndPersist(locationId, it) }
            .doOnError(::reportPagesLoadError)

    /**
     * Same chain for the daily summary; on success storeSummaryInMemory sets the relay, then
     * refreshes.
     */
    fun fetchSummary(lat: String, lng: String, locationId: String): Observable<SummaryItem> =
        database.getDailyWeather(lat, lng)
            .map(::extractSummary)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { storeSummaryInMemory(locationId, it) }
            .doOnError(::reportSummaryStoreError)

    /**
     * Same chain for hourly data; extractItem validates the hourly map and returns the whole
     * result.
     */
    fun observeList(lat: String, lng: String, locationId: String): Observable<HourlyForecast<*>> =
        database.getHourlyWeather(lat, lng)
            .map(::extractItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { storeItemInMemory(locationId, it) }
            .doOnError(::reportListLoadError)

    /**
     * The row observable emits a single row, so the result is either the cached parse or a network
     * fetch, never both.
     */
    fun observeDetails(lat: String, lng: String, locationId: String): Observable<ForecastDetails> =
        queryDetailsFromDb(locationId).flatMap { loadDetailsCachedOrRemote(lat, lng, locationId, it) }

    /**
     * Reads its row through queryDetailsByKey and resolves it with loadDetailsCachedOrRemoteAlt,
     * which yields SummaryItem values.
     */
    fun observeSummary(lat: String, lng: String, locationId: String): Observable<SummaryItem> =
        queryDetailsByKey(locationId).flatMap { loadDetailsCachedOrRemoteAlt(lat, lng, locationId, it) }

    fun observeListCached(lat: String, lng: String, locationId: String): Observable<HourlyForecast<*>> =
        queryDetailsRow(locationId).flatMap { loadListCachedOrRemote(lat, lng, locationId, it) }

    fun observePageCached(lat: String, lng: String, locationId: String): Observable<PrecipitationForecast> =
        queryPageRow(locationId).flatMap { loadPageCachedOrRemote(lat, lng, locationId, it) }

    /**
     * Subscribes on the io scheduler and discards every emitted location.
     */
    fun prefetchAll() {
        LocationRepository.INSTANCE.observeLocationDefault()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { })
    }

    /**
     * Example: a row saved 1 h ago gives an age of 3,600,000 ms, which is below 7,200,000, so the
     * path JSON is parsed. At 3 h the age is 10,800,000 ms, so fetchDetails runs instead, which
     * also writes the result back through refreshDetails.
     */
    private fun loadDetailsCachedOrRemote(lat: String, lng: String, locationId: String, row: DownloadTask): ObservableSource<ForecastDetails> {
        // The cached copy is used only while it is complete and younger than the max age
        val fresh = !row.url.isNullOrEmpty() && !row.path.isNullOrEmpty() &&
            (System.currentTimeMillis() - row.timestamp) < cacheMaxAgeMs
        return if (!fresh) {
            fetchDetails(lat, lng, locationId)
        } else {
            // doOnSubscribe posts a NullableHolder, because subscription may happen off the main
            // thread. The parsed value is then set on the main thread without a refresh call.
            Observable.just(GsonProvider.provide().fromJson(row.path, ForecastDetails::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { markDetailsLoading(it) }
                .doOnNext(::storeDetailsInMemory)
                .doOnError(::reportDetailsStoreError)
        }
    }

    /**
     * Same freshness rule as loadDetailsCachedOrRemote, but the cached branch posts no
     * NullableHolder when subscribed.
     */
    private fun loadDetailsCachedOrRemoteAlt(lat: String, lng: String, locationId: String, row: DownloadTask): ObservableSource<SummaryItem> {
        val fresh = !row.url.isNullOrEmpty() && !row.path.isNullOrEmpty() &&
            (System.currentTimeMillis() - row.timestamp) < cacheMaxAgeMs
        return if (!fresh) {
            fetchSummary(lat, lng, locationId)
        } else {
            Observable.just(GsonProvider.provide().fromJson(row.path, SummaryItem::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(::storeSummaryItem)
                .doOnError(::reportSummaryLoadError)
        }
    }

    /**
     * Same freshness rule; the stale branch delegates to observeList, which fetches from the
     * network.
     */
    private fun loadListCachedOrRemote(lat: String, lng: String, locationId: String, row: DownloadTask): ObservableSource<HourlyForecast<*>> {
        val fresh = !row.url.isNullOrEmpty() && !row.path.isNullOrEmpty() &&
            (System.currentTimeMillis() - row.timestamp) < cacheMaxAgeMs
        return if (!fresh) {
            observeList(lat, lng, locationId)
        } else {
            // Gson is given the raw HourlyForecast class, so the generic type argument is not kept
            // in the parsed object.
            Observable.just(GsonProvider.provide().fromJson(row.path, HourlyForecast::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { markListLoading(it) }
                .doOnNext(::storeListInMemory)
                .doOnError(::reportListCacheError)
        }
    }

    /**
     * Same freshness rule; the stale branch calls fetchPage and the cached branch marks the pages
     * relay as loading.
     */
    private fun loadPageCachedOrRemote(lat: String, lng: String, locationId: String, row: DownloadTask): ObservableSource<PrecipitationForecast> {
        val fresh = !row.url.isNullOrEmpty() && !row.path.isNullOrEmpty() &&
            (System.currentTimeMillis() - row.timestamp) < cacheMaxAgeMs
        return if (!fresh) {
            fetchPage(lat, lng, locationId)
        } else {
            Observable.just(GsonProvider.provide().fromJson(row.path, PrecipitationForecast::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { markPagesLoading(it) }
                .doOnNext(::storePageInMemory)
                .doOnError(::reportPagesFetchError)
        }
    }

    /**
     * The relay must be set before refreshDetails, because refreshDetails reads the relay's
     * current value; swapping the two calls would hand the previous value to the DAO.
     */
    private fun storeDetailsAndPersist(locationId: String, detail: ForecastDetails) {
        detailsRelay.setValue(ValueHolder.NonNullHolder(detail))
        refreshDetails(locationId)
    }

    /**
     * Same order as storeDetailsAndPersist: set the relay, then refresh the pages row from it.
     */
    private fun storePageAndPersist(locationId: String, value: PrecipitationForecast) {
        pagesRelay.setValue(ValueHolder.NonNullHolder(value))
        refreshPage(locationId)
    }

    /**
     * Used for cached reads, so there is no refresh call and the row is not rewritten from its own
     * content.
     */
    private fun storeSummaryItem(value: SummaryItem) {
        summaryRelay.setValue(ValueHolder.NonNullHolder(value))
    }

    /**
     * Set first, then refresh, so refreshSummary reads the new value.
     */
    private fun storeSummaryInMemory(locationId: String, value: SummaryItem) {
        summaryRelay.setValue(ValueHolder.NonNullHolder(value))
        refreshSummary(locationId)
    }

    /**
     * Set first, then refresh, so refreshList reads the new value.
     */
    private fun storeItemInMemory(locationId: String, item: HourlyForecast<*>) {
        listRelay.setValue(ValueHolder.NonNullHolder(item))
        refreshList(locationId)
    }

    /**
     * Cached path only, without a refresh call.
     */
    private fun storeListInMemory(item: HourlyForecast<*>) {
        listRelay.setValue(ValueHolder.NonNullHolder(item))
    }

    private fun storePageInMemory(value: PrecipitationForecast) {
        pagesRelay.setValue(ValueHolder.NonNullHolder(value))
    }

    private fun storeDetailsInMemory(detail: ForecastDetails) {
        detailsRelay.setValue(ValueHolder.NonNullHolder(detail))
    }

    /**
     * postValue can be called from any thread; LiveData delivers the value on the main thread
     * later.
     */
    private fun markDetailsLoading(disposable: Disposable) {
        detailsRelay.postValue(ValueHolder.NullableHolder<ForecastDetails>())
    }

    private fun markListLoading(disposable: Disposable) {
        listRelay.postValue(ValueHolder.NullableHolder<HourlyForecast<*>>())
    }

    private fun markPagesLoading(disposable: Disposable) {
        pagesRelay.postValue(ValueHolder.NullableHolder<PrecipitationForecast>())
    }

    /**
     * Each report helper replaces the relay's value with a NamedHolder holding its own decoded
     * text. The helpers run on the main thread after observeOn, so setValue is allowed.
     */
    private fun reportDetailsStoreError(error: Throwable) {
        detailsRelay.setValue(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 165)))
    }

    private fun reportDetailsPersistError(error: Throwable) {
        detailsRelay.setValue(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 33)))
    }

    private fun reportSummaryStoreError(error: Throwable) {
        summaryRelay.setValue(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 10)))
    }

    private fun reportSummaryLoadError(error: Throwable) {
        summaryRelay.setValue(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 94)))
    }

    private fun reportListLoadError(error: Throwable) {
        listRelay.setValue(ValueHolder.NamedHolder(StringDecoder.decode(byteArrayOf(), 69)))
    }

    private fun reportListCacheError(error: Throwable) {
        listRelay.setValue(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 78)))
    }

    private fun reportPagesLoadError(error: Throwable) {
        pagesRelay.setValue(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 179)))
    }

    private fun reportPagesFetchError(error: Throwable) {
        pagesRelay.setValue(ValueHolder.NamedHolder(ByteStringDecoder.decode(byteArrayOf(), 135)))
    }

    /**
     * Inside map, a thrown RuntimeException becomes onError, which reaches
     * reportDetailsPersistError. Both the envelope status and the nested realtime status must
     * match. A null result or realtime makes the safe-call chain null, so the check fails before
     * the non-null assertion runs.
     */
    private fun extractDetails(envelope: ActionResult<ForecastDetails>): ForecastDetails {
        if (envelope.status != ByteStringDecoder.decode(byteArrayOf(), 28) ||
            envelope.result?.realtime?.status != StringDecoder.decode(byteArrayOf(), 209))
            throw RuntimeException()
        return envelope.result!!.realtime as ForecastDetails
    }

    /**
     * Same two-level status check as extractDetails, applied to the daily section.
     */
    private fun extractSummary(envelope: Lazy<SummaryItem>): SummaryItem {
        if (envelope.status != StringDecoder.decode(byteArrayOf(), 114) ||
            envelope.result?.daily?.status != StringDecoder.decode(byteArrayOf(), 196))
            throw RuntimeException()
        return envelope.result!!.daily as SummaryItem
    }

    /**
     * hourly is checked through a safe cast to Map; if it is not a map, get returns null, the
     * comparison fails and the method throws. The whole result is returned, not just hourly.
     */
    private fun extractItem(envelope: HourlyEnvelope<HourlyForecast<*>>): HourlyForecast<*> {
        if (envelope.status != ByteStringDecoder.decode(byteArrayOf(), 155) ||
            (envelope.result?.hourly as? Map<*, *>)?.get("status") != ByteStringDecoder.decode(byteArrayOf(), 188))
            throw RuntimeException()
        return envelope.result as HourlyForecast<*>
    }

    /**
     * A null minutely section already fails the status check, so the assignment below runs only on
     * a present forecast, which gets the envelope's keypoint as its description.
     */
    private fun extractPage(envelope: ForecastEnvelope<PrecipitationForecast>): PrecipitationForecast {
        if (envelope.status != StringDecoder.decode(byteArrayOf(), 202) ||
            envelope.result?.minutely?.status != StringDecoder.decode(byteArrayOf(), 95))
            throw RuntimeException()
        val forecast = envelope.result!!.minutely
        forecast?.description = envelope.result!!.keypoint
        return forecast as PrecipitationForecast
    }
}
