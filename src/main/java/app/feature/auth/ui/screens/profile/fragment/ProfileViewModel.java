package app.feature.auth.ui.screens.profile.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.ViewGroupHost;

import app.core.engine.message.queue.AdManager;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import app.main.core.settings2.Callback2;
import core.remote.sync.model.PairConsumer;
import core.remote.sync.model.ValueConsumer;
import core.ui.render.item.view.renderer.ItemRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.feature.screens.home.pages.cache.MenuItem2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;

/**
 * The view model the tool-run pages (TimedPromptFragment, ProfileFragment, ListFragment) share through their
 * activity: the page being run (its analytics name, banner scale, wait before dismissing), the prompt it shows,
 * the tool item whose note and steps it shows and runs, and the ad slots it loads into the page (through {@link AdManager}).
 * Holds only what the compiled callers use. The activity that hosts the tool runs and fills these in is not in
 * the tree: until then the page has its defaults (empty texts, dismissible, no tool item).
 */
public final class ProfileViewModel extends ViewModel {
    private final PageInfo pageInfo = new PageInfo("", 0L, 1.0f);
    private final PageState state = new PageState(new Prompt("", "", "", true));
    private NoteStore noteStore;
    private final MutableLiveData<StatefulValue> loadingState = new MutableLiveData<>();
    private final MutableLiveData<StatefulValue> completedState = new MutableLiveData<>();
    private final MutableLiveData<List<Task>> items = new MutableLiveData<>();
    private final MutableLiveData<Integer> changedPosition = new MutableLiveData<>();
    private long lastTaskId;

    /** Suspends the calling coroutine for the given milliseconds. */
    public static Object awaitDelay(ProfileViewModel viewModel, long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public final PageInfo getPageInfo() {
        return pageInfo;
    }

    /** The page being run (TimedPromptFragment's name for {@link #getPageInfo()}). */
    public final PageInfo getModel() {
        return pageInfo;
    }

    public final PageState getState() {
        return state;
    }

    /** The tool item the page runs; its note gives the page's texts. */
    public final NoteStore getNoteStore() {
        return noteStore;
    }

    /** The tool card being run, when the page's tool item is one (the guide dialogs show its note); else null. */
    public final MenuItem2 getSelectedItem() {
        return noteStore instanceof MenuItem2 ? (MenuItem2) noteStore : null;
    }

    /** The analytics parameters of the page being run; none are kept here. */
    public final Map<String, String> getEventParams() {
        return Collections.emptyMap();
    }

    /**
     * Loads the ad of {@code slot} into {@code container}, drawn by {@code renderer}, and reports each load state
     * (3 ready, 4 shown, 6 failed, 7 closed) to {@code callback}.
     */
    public final void loadBanner(String slot, FragmentActivity activity, ViewGroup container, ItemRenderer renderer,
            ValueConsumer<StatefulValue> callback) {
        AdManager.getInstance().loadAdWithDefaults(slot, new ViewGroupHost(container), activity, renderer,
                container.getWidth(), 0, value -> {
                    if (callback != null) {
                        callback.accept(value);
                    }
                });
    }

    /** Kotlin default-argument bridge: bit 0 of mask = the page's own banner slot. */
    public static void loadBanner$default(ProfileViewModel viewModel, String slot, FragmentActivity activity,
            ViewGroup container, ItemRenderer renderer, ValueConsumer<StatefulValue> callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            slot = viewModel.pageInfo.getBannerSlot();
        }
        viewModel.loadBanner(slot, activity, container, renderer, callback);
    }

    /** The banner of TimedPromptFragment: {@link #loadBanner} with a {@link Callback2}. */
    public static void bind$default(ProfileViewModel viewModel, String slot, FragmentActivity activity,
            ViewGroup container, ItemRenderer renderer, Callback2<StatefulValue> callback, int mask, Object marker) {
        loadBanner$default(viewModel, slot, activity, container, renderer,
                callback == null ? null : callback::accept, mask, marker);
    }

    /** ListFragment's name for {@link #loadBanner$default}. */
    public static void showBannerWithDefaults(ProfileViewModel viewModel, String slot, FragmentActivity activity,
            ViewGroup container, ItemRenderer renderer, ValueConsumer<StatefulValue> callback, int mask, Object marker) {
        loadBanner$default(viewModel, slot, activity, container, renderer, callback, mask, marker);
    }

    public final LiveData<StatefulValue> getLoadingState() {
        return loadingState;
    }

    public final LiveData<StatefulValue> getCompletedState() {
        return completedState;
    }

    /** The steps (Tasks) of the tool being run, in their order. */
    public final LiveData<List<Task>> getItems() {
        return items;
    }

