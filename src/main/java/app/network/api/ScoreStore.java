package app.network.api;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.expiry.ExpiringValue;
import app.session.logging.MessageLogger;
import app.net.signing.ScoreConfig;
import app.net.signing.DeviceProfile;
import app.net.signing.KeyScorePair;
import app.prefs.PrefsStore;
import app.util.text.codec.bytes.ByteDecoder;

import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScoreStore {
    public static final ScoreStore INSTANCE = new ScoreStore();
    public static final int MAX_ENTRIES = 100;
    public static final int MIN_SCORE = 0;
    private static final MutableLiveData<ScoreConfig> snapshotChannel = new MutableLiveData<>();
    private static final MutableLiveData<ScoreConfig> snapshots = snapshotChannel;
    private static final Lazy loaderLazy = LazyFactory.lazy(Loader.INSTANCE);
    private static final MutableLiveData<DeviceProfile> boardFlow = new MutableLiveData<>(INSTANCE.getCachedProfile());
    private static final MutableLiveData<DeviceProfile> boardState = boardFlow;
    private static final String scoreKey = StringDecoder.decode(new byte[]{}, 233);
    private static final String pathKey = ByteDecoder.decode(new byte[]{}, 3);

    private ScoreStore() {
    }

    // Gives the coroutine class access to the private profile holder.
    public static final MutableLiveData access$getBoardFlow$p(ScoreStore store) {
        return boardFlow;
    }

    public final MutableLiveData<ScoreConfig> getSnapshots() {
        return snapshots;
    }

    public final MutableLiveData<DeviceProfile> getBoardState() {
        return boardState;
    }

    public final void saveSnapshot(ScoreConfig snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, ByteDecoder.decode(new byte[]{}, 107));
        snapshotChannel.postValue(snapshot);
    }

    public final void saveIfHigher(ScoreConfig snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, StringDecoder.decode(new byte[]{}, 237));
        int snapValue = snapshot.getScoreValue();
        ScoreConfig existing = loadSnapshot();
        int existingScore = existing != null ? existing.getScoreValue() : 0;
        if (snapValue > existingScore) {
            PrefsStore.INSTANCE.putObject(ByteDecoder.decode(new byte[]{}, 55), snapshot);
        }
    }

    // Uses the cached profile while it is still valid, otherwise fetches and caches a new one.
    public final Object fetchBoard(Continuation<? super DeviceProfile> $completion) {
        return LazyFactory.withContext(Dispatchers.getIO(), new SaveContinuation(null), $completion);
    }

    public static final class Loader extends Lambda<DeviceProfile> implements Function0<DeviceProfile> {
        public static final Loader INSTANCE = new Loader();

        public Loader() {
            super(0);
        }

        @Override
        public final DeviceProfile invoke() {
            String jsonRaw = PrefsStore.getString$default(PrefsStore.INSTANCE, ByteDecoder.decode(new byte[]{}, 40), null, 2, null);
            ExpiringValue cached = new Gson().fromJson(jsonRaw, ExpiringValue.class);
            return cached != null ? cached.getPolicy() : null;
        }
    }

    public final void mergeAndSave(DeviceProfile remoteProfile) {
        saveSnapshot(mergeSnapshot(remoteProfile, loadSnapshot()));
    }

    // Local entries keep their highest value per key, remote entries overwrite them; the total is the sum.
    public final ScoreConfig mergeSnapshot(DeviceProfile remoteProfile, ScoreConfig localSnapshot) {
        int score = localSnapshot != null ? localSnapshot.getScoreValue() : 0;
        List localList2 = localSnapshot != null ? localSnapshot.getDangerList() : null;
        if (localList2 == null) {
            localList2 = EmptyList.INSTANCE;
        }
        List<KeyScorePair> localList3 = localList2;
        int remoteScore = remoteProfile != null ? remoteProfile.getScore() : 0;
        List remoteList2 = remoteProfile != null ? remoteProfile.getDangerList() : null;
        if (remoteList2 == null) {
            remoteList2 = EmptyList.INSTANCE;
        }
        List<KeyScorePair> remoteList3 = remoteList2;
        HashMap<String, String> scoreMap = new HashMap<>();
        mergeMaxScores(scoreMap, localList3);
        putScores(scoreMap, remoteList3);
        List<KeyScorePair> outList = new ArrayList<>();
        Iterable<String> keys = scoreMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, ByteDecoder.decode(new byte[]{}, 11));
        int total = 0;
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            Intrinsics.checkNotNullExpressionValue(key, ByteDecoder.decode(new byte[]{}, 202));
            if (key.length() > 0) {
                String valStr = scoreMap.get(key);
                Integer parsed = valStr != null ? StringsKt.toIntOrNull(valStr) : null;
                int v = parsed != null ? parsed.intValue() : 0;
                total += v;
                outList.add(new KeyScorePair(key, String.valueOf(v)));
            }
        }
        return new ScoreConfig(String.valueOf(total), outList, false, remoteProfile != null, 4, null);
    }

    private final void mergeMaxScores(HashMap<String, String> map, List<KeyScorePair> list) {
        for (KeyScorePair pair : list) {
            if (pair.getKey() != null) {
                if (map.containsKey(pair.getKey())) {
                    int newVal = pair.getScoreValue();
                    String v = map.get(pair.getKey());
                    Integer vInt = v != null ? StringsKt.toIntOrNull(v) : null;
                    int oldVal = vInt != null ? vInt.intValue() : 0;
                    int maxVal = newVal >= oldVal ? newVal : oldVal;
                    map.put(pair.getKey(), String.valueOf(maxVal));
                } else {
                    map.put(pair.getKey(), String.valueOf(pair.getScoreValue()));
                }
            }
        }
    }

    private final void putScores(HashMap<String, String> map, List<KeyScorePair> list) {
        for (KeyScorePair pair : list) {
            if (pair.getKey() != null) {
                map.put(pair.getKey(), String.valueOf(pair.getScoreValue()));
            }
        }
    }

    public final ScoreConfig loadSnapshot() {
        String jsonRaw = PrefsStore.getString$default(PrefsStore.INSTANCE, ByteDecoder.decode(new byte[]{}, 106), null, 2, null);
        return (ScoreConfig) new Gson().fromJson(jsonRaw, ScoreConfig.class);
    }

    private final DeviceProfile getCachedProfile() {
        return (DeviceProfile) loaderLazy.getValue();
    }

    public static final class SaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        private Object result;
        public int label;

        public SaveContinuation(Continuation $completion) {
            super(2, $completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            Intrinsics.checkNotNullParameter($completion, StringDecoder.decode(new byte[]{}, 46));
            SaveContinuation instance = new SaveContinuation($completion);
            instance.result = value;
            return (Continuation<Unit>) (Continuation) instance;
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            return ((SaveContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            DeviceProfile remote;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CoroutineScope $this$withContext = (CoroutineScope) this.result;
                    String jsonRaw = PrefsStore.getString$default(PrefsStore.INSTANCE, ByteDecoder.decode(new byte[]{}, 96), null, 2, null);
                    ExpiringValue cached = new Gson().fromJson(jsonRaw, ExpiringValue.class);
                    if (cached != null && !cached.isExpired()) {
                        MessageLogger.logMessage($this$withContext, null, ByteDecoder.decode(new byte[]{}, 197), 1, null);
                        remote = cached.getPolicy();
                        break;
                    } else {
                        this.result = cached;
                        this.label = 1;
                        Object obj = ApiClient.INSTANCE.fetchData(this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        $result = obj;
                        DeviceProfile profile = (DeviceProfile) $result;
                        if (profile != null) {
                            PrefsStore.INSTANCE.putObject(ByteDecoder.decode(new byte[]{}, 246), new ExpiringValue(0L, profile, 1, null));
                            remote = profile;
                            break;
                        } else {
                            ExpiringValue expiringValue = cached;
                            remote = expiringValue != null ? expiringValue.getPolicy() : null;
                            break;
                        }
                    }
                case 1:
                    ExpiringValue cached2 = (ExpiringValue) this.result;
                    LazyFactory.throwOnFailure($result);
                    DeviceProfile profile2 = (DeviceProfile) $result;
                    if (profile2 != null) {
                        PrefsStore.INSTANCE.putObject(ByteDecoder.decode(new byte[]{}, 246), new ExpiringValue(0L, profile2, 1, null));
                        remote = profile2;
                    } else {
                        remote = cached2 != null ? cached2.getPolicy() : null;
                    }
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 47));
            }
            if (remote != null) {
                ScoreStore store = ScoreStore.INSTANCE;
                ScoreStore.access$getBoardFlow$p(store).postValue(remote);
                store.mergeAndSave(remote);
            }
            return remote;
        }
    }
}
