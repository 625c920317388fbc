/*
 * Builds list rows that are bare FrameLayouts and fills each one through a request dispatched by
 * the AdManager singleton. onCreateViewHolder makes the container, and FrameHolder wraps it in a
 * ViewGroupHost once per holder. bind keeps the HostListener that the dispatch returns on the
 * Locator item itself, so the item decides whether a new request is sent. Later binds of the same
 * item only hand that listener the current holder's host.
 */
package app.main.ui.home.list.delegate;

import app.base.adapter.BaseAdapter2;
import com.app.content.api.model.Locator;
import core.remote.sync.model.ValueConsumer;
import app.core.engine.message.queue.AdManager;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.HostFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.ViewGroupHost;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.LifecycleOwner;

/**
 * Row delegate that hosts an embedded request inside a plain FrameLayout.
 * The request is created on the first bind of an item and re-attached to the
 * row's host on later binds.
 */
public final class FrameDelegate extends BaseAdapter2<Locator, FrameDelegate.FrameHolder> {

    /**
     * Built through the marker constructor; it declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);

    public static final String TAG = StringDecoder.decode(new byte[]{},103);

    /**
     * Passed as the lifecycle owner of each new HttpRequest.
     */
    private final LifecycleOwner adapterHost;
    /**
     * Passed to every dispatch; this delegate never reads it.
     */
    private final ValueConsumer<StatefulValue<HttpRequest>> consumer;

    public FrameDelegate(LifecycleOwner adapterHost,
                         ValueConsumer<StatefulValue<HttpRequest>> consumer) {
        this.adapterHost = adapterHost;
        this.consumer = consumer;
    }

    @Override
    public FrameHolder onCreateViewHolder(LayoutInflater inflater,
                                          ViewGroup parent) {
        // Each row gets its own FrameLayout; MATCH_PARENT width fills the list and WRAP_CONTENT
        // lets the hosted content set the height.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(R.id.rgg);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        return new FrameHolder(container);
    }

    @Override
    public void bind(FrameHolder holder,
                     Locator item) {
        // A null attachment means no request has yet been dispatched for this item.
        HostListener listener = item.getAttachment();
        if (listener == null) {
            HttpRequest request = new HttpRequest(item.getName(),
                    adapterHost, item.getLeft(), 0L, 0, 24, null);
            // The fallback is set before dispatch, so it is already in place when AdManager
            // receives the request.
            request.setFallback(item.getRight());
            listener = AdManager.Companion.getInstance()
                    .dispatch(request, holder.getLazyBinding(), consumer);
            // Stored on the item, so rebinding the same Locator, even in another holder, takes the
            // else branch and sends no second request.
            item.setAttachment(listener);
        } else {
            // Gives the existing listener the host of whichever holder now shows the item.
            listener.canHandle(holder.getLazyBinding());
        }
    }

    /**
     * Holder wrapping the row's FrameLayout and the host created for it.
     */
    public static final class FrameHolder extends RecyclerView.ViewHolder {
        private final FrameLayout container;
        private final ViewGroupHost lazyBinding;

        public FrameHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
            // Created once per holder, so every bind on this recycled holder uses the same host.
            lazyBinding = HostFactory.forViewGroup(container);
        }

        public FrameLayout getContainer() {
            return container;
        }

        public ViewGroupHost getLazyBinding() {
            return lazyBinding;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; this is the only way to build a Companion from
         * outside.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