    /** The position of the step whose state changed last. */
    public final LiveData<Integer> getChangedPosition() {
        return changedPosition;
    }

    /**
     * Lists the steps of the tool item (all idle) and reports whether there is anything to run, with the id of
     * this run.
     */
    public final void loadStatus(PairConsumer<Boolean, Long> callback) {
        ItemGroup group = noteStore == null ? null : noteStore.getGroup();
        List<Task> steps = group == null || group.getItems() == null ? Collections.emptyList() : new ArrayList<>(group.getItems());
        for (Task step : steps) {
            step.setState(Task.STATE_IDLE);
        }
        items.setValue(steps);
        lastTaskId++;
        callback.accept(!steps.isEmpty(), lastTaskId);
    }

    /** The ad shown before the tool runs is loading. */
    public final void onAdLoading() {
        loadingState.setValue(new StatefulValue<>(Boolean.TRUE, LoadState.LOADING, null));
    }

    /** Shows the page's interstitial ad in {@code activity}, reporting its load states to {@code callback}. */
    public final void showAd(boolean force, FragmentActivity activity, ValueConsumer<LoadState> callback) {
        AdManager.getInstance().showInterstitial(pageInfo.getId(), activity, activity, value -> callback.accept(value.getState()));
    }

    /**
     * Runs the listed steps one after the other (each loading, then done), then marks the run completed and
     * reports true; a step that fails ends the run with false.
     */
    public final void startTask(long taskId, ValueConsumer<Boolean> callback) {
        runStep(0, callback);
    }

    private void runStep(int index, ValueConsumer<Boolean> callback) {
        List<Task> steps = items.getValue() == null ? Collections.emptyList() : items.getValue();
        if (index >= steps.size()) {
            completedState.setValue(new StatefulValue<>(Boolean.TRUE, LoadState.LOADED, null));
            callback.accept(Boolean.TRUE);
            return;
        }
        Task step = steps.get(index);
        step.setState(Task.STATE_LOADING);
        changedPosition.setValue(index);
        Deferred<Object> run = BuildersKt.async(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> step.getBlock().invoke(continuation));
        run.invokeOnCompletion(error -> {
            if (error != null) {
                callback.accept(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            step.setState(Task.STATE_DONE);
            changedPosition.setValue(index);
            runStep(index + 1, callback);
            return Unit.INSTANCE;
        });
    }

    /** The compact (small native) ad of {@code slot} in {@code container}. */
    public final void loadCompact(String slot, FragmentActivity activity, ViewGroup container, ItemRenderer renderer,
            ValueConsumer<StatefulValue> callback) {
        loadBanner(slot, activity, container, renderer, callback);
    }

    /** What gives the page its note: the tool item being run (a MenuItem2's getNote()). */
    public interface NoteStore {
        Note getNote();

        /** The steps the tool runs (a MenuItem2's getGroup()). */
        ItemGroup getGroup();
    }

    /** The page being run: its analytics name, its banner slot and scale, how long it waits before it goes. */
    public static final class PageInfo {
        private final String id;
        private final long delaySeconds;
        private final float bannerScale;

        public PageInfo(String id, long delaySeconds, float bannerScale) {
            this.id = id;
            this.delaySeconds = delaySeconds;
            this.bannerScale = bannerScale;
        }

        public final String getId() {
            return id;
        }

        /** ProfileFragment's name for {@link #getId()}. */
        public final String getScreenName() {
            return id;
        }

        /** ListFragment's name for {@link #getId()}. */
        public final String getPageName() {
            return id;
        }

        /** ListFragment's name for {@link #getBanner()}. */
        public final float getBannerConfig() {
            return bannerScale;
        }

        /** The banner slot is named after the page. */
        public final String getBannerSlot() {
            return id;
        }

        public final long getDelaySeconds() {
            return delaySeconds;
        }

        /** The scale of the page's banner (ScaledBannerHolder). */
        public final float getBanner() {
            return bannerScale;
        }
    }

    public static final class PageState {
        private final Prompt prompt;

        public PageState(Prompt prompt) {
            this.prompt = prompt;
        }

        public final Prompt getPrompt() {
            return prompt;
        }
    }

    /** The texts of the prompt page and whether closing it counts as dismissing it. */
    public static final class Prompt {
        private final String title;
        private final String body;
        private final String buttonText;
        private final boolean dismissible;

        public Prompt(String title, String body, String buttonText, boolean dismissible) {
            this.title = title;
            this.body = body;
            this.buttonText = buttonText;
            this.dismissible = dismissible;
        }

        public final String getTitle() {
            return title;
        }

        public final String getBody() {
            return body;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final boolean isDismissible() {
            return dismissible;
        }
    }
}
