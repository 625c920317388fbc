package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.RuleConfig;
import app.net.signing.RequestSigner;
import app.network.client.ServiceFactory;
import app.sdk.core.remote.api.ApiService;
import sdk.client.library.core.network.model.ApiResponse;

import core.remote.sync.model.ValueConsumer;

import retrofit2.Response;

/**
 * Holds the app config ({@link RemoteConfig2}) that the app server last answered to the signed "appCfg" call,
 * and hands each new answer to the observers registered on {@link #getLoader()}.
 */
public final class AdLoadManager {
    public static final Companion Companion = new Companion();
    private static final AdLoadManager instance = new AdLoadManager();
    private final ConfigLoader loader = new ConfigLoader();
    private volatile RuleConfig ruleConfig;

    private AdLoadManager() {
    }

    public static AdLoadManager getInstance() {
        return instance;
    }

    public static Companion getCompanion() {
        return Companion;
    }

    /** The ad rule config (enable flag and rule-out list) last received, or null before any; the debug screen shows it. */
    public final RuleConfig getRuleConfig() {
        return this.ruleConfig;
    }

    public final void setRuleConfig(RuleConfig ruleConfig) {
        this.ruleConfig = ruleConfig;
    }

    public final ConfigLoader getLoader() {
        return this.loader;
    }

    /** The last answer of the config call, or null before the first one. */
    @SuppressWarnings("unchecked")
    public final ApiResponse<RemoteConfig2> getLatestResponse() {
        return (ApiResponse<RemoteConfig2>) this.loader.getValue();
    }

    /**
     * Calls the app server's config endpoint (query built and signed by {@link RequestSigner}) on the calling
     * thread, publishes the answer (an error answer when the call fails) and returns it.
     */
    public final ApiResponse<RemoteConfig2> fetch() {
        ApiResponse<RemoteConfig2> answer;
        try {
            ApiService api = ServiceFactory.create(ApiService.class, RemoteConfig.getServerUrl(), true, false);
            String value = RequestSigner.INSTANCE.sign(RequestSigner.INSTANCE.buildCommonParams());
            Response<ApiResponse<RemoteConfig2>> response = api.getAppConfig(value).execute();
            answer = response.body();
            if (answer == null) {
                answer = ApiResponse.Companion.error(response.code(), response.message());
            }
        } catch (Exception e) {
            answer = ApiResponse.Companion.error(ApiResponse.CODE_ERROR, String.valueOf(e.getMessage()));
        }
        if (answer.getData() != null) {
            answer.getData().setLoaded(true);
        }
        this.loader.postValue(answer);
        return answer;
    }

    /**
     * Fetches the app config on a worker thread ({@link #fetch()}) and hands the answer to {@code callback} on the
     * main thread, unless {@code owner} has been destroyed by then (the splash step waits on it).
     */
    public final void loadAd(LifecycleOwner owner, ValueConsumer<ApiResponse<RemoteConfig2>> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ApiResponse<RemoteConfig2> answer = fetch();
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    callback.accept(answer);
                }
            });
        }).start();
    }

    public static final class Companion {
        private Companion() {
        }

        public final AdLoadManager getInstance() {
            return instance;
        }
    }

    /** The stream of config answers: observers get the last answer at once and each new one after it. */
    public static final class ConfigLoader extends MutableLiveData<ApiResponse> {
        public final void load(Observer<ApiResponse> observer) {
            observeForever(observer);
        }

        public final void load(LifecycleOwner owner, Observer<ApiResponse> observer) {
            observe(owner, observer);
        }

        public final void subscribe(Observer<ApiResponse> observer) {
            observeForever(observer);
        }
    }
}
