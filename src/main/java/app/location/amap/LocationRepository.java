/*
 * Supplies device location and geo data as RxJava Flowables. The static setup reads the
 * application from AppHolder, takes the GeoDataSource instance, sets the AMap privacy flags, then
 * gives the lazily built client its lazily built option. ClientFactory and OptionFactory call back
 * into this class for the context and the option, so that setup has to run in order. Platform
 * fixes come from GpsLocationSource, which registers an EmitterLocationListener with
 * LocationManager for each subscription. observeLocation merges two such sources and stores real
 * fixes in lastLocation, while the remaining observe methods wrap GeoDataSource calls.
 */
package app.location.amap;

import app.lib.ext.rx.core.util.LazyFactory;
import app.core.location.amap.data.remote.api.GeoDataSource;
import app.geo.address.GeoAddress;
import app.geo.address.IpLocation;
import app.core.location.amap.data.model.LocationOptions;
import app.geo.address.RegeocodeAddress;
import app.lifecycle.AppHolder;
import lifecycle.observe.ValueHolder;
import app.binding.core.common.util.logging.Logger;
import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;
import kotlin.Lazy;
import runtime.jvm.internal.Preconditions;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class LocationRepository {
    private static final Application appContext;
    /**
     * Sentinel returned by every fallback path; recordLocation skips anything
     * Preconditions.isEqual reports equal to it, so lastLocation is never overwritten with it
     * there.
     */
    private static final Location DEFAULT_LOCATION = new Location(StringDecoder.decode(new byte[]{}, 173));
    private static final GeoDataSource dataSource;

    public static final LocationRepository INSTANCE = new LocationRepository();
    private static final long MIN_TIMEOUT_MS = 1000;
    /**
     * Built by ClientFactory on the first getClient call, which happens in the static block.
     */
    private static final Lazy clientLazy = LazyFactory.lazy(ClientFactory.INSTANCE);
    private static final Lazy optionLazy = LazyFactory.lazy(OptionFactory.INSTANCE);

    /**
     * Flowable source for one provider name: each subscription gets its own listener registration,
     * and cancelling the subscription unregisters it.
     */
    public static final class GpsLocationSource implements FlowableOnSubscribe<Location> {
        private final String provider;

        public GpsLocationSource(String provider) {
            Preconditions.checkNotNull(provider, StringDecoder.decode(new byte[]{}, 113));
            this.provider = provider;
        }

        /**
         * Runs from the emitter's cancellable: logs the provider, then unregisters the listener so
         * no further fixes arrive.
         */
        private static final void cancelUpdates(LocationManager manager, EmitterLocationListener listener, GpsLocationSource source) {
            Preconditions.checkNotNull(listener, TextDecoder.decode(new byte[]{}, 10));
            Preconditions.checkNotNull(source, TextDecoder.decode(new byte[]{}, 30));
            StringBuilder builder = new StringBuilder().append(TextDecoder.decode(new byte[]{}, 185)).append(source.getProvider());
            String message = TextBuilder.decodeText(new byte[]{}, 131, builder);
            Logger.wtf(message == null ? null : message.toString());
            manager.removeUpdates(listener);
        }

        public final String getProvider() {
            return this.provider;
        }

        @Override
        @SuppressLint("MissingPermission")
        public void subscribe(FlowableEmitter<Location> emitter) {
            Preconditions.checkNotNull(emitter, TextDecoder.decode(new byte[]{}, 107));
            Application application = LocationRepository.getApplication();
            Object service = application.getSystemService(TextDecoder.decode(new byte[]{}, 244));
            // A missing or unexpected service leaves manager null, which takes the error path
            // below instead of a cast failure.
            LocationManager manager = service instanceof LocationManager ? (LocationManager) service : null;
            if (manager == null) {
                // After cancellation an onError would go to the global RxJava error handler, so it
                // is only sent while the subscriber is still there.
                if (!emitter.isCancelled()) {
                    emitter.onError(new RuntimeException(TextDecoder.decode(new byte[]{}, 31)));
                }
                return;
            }
            // Only checks that the provider list is non-null; the list itself is not used.
            Preconditions.checkNotNullResult(manager.getAllProviders(), StringDecoder.decode(new byte[]{}, 101));
            EmitterLocationListener listener = new EmitterLocationListener(emitter);
            try {
                // Zero minimum time and distance request every update. A thrown exception is
                // printed and swallowed, so the stream then emits nothing until it is cancelled,
                // for example by the timeout in observeLocation.
                manager.requestLocationUpdates(provider, 0L, 0.0f, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancellation comes from take(1) after the first fix or from timeout, and it removes
            // the listener from LocationManager.
            emitter.setCancellable(() -> cancelUpdates(manager, listener, this));
        }
    }

    /**
     * Bridges LocationListener callbacks into one emitter. Only onLocationChanged emits; status
     * changes are logged, and enable or disable calls are just null-checked.
     */
    public static final class EmitterLocationListener implements LocationListener {
        private final FlowableEmitter<? super Location> emitter;

        public EmitterLocationListener(FlowableEmitter<? super Location> emitter) {
            Preconditions.checkNotNull(emitter, TextDecoder.decode(new byte[]{}, 182));
            this.emitter = emitter;
        }

        public final FlowableEmitter<? super Location> getEmitter() {
            return this.emitter;
        }

        @Override
        public void onLocationChanged(Location location) {
            Preconditions.checkNotNull(location, TextDecoder.decode(new byte[]{}, 57));
            String message = Preconditions.format(StringDecoder.decode(new byte[]{}, 81), location);
            Logger.wtf(message == null ? null : message.toString());
            // Fixes that arrive after the subscriber cancelled, before removeUpdates takes effect,
            // are dropped.
            if (!this.emitter.isCancelled()) {
                this.emitter.onNext(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int state, Bundle extras) {
            Logger.wtf(provider + ':' + state);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Preconditions.checkNotNull(provider, TextDecoder.decode(new byte[]{}, 253));
        }

        @Override
        public void onProviderEnabled(String provider) {
            Preconditions.checkNotNull(provider, StringDecoder.decode(new byte[]{}, 150));
        }
    }

    private LocationRepository() {
    }

    private final AMapLocationClient getClient() {
        return (AMapLocationClient) clientLazy.getValue();
    }

    public static final Application getApplication() {
        return appContext;
    }

    static {
        Application application = AppHolder.INSTANCE.getApplication();
        appContext = application;
        dataSource = GeoDataSource.Companion.getInstance();
        INSTANCE.configurePrivacy(application);
        INSTANCE.getClient().setLocationOption(INSTANCE.getLocationOption());
        // lastLocation has no initializer of its own; one placed at its later declaration would
        // run after this block and replace the value set here.
        lastLocation = DEFAULT_LOCATION;
    }

    /**
     * Asks for one high-accuracy fix with an address, a 6000 ms HTTP timeout, a 2000 ms interval
     * and caching on. setLocationProtocol is static, so HTTPS applies to every option, not only
     * this one.
     */
    private final AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(6000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        option.setSensorEnable(false);
        option.setMockEnable(true);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * Lets OptionFactory reach the private createOption.
     */
    public static final AMapLocationClientOption buildOption(LocationRepository repository) {
        return repository.createOption();
    }

    private final AMapLocationClientOption getLocationOption() {
        return (AMapLocationClientOption) optionLazy.getValue();
    }

    /**
     * Marks the privacy notice as shown and agreed for the given context.
     */
    private final void configurePrivacy(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    /**
     * A null callback result becomes an error; otherwise the fix is forwarded.
     */
    private static final void emitLocation(ObservableEmitter<AMapLocation> emitter, AMapLocation location) {
        if (location == null) {
            emitter.onError(new RuntimeException(TextDecoder.decode(new byte[]{}, 189)));
        } else {
            emitter.onNext(location);
        }
    }

    /**
     * Binds a listener for this emitter to the shared client and starts it; the option from
     * createOption requests a single fix.
     */
    private static final void startLocationUpdates(ObservableEmitter<AMapLocation> emitter) {
        LocationRepository repository = INSTANCE;
        repository.getClient().setLocationListener(location -> emitLocation(emitter, location));
        Logger.trace(TextDecoder.decode(new byte[]{}, 79));
        repository.getClient().startLocation();
    }

    /**
     * A failed or timed-out attempt yields the default, which is skipped, so the previous real fix
     * stays in lastLocation.
     */
    private static final void recordLocation(Location location) {
        LocationRepository repository = INSTANCE;
        if (!Preconditions.isEqual(location, repository.getDefaultLocation())) {
            Preconditions.checkNotNullResult(location, StringDecoder.decode(new byte[]{}, 237));
            repository.setLastLocation(location);
        }
    }

    /**
     * Each fallback ignores the throwable and yields the default location.
     */
    private static final Location networkFallbackOnError(Throwable error) {
        return INSTANCE.getDefaultLocation();
    }

    private static final Location gpsFallbackOnError(Throwable error) {
        return INSTANCE.getDefaultLocation();
    }

    private static final Location timeoutFallbackOnError(Throwable error) {
        return INSTANCE.getDefaultLocation();
    }

    // Takes the first fix from each provider within the timeout (at least one second) and gives the last one;
    // a provider that fails gives the default location, and so does a timeout before any fix.
    public final Flowable<Location> observeLocation(long timeoutMs) {
        // For example, 300 becomes 1000, while 5000 stays 5000.
        long timeout = timeoutMs < 1000 ? 1000 : timeoutMs;
        // take(1) completes each source after its first fix, which cancels it. onErrorReturn per
        // source keeps one provider's failure from ending the merge; the failure adds a default
        // item instead.
        Flowable located = Flowable.merge(observeNetworkLocation().take(1L).onErrorReturn(error -> {
            return gpsFallbackOnError(error);
        }), observeGpsLocation().take(1L).onErrorReturn(error -> {
            return networkFallbackOnError(error);
        })).timeout(timeout, TimeUnit.MILLISECONDS, Flowable.empty()).doOnNext(location -> {
            // The default from a failing source also passes here but is not stored. If it is the
            // last item, last returns it: a network fix at 300 ms followed by a GPS error at 500
            // ms yields the default.
            recordLocation(location);
        }).onErrorReturn(error -> {
            return timeoutFallbackOnError(error);
        }).last(getDefaultLocation()).toFlowable();
        Preconditions.checkNotNullResult(located, TextDecoder.decode(new byte[]{}, 15));
        return located;
    }

    /**
     * Uses the one-second minimum timeout.
     */
    public final Flowable<Location> observeLocationDefault() {
        return observeLocation(1000L);
    }

    public final Flowable<AMapLocation> observeAmapLocations() {
        // The client is started on the io scheduler; LATEST keeps only the newest unread fix.
        Flowable flowable = Observable.<AMapLocation>create(emitter -> startLocationUpdates(emitter)).subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, TextDecoder.decode(new byte[]{}, 40));
        return flowable;
    }

    public final Flowable<Location> observeGpsLocation() {
        // A new GpsLocationSource is created per call, and each subscription registers its own
        // listener.
        Flowable created = Flowable.create(new GpsLocationSource(TextDecoder.decode(new byte[]{}, 56)), BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(created, StringDecoder.decode(new byte[]{}, 147));
        return created;
    }

    public final Flowable<Location> observeNetworkLocation() {
        Flowable created = Flowable.create(new GpsLocationSource(StringDecoder.decode(new byte[]{}, 217)), BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(created, StringDecoder.decode(new byte[]{}, 77));
        return created;
    }

    public final GeoDataSource getDataSource() {
        return dataSource;
    }

    public final Flowable<ValueHolder<IpLocation>> observeLocationData() {
        // No subscribeOn is set here, unlike the geofence, address and geocode queries, which move
        // to the io scheduler.
        Flowable flowable = LazyFactory.toObservable(dataSource.ipLocation(), null, 1)
                .toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, StringDecoder.decode(new byte[]{}, 19));
        return flowable;
    }

    public final Flowable<ValueHolder<Object>> observeStatus() {
        Flowable flowable = LazyFactory.toObservable(dataSource.status(), null, 1)
                .toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, TextDecoder.decode(new byte[]{}, 90));
        return flowable;
    }

    public final Flowable<ValueHolder<RegeocodeAddress>> observeGeofence(String gid, String msg) {
        Preconditions.checkNotNull(gid, TextDecoder.decode(new byte[]{}, 60));
        Preconditions.checkNotNull(msg, StringDecoder.decode(new byte[]{}, 248));
        Flowable flowable = LazyFactory.toObservable(dataSource.geofence(gid, msg), null, 1)
                .subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, StringDecoder.decode(new byte[]{}, 100));
        return flowable;
    }

    public final Flowable<ValueHolder<LocationOptions>> observeOptions() {
        Flowable flowable = LazyFactory.toObservable(dataSource.options(), null, 1)
                .toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, StringDecoder.decode(new byte[]{}, 85));
        return flowable;
    }

    public final Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Written by the static block, recordLocation and setLastLocation; it starts as
     * DEFAULT_LOCATION.
     */
    private static Location lastLocation;

    /**
     * Unlike recordLocation, this accepts any non-null location, including the default.
     */
    public final void setLastLocation(Location location) {
        Preconditions.checkNotNull(location, TextDecoder.decode(new byte[]{}, 212));
        lastLocation = location;
    }

    public final Location getDefaultLocation() {
        return DEFAULT_LOCATION;
    }

    public final Flowable<ValueHolder<GeoAddress>> observeAddress(String v) {
        Preconditions.checkNotNull(v, TextDecoder.decode(new byte[]{}, 89));
        Flowable flowable = LazyFactory.toObservable(dataSource.regeocode(v), null, 1).subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, StringDecoder.decode(new byte[]{}, 65));
        return flowable;
    }

    public final Flowable<ValueHolder<GeoAddress>> queryGeocode(String address) {
        Preconditions.checkNotNull(address, StringDecoder.decode(new byte[]{}, 102));
        Flowable flowable = LazyFactory.toObservable(dataSource.geocode(address), null, 1).subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.LATEST);
        Preconditions.checkNotNullResult(flowable, TextDecoder.decode(new byte[]{}, 255));
        return flowable;
    }
}
