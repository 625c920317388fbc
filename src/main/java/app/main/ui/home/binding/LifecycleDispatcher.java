package app.main.ui.home.binding;

import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.AdListener;
import app.sdk.core.feature.config.SessionConfig;
import app.core.data.source.model.request.entity.HttpRequest;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.content.Context;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.util.Iterator;
import java.util.List;

public final class LifecycleDispatcher {
    public static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();

    private LifecycleDispatcher() {
    }


    private final List<AdListener> findListeners(String sid) {
        return SessionConfig.getInstance().getItems(sid);
    }

    public final void dispatchInit(String sid, Context context, HttpRequest request) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 112));
        Preconditions.checkNotNull(context, ByteStringDecoder.decode(new byte[]{}, 141));
        Preconditions.checkNotNull(request, ByteStringDecoder.decode(new byte[]{}, 43));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onShow(context, request);
            }
        }
    }

    public final String findCodeId(String sid) {
        Object obj;
        Preconditions.checkNotNull(sid, StringDecoder.decode(new byte[]{}, 242));
        String str = "";
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((AdListener) obj).getCodeId().length() > 0) {
                    break;
                }
            }
            AdListener listener = (AdListener) obj;
            if (listener != null) {
                String codeId = listener.getCodeId();
                if (codeId != null) {
                    str = codeId;
                }
            }
        }
        // Falls back to the first non-empty code id registered under any session.
        if (!(str.length() > 0)) {
            for (List<AdListener> list2 : SessionConfig.getInstance().getItemsByKey().values()) {
                Iterator<AdListener> it2 = list2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((AdListener) obj).getCodeId().length() > 0) {
                        break;
                    }
                }
                AdListener listener2 = (AdListener) obj;
                if (listener2 != null) {
                    return listener2.getCodeId();
                }
            }
        }
        return str;
    }

    public final void resume(String sid) {
        Preconditions.checkNotNull(sid, StringDecoder.decode(new byte[]{}, 47));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onResume();
            }
        }
    }

    public final void create(String sid) {
        Preconditions.checkNotNull(sid, StringDecoder.decode(new byte[]{}, 123));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onCreate();
            }
        }
    }

    public final void updateState(String sid, int i, boolean state, boolean clear) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 198));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onStateChanged(i, state, clear);
            }
        }
    }

    public final void updateFlag(String sid, int i, boolean state) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 203));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onProgress(i, state);
            }
        }
    }

    public final void dispatchAttach(String sid, Context context, Item item) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 8));
        Preconditions.checkNotNull(context, ByteStringDecoder.decode(new byte[]{}, 83));
        Preconditions.checkNotNull(item, ByteStringDecoder.decode(new byte[]{}, 66));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onLoaded(context, item);
            }
        }
    }

    public final void destroy(String sid) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 19));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onDestroy();
            }
        }
    }

    public final void dispatchRequest(String sid, Context context, HttpRequest request) {
        Preconditions.checkNotNull(sid, StringDecoder.decode(new byte[]{}, 206));
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 54));
        Preconditions.checkNotNull(request, ByteStringDecoder.decode(new byte[]{}, 97));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onRender(context, request);
            }
        }
    }

    public final void dispatchResponse(String sid, Context context, HttpRequest request) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 163));
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 203));
        Preconditions.checkNotNull(request, ByteStringDecoder.decode(new byte[]{}, 156));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onClick(context, request);
            }
        }
    }

    public final void dispatchDetach(String sid, Context context, Item item) {
        Preconditions.checkNotNull(sid, ByteStringDecoder.decode(new byte[]{}, 240));
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 224));
        Preconditions.checkNotNull(item, StringDecoder.decode(new byte[]{}, 58));
        List<AdListener> list = findListeners(sid);
        if (list != null) {
            Iterator<AdListener> it = list.iterator();
            while (it.hasNext()) {
                ((AdListener) it.next()).onDismiss(context, item);
            }
        }
    }
}
