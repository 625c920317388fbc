/*
 * Keeps one lazily built, process-wide observer that holds two ServerClock snapshots, each pairing
 * a server time with wall-clock and elapsed-realtime readings. Snapshots come from fields, or are
 * reloaded from VersionParser when missing or invalid, and new ones are recorded back through it.
 * Server time for a snapshot is projected from the fetcher's cached clock. syncTime suspends on a
 * fetch and backfills the server time of any snapshot that still lacks one.
 */
package app.core.data.time.sync;

import app.core.sdk.base.time.ServerClock;
import app.core.sdk.base.time.ServerTimeFetcher;
import app.support.text.codec.strings.EncodedStrings;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.os.SystemClock;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListObserver {
  /**
   * Holder keeps no state of its own; every call resolves through lazyObserver, so all callers
   * share one instance.
   */
  public static final Holder lazyInstance = new Holder(null);
  private static final Lazy<ListObserver> lazyObserver = LazyFactory.lazy(Companion.INSTANCE);
  public static final String DECODED_STRING = StringDecoder.decode(new byte[]{}, 111);

  /**
   * One fetcher per observer, created on the first getAgent call and reused afterwards.
   */
  private final Lazy agentLazy = LazyFactory.lazy(ExpiryRow.INSTANCE);
  /**
   * Cached snapshots; the getters replace them when they are null or no longer valid.
   */
  private ServerClock localTimestamp;
  private ServerClock timestamp;

  public static final Lazy getLazy() {
    return lazyObserver;
  }

  private final ServerTimeFetcher getAgent() {
    return (ServerTimeFetcher) agentLazy.getValue();
  }

  /**
   * First non-null snapshot wins: later calls are ignored, so only the first one is recorded.
   */
  private final void setLocalTimestamp(ServerClock serverClock) {
    if (serverClock == null) {
      return;
    }
    if (localTimestamp != null) {
      return;
    }
    localTimestamp = serverClock;
    VersionParser.INSTANCE.recordVersion(StringDecoder.decode(new byte[]{}, 84), serverClock);
  }

  /**
   * Same set-once rule as setLocalTimestamp, for the second snapshot under a different key.
   */
  private final void setTimestamp(ServerClock serverClock) {
    if (serverClock == null) {
      return;
    }
    if (timestamp != null) {
      return;
    }
    timestamp = serverClock;
    VersionParser.INSTANCE.recordVersion(EncodedStrings.decode(new byte[]{}, 82), serverClock);
  }

  /**
   * Yields 0 when no snapshot exists in the field or can be loaded.
   */
  public final long getLocalTime() {
    ServerClock serverClock = getLocalTimestamp();
    return serverClock == null ? 0L : serverClock.getCurrentTime();
  }

  public final long getServerTime() {
    ServerClock serverClock = getTimestamp();
    return serverClock == null ? 0L : serverClock.getCurrentTime();
  }

  /**
   * Server time is 0 here when the fetcher has no valid clock yet; syncTime fills it in later.
   */
  public final ServerClock newTimestamp() {
    ServerClock serverClock = new ServerClock();
    serverClock.setServerTime(computeServerTime());
    serverClock.setLocalTime(System.currentTimeMillis());
    serverClock.setElapsedRealtime(SystemClock.elapsedRealtime());
    return serverClock;
  }

  /**
   * The getter may load a stored snapshot first, so a new one is made only when nothing is stored
   * either.
   */
  public final void ensureLocalTimestamp() {
    if (getLocalTimestamp() == null) {
      setLocalTimestamp(newTimestamp());
    }
  }

  /**
   * The scheduler is enqueued on every call, even when a snapshot already existed, and the result
   * is always true.
   */
  public final boolean ensureStarted() {
    if (getTimestamp() == null) {
      setTimestamp(newTimestamp());
    }
    app.core.sdk.runtime.work.jobs.DelayedWorker.scheduler.enqueue(0L);
    return true;
  }

  public final Object syncTime(Continuation<? super Long> continuation) {
    final class SyncContinuation extends ContinuationImpl {
      public int label;
      public Object result;
      public Object observer;

      public SyncContinuation(Continuation completion) {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the high bit marks a resume, so the next syncTime call reuses this state instead
        // of wrapping it.
        label |= 0x80000000;
        return ListObserver.this.syncTime(this);
      }
    }
    SyncContinuation state;
    // Reuses a resumed continuation of this call, otherwise starts a new one.
    resume: {
      if ((Object) continuation instanceof SyncContinuation) {
        state = (SyncContinuation) (Object) continuation;
        int currentLabel = state.label;
        if ((currentLabel & 0x80000000) != 0) {
          // Clearing the flag restores the stored label, for example 0x80000001 becomes 1.
          state.label = currentLabel - Integer.MIN_VALUE;
          break resume;
        }
      }
      state = new SyncContinuation(continuation);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ListObserver observer;
    // Label 0 starts the fetch; label 1 resumes after the fetch suspended, with result holding its
    // value or failure; any other label is an invalid state.
    switch (state.label) {
      case 0:
        LazyFactory.throwOnFailure(result);
        ServerTimeFetcher fetcher = getAgent();
        state.observer = this;
        state.label = 1;
        result = fetcher.fetchTime(state);
        if (result == suspended) {
          return suspended;
        }
        observer = this;
        break;
      case 1:
        observer = (ListObserver) state.observer;
        LazyFactory.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException(EncodedStrings.decode(new byte[]{}, 250));
    }

    // A non-positive fetched time leaves both snapshots untouched but is still returned.
    long fetchedTime = ((Number) result).longValue();
    if (fetchedTime > 0L) {
      // Fills in unset server times from the fetched value, minus the time elapsed since each snapshot.
      ServerClock localClock = observer.getLocalTimestamp();
      if (localClock != null && localClock.getServerTime() <= 0L) {
        // Subtracts the elapsed time since the snapshot: fetched 2_000_000, elapsed now 10_000,
        // snapshot elapsed 4_000 gives 1_994_000.
        localClock.setServerTime(fetchedTime - (SystemClock.elapsedRealtime() - localClock.getElapsedRealtime()));
        VersionParser.INSTANCE.recordVersion(EncodedStrings.decode(new byte[]{}, 72), localClock);
      }

      ServerClock clock = observer.getTimestamp();
      if (clock != null && clock.getServerTime() <= 0L) {
        clock.setServerTime(fetchedTime - (SystemClock.elapsedRealtime() - clock.getElapsedRealtime()));
        VersionParser.INSTANCE.recordVersion(StringDecoder.decode(new byte[]{}, 223), clock);
      }
    }

    return new Long(fetchedTime);
  }

  public final ServerClock getLocalTimestamp() {
    ServerClock serverClock = localTimestamp;
    // A stored snapshot that is invalid is replaced with a fresh one and recorded; a missing
    // stored one leaves the field null.
    if (serverClock == null || !serverClock.isValid()) {
      VersionParser parser = VersionParser.INSTANCE;
      ServerClock stored = parser.parse(StringDecoder.decode(new byte[]{}, 253));
      if (stored != null && !stored.isValid()) {
        stored = newTimestamp();
        parser.recordVersion(EncodedStrings.decode(new byte[]{}, 17), stored);
      }
      localTimestamp = stored;
    }

    return localTimestamp;
  }

  public final ServerClock getTimestamp() {
    ServerClock serverClock = timestamp;
    // Same reload rule as getLocalTimestamp, for the second snapshot under its own key.
    if (serverClock == null || !serverClock.isValid()) {
      VersionParser parser = VersionParser.INSTANCE;
      ServerClock stored = parser.parse(StringDecoder.decode(new byte[]{}, 203));
      if (stored != null && !stored.isValid()) {
        stored = newTimestamp();
        parser.recordVersion(EncodedStrings.decode(new byte[]{}, 225), stored);
      }
      timestamp = stored;
    }

    return timestamp;
  }

  public final long computeServerTime() {
    ServerClock serverClock = getAgent().getServerClock();
    long serverTime;
    if (serverClock != null && serverClock.isValid()) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Advances the cached server time by the elapsed realtime since it was taken: server
      // 1_000_000, taken at elapsed 5_000, now 8_000 gives 1_003_000.
      serverTime = serverClock.getServerTime() + elapsedRealtime - serverClock.getElapsedRealtime();
    } else {
      serverTime = 0L;
    }

    return serverTime;
  }

  private ListObserver() {
  }

  /**
   * Resolves the shared lazy on every call.
   */
  public static final ListObserver getInstance() {
    return ListObserver.lazyInstance.getInstance();
  }

  public ListObserver(DefaultConstructorMarker constructorMarker) {
    this();
  }

  public static final class Holder {
    public final ListObserver getInstance() {
      return Holder.this.getObserver();
    }

    private Holder() {
    }

    private final ListObserver getObserver() {
      return (ListObserver) ListObserver.getLazy().getValue();
    }

    public Holder(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
