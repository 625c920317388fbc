package app.core.network.service.data.source;

import app.core.sdk.feed.source.model.StringPair;
import com.app.content.api.model.BaseModel;
import core.remote.sync.model.Tagged;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * The source of feed pages that SessionRepository hands out: the CPU ad agent (KsSplashAgent) or the
 * remote config repository. Members as the implementations declare them.
 */
public interface AdRepository {
    Object cacheAd(BaseModel model, Continuation<? super Boolean> continuation);

    Object loadAdWithCoroutine(String key, StringPair channel, int page,
            Continuation<? super Tagged<BaseModel>> continuation);

    Object loadAd(String key, int page, Continuation<? super Tagged<BaseModel>> continuation);

    Object getCachedAd(StringPair channel, Continuation<? super BaseModel> continuation);

    Object getChannels(int page, Continuation<? super Tagged<List<StringPair>>> continuation);
}
