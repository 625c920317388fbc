/*
 * Supplies a menu entry whose header note, icon, badge and task group come from overridden
 * MenuItem2 hooks, and whose timed action opens a fragment made by KsSplashAgent.FACTORY. When
 * that fragment reports back, the chosen type is stored in the mutable type field before the
 * caller's callback runs, so a later getGroup call sees it. The group always holds two coroutine
 * tasks, a Factory and then a StepCollectLambda, each built with a null completion.
 */
package app.ui.manager.tools.cards.core.card.cache;

import core.remote.sync.model.TriConsumer;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import app.feature.main.task.dialog.reward.detail.view.popup.KsSplashAgent;
import app.util.text.codec.bytes.ByteDecoder;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ActionSheetProvider extends MenuItem2 {
    /**
     * Defaults to 1 until a timed-action result overwrites it, and getGroup compares it only with
     * 2.
     */
    private int type = 1;

    // Stores the selected type, then forwards the result with the last flag cleared.
    private static final void onResult(ActionSheetProvider provider, TriConsumer callback,
            androidx.fragment.app.Fragment page, Boolean flag, Integer selectedType) {
        // setType takes an int, so a null selectedType is unboxed and throws NullPointerException
        // before the callback is reached.
        provider.setType(selectedType);
        callback.accept(page, flag, Boolean.FALSE);
    }

    private final List<Task> buildTasks() {
        List<Task> list = new ArrayList<>();
        // The list puts the process-killing Factory step first, then the plain 700 ms wait of
        // StepCollectLambda.
        list.add(new Task(ByteDecoder.decode(new byte[]{}, 147), new Factory(null)));
        list.add(new Task(ByteDecoder.decode(new byte[]{}, 15), new StepCollectLambda(null)));
        return list;
    }

    @Override
    public Note createNote() {
        Note header = new Note(5,
                StringDecoder.decode(new byte[]{}, 54),
                StringDecoder.decode(new byte[]{}, 213), "",
                ByteDecoder.decode(new byte[]{}, 140),
                ByteDecoder.decode(new byte[]{}, 185),
                ByteDecoder.decode(new byte[]{}, 125),
                StringDecoder.decode(new byte[]{}, 11),
                StringDecoder.decode(new byte[]{}, 214), false, 512, null);
        header.setIndex(17);
        header.setExtra("");
        header.setTag(StringDecoder.decode(new byte[]{}, 229));
        return header;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int newType) {
        type = newType;
    }

    @Override
    public androidx.fragment.app.Fragment makeTimedAction(TriConsumer<androidx.fragment.app.Fragment, Boolean, Boolean> callback) {
        ActionSheetProvider provider = this;
        // The lambda reaches this instance through provider, so the result updates this object's
        // type.
        return KsSplashAgent.FACTORY.newInstance((page, flag, selectedType) -> onResult(provider, callback, page, flag, selectedType));
    }

    @Override
    public ItemGroup getGroup() {
        List<Task> list = new ArrayList<>();
        // Type 2 and every other value add the same two tasks from buildTasks.
        if (type == 2) {
            list.addAll(buildTasks());
        } else {
            list.addAll(buildTasks());
        }
        return new ItemGroup(StringDecoder.decode(new byte[]{}, 116), "", list);
    }

    @Override
    public int getIcon() {
        return R.drawable.o1e;
    }

    @Override
    public int getBadge() {
        return R.drawable.rsz;
    }
}
