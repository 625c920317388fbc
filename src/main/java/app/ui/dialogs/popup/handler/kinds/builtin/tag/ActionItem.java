package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.util.Consumer;

import app.module.session.model.data.SessionInfo;
import app.ui.base.params.screen.ScreenParams;

import view.page.base.Page;

/**
 * The page of the Lottie tag popup: it hosts the tag animation ({@link SplashAnimationFragment}) for the tag the
 * handler picked, its name being the animation and its value the link the animation opens.
 */
public final class ActionItem extends Page {
    public static final Companion Companion = new Companion();

    private ScreenParams params;
    private Consumer<Integer> onResult;
    private int containerId;

    public static final class Companion {
        private Companion() {
        }

        public final ActionItem create(ScreenParams params, Consumer<Integer> onResult) {
            ActionItem item = new ActionItem();
            item.params = params;
            item.onResult = onResult;
            return item;
        }
    }

    /** The session the tag animation reads: the popup's type, state, name and placement, the tag and its link. */
    public final SessionInfo toSession() {
        SessionInfo session = new SessionInfo(params.getType(), params.isActive(), params.getName(),
                params.getPlacementId());
        session.setDeviceId(params.getTagName() == null ? "" : params.getTagName());
        session.setOwnerName(params.getTagValue() == null ? "" : params.getTagValue());
        return session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        containerId = View.generateViewId();
        root.setId(containerId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params == null) {
            requireActivity().finish();
            return;
        }
        if (getChildFragmentManager().findFragmentById(containerId) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(containerId, SplashAnimationFragment.newInstance(toSession(), result -> {
                        if (onResult != null) {
                            onResult.accept(result);
                        }
                    }))
                    .commitNow();
        }
    }
}
