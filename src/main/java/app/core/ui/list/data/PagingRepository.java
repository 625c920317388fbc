package app.core.ui.list.data;

import app.core.network.service.session.SessionStore;
import com.app.content.api.model.BaseModel;
import core.remote.sync.model.Tagged;

import kotlin.coroutines.Continuation;

/**
 * Pages of a search result list: page {@code page} (from 1) of the content found for the key words, as the
 * session's content source answers them.
 */
public final class PagingRepository {

    public Object loadPage(String keywords, int page, Continuation<? super Tagged<BaseModel>> continuation) {
        return SessionStore.getInstance().fetchSession(keywords, page, continuation);
    }
}
