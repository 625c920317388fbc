/*
 * Abstract base for one menu entry whose subclasses must supply createNote, while the other
 * members give overridable defaults for group, badge, icon, order, visibility and support. getNote
 * builds the Note lazily through createNote and keeps it in the instance for later calls. The
 * three make methods check the callback and hand it to a fragment factory, returning a new
 * Fragment. The static default bridges forward to isSupported and isVisible.
 */
package app.core.feature.screens.home.pages.cache;

import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.ui.screens.home.tasks.profile.list.ListFragment;
import app.feature.main.ui.screens.profile.page.fragment.ProfileFragment;
import app.main.ui.screens.profile.detail.page.timedprompt.TimedPromptFragment;
import core.remote.sync.model.PairConsumer;
import core.remote.sync.model.TriConsumer;
import com.strings.codec.StringDecoder;

import com.almighty.expert.R;
import app.core.text.codec.cipher.StringCipher;

import kotlin.coroutines.Continuation;
import runtime.jvm.internal.Preconditions;

import androidx.fragment.app.Fragment;

public abstract class MenuItem2 {
    /**
     * Set by getNote on first use and never cleared, so it holds at most one Note per instance.
     */
    private Note cachedNote;

    /**
     * Only getNote calls this; if it returns null nothing is cached, so the next getNote call runs
     * it again.
     */
    public abstract Note createNote();

    public ItemGroup getGroup() {
        return null;
    }

    public int getBadge() {
        return R.drawable.q3t;
    }

    public int getIcon() {
        return R.drawable.o1e;
    }

    public int getOrder() {
        return 0;
    }

    public boolean isVisible(Object obj) {
        return true;
    }

    /**
     * Passes the work to isSupportedImpl, whose Boolean.FALSE comes back at once without
     * suspending, so an unoverridden item reports unsupported.
     */
    public Object isSupported(Object obj, Continuation<? super Boolean> continuation) {
        return isSupportedImpl(this, obj, continuation);
    }

    // Default-argument bridge: bit 0 of the mask replaces obj with null.
    public static Object isSupportedDefault(MenuItem2 menuItem2, Object obj, Continuation continuation, int mask, Object obj2) {
        // A non-null last argument throws UnsupportedOperationException; with null, mask 1 turns
        // isSupportedDefault(item, x, c, 1, null) into item.isSupported(null, c), and mask 0 keeps
        // x.
        if (obj2 == null) {
            if ((mask & 1) != 0) {
                obj = null;
            }
            return menuItem2.isSupported(obj, continuation);
        }
        throw new UnsupportedOperationException(StringCipher.decode(new byte[]{}, 144));
    }

    // Default-argument bridge: bit 0 of the mask replaces obj with null.
    public static boolean isVisibleDefault(MenuItem2 menuItem2, Object obj, int mask, Object obj2) {
        // Same rule as above, ending in isVisible, which returns true unless a subclass overrides
        // it.
        if (obj2 == null) {
            if ((mask & 1) != 0) {
                obj = null;
            }
            return menuItem2.isVisible(obj);
        }
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 175));
    }

    /**
     * Each call builds a new fragment; a null callback throws in checkParameterNotNull before the
     * factory runs.
     */
    public Fragment makeTimedAction(TriConsumer<Fragment, Boolean, Boolean> triConsumer) {
        Preconditions.checkParameterNotNull(triConsumer, StringDecoder.decode(new byte[]{}, 58));
        return TimedPromptFragment.FACTORY.newInstance(triConsumer);
    }

    public Fragment makeFactoryAction(PairConsumer<Fragment, Boolean> pairConsumer) {
        Preconditions.checkParameterNotNull(pairConsumer, StringDecoder.decode(new byte[]{}, 119));
        return ListFragment.Companion.newInstance(pairConsumer);
    }

    public Fragment makeProfileAction(PairConsumer<Fragment, Boolean> pairConsumer) {
        Preconditions.checkParameterNotNull(pairConsumer, StringCipher.decode(new byte[]{}, 248));
        return ProfileFragment.repository.newInstance(pairConsumer);
    }

    /**
     * Lazy creation: the first call runs createNote and stores it, and later calls return the
     * stored Note.
     */
    public final Note getNote() {
        Note note = this.cachedNote;
        if (note == null) {
            note = createNote();
            this.cachedNote = note;
        }
        return note;
    }

    /**
     * Ignores all its arguments and never touches the continuation.
     */
    public static Object isSupportedImpl(MenuItem2 menuItem2, Object obj, Continuation continuation) {
        return Boolean.FALSE;
    }
}
