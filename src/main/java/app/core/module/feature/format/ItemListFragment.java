/*
 * Shows settings entries in a list. It inflates an ItemListBinding and keeps it so the recycler
 * view and title can be reached later. On load, it turns each pair from SettingsItemProvider into
 * a ListItem and adds it through attachItem. createBinding has to run before getRecyclerView or
 * onActivityCreated, because both read the stored binding. Subtitles are taken straight from the
 * pair instead of being computed later.
 */
package app.core.module.feature.format;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.strings.codec.StringDecoder;
import app.settings.info.SettingsItemProvider;
import app.core.sdk.impl.databinding.ItemListBinding;

import adsdk.text.codec.strings.StringTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

import java.util.ArrayList;

public final class ItemListFragment extends ItemListFragment2 {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringTable.lookup(new byte[]{}, 19);
    private ItemListBinding binding;

    @Override
    public RecyclerView getRecyclerView() {
        // binding is assigned only in createBinding, so calling this before inflation leaves b
        // null and the field access throws NullPointerException.
        ItemListBinding b = this.binding;
        RecyclerView recyclerView = b.recyclerView;
        return recyclerView;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root view to the caller, and the binding is stored
        // for the getters and for onActivityCreated.
        ItemListBinding inflated = ItemListBinding.inflate(inflater, container, false);
        this.binding = inflated;
        return inflated;
    }

    /**
     * Static entry point for callers that build the fragment without going through the Companion
     * instance.
     */
    public static final ItemListFragment newInstance() {
        return ItemListFragment.Companion.create();
    }

    @Override
    public Object loadItems(Continuation<? super ArrayList<ItemListFragment2.Item>> completion) {
        // The list is built synchronously and returned directly, so completion is never used and
        // the call never suspends.
        ArrayList<ItemListFragment2.Item> items = new ArrayList<>();
        // requireContext throws IllegalStateException if the fragment is not attached. Each pair
        // must hold Strings, or the casts below throw ClassCastException.
        for(Pair entry: SettingsItemProvider.INSTANCE.getItems(this.requireContext())) {
            Context itemContext = this.requireContext();
            String title = (String)entry.getFirst();
            String subtitle = (String)entry.getSecond();
            this.attachItem(items, new ListItem(itemContext, title, subtitle));
        }
        return items;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ItemListBinding b = this.binding;
        // The title is set after the super call, once the view and binding already exist.
        b.setTitle(StringDecoder.decode(new byte[]{}, 2));
    }

    /**
     * Empty hook, so nothing happens after the items arrive.
     */
    @Override
    public void onItemsLoaded() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ItemListFragment create() {
            // The fragment always starts with an empty Bundle, which keeps getArguments non-null.
            Bundle arguments = new Bundle();
            ItemListFragment fragment = new ItemListFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Passes the title to LazyItem and keeps its own copies; computeSubtitle returns the stored
     * subtitle at once without suspending.
     */
    public static final class ListItem extends ItemListFragment2.LazyItem {
        private final Context context;
        private final String title2;
        private final String subtitle2;

        public ListItem(Context context, String title, String subtitle) {
            super(title);
            this.context = context;
            this.title2 = title;
            this.subtitle2 = subtitle;
        }

        @Override
        public Object computeSubtitle(Continuation<? super CharSequence> completion) {
            return this.getSubtitle2();
        }

        public final String getSubtitle2() {
            return this.subtitle2;
        }

        public final String getTitle2() {
            return this.title2;
        }
    }

}
