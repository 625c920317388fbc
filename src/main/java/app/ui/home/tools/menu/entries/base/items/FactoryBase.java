/*
 * Defines one menu entry as a MenuItem2. createNote builds its Note from decoded strings, and
 * getGroup lists three Tasks whose suspend actions each end by returning Boolean.TRUE. getIcon and
 * getBadge return drawable resource ids. Each call to createNote or getGroup builds new objects,
 * so calls share no state.
 */
package app.ui.home.tools.menu.entries.base.items;

import app.core.text.codec.cipher.StringCipher;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import app.core.feature.screens.home.pages.cache.MenuItem2;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class FactoryBase extends MenuItem2 {

    @Override
    public Note createNote() {
        Note note = new Note(2,
                StringCipher.decode(new byte[]{}, 102),
                StringDecoder.decode(new byte[]{}, 10), "",
                StringDecoder.decode(new byte[]{}, 20),
                StringDecoder.decode(new byte[]{}, 59),
                StringDecoder.decode(new byte[]{}, 160),
                StringDecoder.decode(new byte[]{}, 10),
                StringCipher.decode(new byte[]{}, 183), false, 512, null);
        // Index and title are applied after the constructor runs, on the finished Note.
        note.setIndex(15);
        note.setTitle(StringDecoder.decode(new byte[]{}, 173));
        return note;
    }

    @Override
    public ItemGroup getGroup() {
        List<Task> tasks = new ArrayList<Task>();
        // Each action gets a null completion here; its invoke calls create, so every run gets a
        // fresh instance bound to the caller's continuation.
        tasks.add(new Task(StringDecoder.decode(new byte[]{}, 81), new KillAppsAction(null)));
        tasks.add(new Task(StringDecoder.decode(new byte[]{}, 249), new DelayAction(null)));
        tasks.add(new Task(StringDecoder.decode(new byte[]{}, 141), new PauseAction(null)));
        // The group's second argument is an empty string, and its tasks keep their insertion
        // order: KillAppsAction, DelayAction, PauseAction.
        return new ItemGroup(StringDecoder.decode(new byte[]{}, 157), "", tasks);
    }

    @Override
    public int getIcon() {
        return R.drawable.bh8;
    }

    @Override
    public int getBadge() {
        return R.drawable.vr5;
    }
}
