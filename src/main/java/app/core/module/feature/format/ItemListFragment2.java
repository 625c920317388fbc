/*
 * An abstract list screen that fills a RecyclerView with items from a subclass's suspending
 * loadItems, then loads each item's details in the background and redraws its row.
 * onActivityCreated launches a coroutine in the lifecycle scope that awaits loadItems, wraps the
 * result in an ItemAdapter, and attaches a vertical LinearLayoutManager and a divider. It then
 * starts one ItemLoadCoroutine per item, which calls Item.load. LazyItem.load computes a subtitle
 * on the IO dispatcher, stores it and calls notifyChanged. The fragment's listener turns that call
 * into notifyItemChanged at the position recorded by attachItem, so items must pass through
 * attachItem or addItem to be wired up.
 */
package app.core.module.feature.format;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseListAdapter;
import app.ui.list.BindingViewHolder;
import app.base.ui.common.core.drawable.divider.LineDrawable;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.base.ui.common.core.util.CoroutineScopeOwner;
import app.lifecycle.ScreenUtil;
import app.base.ui.common.fragment.Lazy;
import app.module.main.core.databinding.ItemBinding;
import app.core.text.codec.cipher.StringCipher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * 列表页模板
 */
public abstract class ItemListFragment2 extends Lazy {
  /**
   * Shared by every attached item; redraws only the row at the position attachItem stored in the
   * item, and ignores null items.
   */
  private final Consumer<Item> itemChangeListener = new Consumer<Item>() {
    @Override public void accept(Item item) {
      if (item == null) {
        return;
      }
      getAdapter().notifyItemChanged(item.getPosition());
    }
  };
  /**
   * Stays null until the load coroutine calls setAdapter, so no code may reach getAdapter before
   * loadItems has finished.
   */
  public BaseListAdapter<ItemViewHolder, Item> adapter;

  /**
   * Screen height minus 48 converted by LazyFactory.dp2px; when the fragment has no context, a raw
   * 48 is subtracted instead.
   */
  @Override public int observeLoadMore() {
    int screenHeight = ScreenUtil.INSTANCE.getScreenHeight();
    Context context = getContext();
    return screenHeight - (context != null ? LazyFactory.dp2px(context, 48) : 48);
  }

  @Override public void onCleared() {
  }

  /**
   * Same as attachItem with the arguments swapped.
   */
  public final void addItem(Item item, List<Item> dataSet) {
    attachItem(dataSet, item);
  }

  /**
   * 85% of the cached screen height, with the fraction cut off by the cast; for example 2001 gives
   * 1700.
   */
  @Override public int getItemHeight() {
    return (int) (ScreenUtil.INSTANCE.getScreenHeightCache() * 0.85f);
  }

  /**
   * Throws while no adapter has been set.
   */
  public final BaseListAdapter<ItemViewHolder, Item> getAdapter() {
    BaseListAdapter<ItemViewHolder, Item> adapter = this.adapter;
    if (adapter == null) {
      throw null;
    }
    return adapter;
  }

  public final void setAdapter(BaseListAdapter<ItemViewHolder, Item> baseListAdapter) {
    this.adapter = baseListAdapter;
  }

  /**
   * The position is the list size before the add, so the first item gets 0 and the second gets 1,
   * matching adapter indexes. The listener links the item's notifyChanged to this fragment's
   * adapter.
   */
  public final void attachItem(List<Item> list, Item item) {
    item.setPosition(list.size());
    item.setChangeListener(itemChangeListener);
    list.add(item);
  }

  @Override public void onActivityCreated(final Bundle bundle) {
    super.onActivityCreated(bundle);

    // Loads the items, sets up the list and then starts loading each item.
    final class LoadItemsCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      /**
       * 0 on first entry; 1 after loadItems has been called, so a resumed call skips straight to
       * building the list.
       */
      public int label;

      @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Any label other than 0 or 1 is an invalid resume and throws.
        if (i != 0) {
          if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 248));
          }
          LazyFactory.throwOnFailure(obj);
        } else {
          LazyFactory.throwOnFailure(obj);
          ItemListFragment2 fragment = ItemListFragment2.this;
          // Set before the call so that, if loadItems suspends, the resumed call takes the label 1
          // branch with obj as the result.
          label = 1;
          obj = fragment.loadItems(this);
          if (obj == suspended) {
            return suspended;
          }
        }
        // Both branches arrive here with the loaded list in obj.
        ArrayList list = (ArrayList) obj;
        ItemListFragment2 fragment = ItemListFragment2.this;
        Context requireContext = fragment.requireContext();
        // The adapter wraps this same list, so item positions index directly into what the adapter
        // shows.
        fragment.setAdapter(new ItemListFragment2.ItemAdapter(requireContext, list));
        RecyclerView virtualListFragment2RecyclerView = ItemListFragment2.this.getRecyclerView();
        Context context = ItemListFragment2.this.requireContext();
        // Orientation 1 is vertical, and false keeps the order unreversed.
        LinearLayoutManager materialLinearLayoutManager = new LinearLayoutManager(context, 1, false);
        virtualListFragment2RecyclerView.setLayoutManager(materialLinearLayoutManager);
        virtualListFragment2RecyclerView.setAdapter(ItemListFragment2.this.getAdapter());
        Context requireContext2 = ItemListFragment2.this.requireContext();
        // The divider goes between vertical rows, drawn with the given LineDrawable instead of the
        // default divider drawable.
        DividerItemDecoration decoratedDividerItemDecoration = new DividerItemDecoration(requireContext2, 1);
        LineDrawable dividerDecoration = new LineDrawable(1);
        dividerDecoration.setColor(-1447447);
        decoratedDividerItemDecoration.setDrawable(dividerDecoration);
        virtualListFragment2RecyclerView.addItemDecoration(decoratedDividerItemDecoration);
        CoroutineScopeOwner owner = ItemListFragment2.this;
        // Loads start only after setAdapter, because each item's notifyChanged reaches getAdapter,
        // which throws while the adapter is null.
        for (Item item : (ArrayList<Item>) list) {
          // Each item loads in its own coroutine in the lifecycle scope, so items do not wait for
          // one another.
          LazyFactory.launch(owner.getLifecycleScope(), null, null, new ItemLoadCoroutine(item, null), 3, null);
        }
        return Unit.INSTANCE;
      }

      public LoadItemsCoroutine(Continuation<? super LoadItemsCoroutine> completion) {
        super(2, (Continuation) completion);
      }

      /**
       * Builds a fresh instance for each start, so each run has its own label.
       */
      @Override public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadItemsCoroutine((Continuation) completion);
      }

      @Override
      public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoadItemsCoroutine) (Object) create(scope,
            continuation)).invokeSuspend(Unit.INSTANCE);
      }
    }

    // Runs in the lifecycle scope, so the load is tied to this fragment's lifecycle.
    LazyFactory.launch(getLifecycleScope(), null, null, new LoadItemsCoroutine(null), 3, null);
  }

  public abstract RecyclerView getRecyclerView();

  /**
   * The subclass supplies the items; it may suspend and return COROUTINE_SUSPENDED, delivering the
   * list later.
   */
  public abstract Object loadItems(Continuation<? super ArrayList<Item>> completion);

  /**
   * One row's data: title, subtitle, key, adapter position, and the listener that redraws the row.
   */
  public abstract static class Item {
    private Consumer<Item> changeListener;
    /**
     * Stays -1 until attachItem records the item's index.
     */
    private int position = -1;
    private CharSequence subtitle = "";
    private CharSequence title = "";
    private String key = "";

    public Item(CharSequence title) {
      this.title = title;
    }

    public final Consumer<Item> getChangeListener() {
      return changeListener;
    }

    public final void setKey(String str) {
      key = str;
    }

    public final void setSubtitle(CharSequence value) {
      subtitle = value;
    }

    public final CharSequence getSubtitle() {
      return subtitle;
    }

    public final void setPosition(int i) {
      position = i;
    }

    public final void setChangeListener(Consumer<Item> consumer) {
      changeListener = consumer;
    }

    public void onItemClick(Context context, int i) {
    }

    /**
     * Does nothing when no listener is set. Anything Consumer.accept throws is rethrown unchanged,
     * without being wrapped.
     */
    public final void notifyChanged() {
      try {
        Consumer<Item> consumer = changeListener;
        if (consumer != null) {
          consumer.accept(this);
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public final void setTitle(CharSequence charSequence) {
      title = charSequence;
    }

    /**
     * Called once per item by ItemLoadCoroutine after the list is shown; it may suspend.
     */
    public abstract Object load(Continuation<? super Unit> completion);

    public final int getPosition() {
      return position;
    }

    // Falls back to a key built from the position and title when none was set.
    public final String getKey() {
      boolean empty;
      CharSequence current = this.key;
      if (current == null || current.length() == 0) {
        empty = true;
      } else {
        empty = false;
      }
      // The built key is stored, so later calls return it even if the title changes. Position 0
      // with title A gives "1", the decoded separator, "A" and ":".
      if (empty) {
        this.key = (position + 1) + StringCipher.decode(new byte[]{},
            144) + title + ":";
      }
      return this.key;
    }

    /**
     * Reads the context held by AppHolder, so items can use it without a view.
     */
    public final Context getAppContext() {
      Context appContext = AppHolder.INSTANCE.getContext();
      return appContext;
    }

    public final CharSequence getTitle() {
      return title;
    }

    // Consumer.accept declares Throwable; rethrow it unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Creates ItemBinding rows and hands each item to its holder.
   */
  public static final class ItemAdapter extends BaseListAdapter<ItemViewHolder, Item> {
    public ItemAdapter(Context context, List<Item> list) {
      super(context, list);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemBinding inflate = ItemBinding.inflate(getInflater(), parent, false);
      return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder vh, int i) {
      ItemViewHolder itemViewHolder = vh;
      Item item = getItem(i);
      // A null item leaves the row as it was.
      if (item == null) {
        return;
      }
      itemViewHolder.bind(item, i);
    }
  }

  public static final class ItemViewHolder
      extends BindingViewHolder<Item, ItemBinding>
      implements View.OnClickListener {
    public ItemViewHolder(ItemBinding binding) {
      super(binding);
    }

    @Override public void onClick(View it) {
      // -1 means the holder is no longer tied to an adapter row, so the click is dropped.
      int position = getAdapterPosition();
      if (position != -1) {
        Item item = getBinding().getItem();
        if (item == null) {
          return;
        }
        // A null view passes a null context to the item.
        item.onItemClick(it == null ? null : it.getContext(), position);
      }
    }

    /**
     * The listener is set again on every bind because holders are recycled. executePendingBindings
     * applies the new item at once, so a reused row does not show the previous item's data.
     */
    @Override public void bind(Item item, int pos) {
      getBinding().setItem(item);
      getBinding().getRoot().setOnClickListener(this);
      getBinding().executePendingBindings();
    }
  }

  /**
   * An item whose load fills in the subtitle from computeSubtitle, run on the IO dispatcher.
   */
  public static abstract class LazyItem extends Item {

    public LazyItem(CharSequence text) {
      super(text);
    }

    public abstract Object computeSubtitle(Continuation<? super CharSequence> completion);

    /**
     * Delegates to the static state machine, which may return COROUTINE_SUSPENDED.
     */
    @Override public Object load(Continuation<? super Unit> completion) {
      return (Object) loadSubtitle(this, completion);
    }

    // Computes the subtitle on a dispatcher, stores it and notifies the change listener.
    public static Object loadSubtitle(LazyItem item, Continuation completion) {
      LoadSubtitleState state;
      resume:
      {
        // An existing state is reused only when it is a LoadSubtitleState with the high bit set,
        // which marks a resume from LoadSubtitleState.invokeSuspend. Any other continuation is the
        // caller's and gets a fresh state that wraps it.
        if (completion instanceof LoadSubtitleState) {
          state = (LoadSubtitleState) completion;
          int flags = state.label;
          // A set high bit marks a resumed call; clear it and continue from the saved label.
          if ((flags & 0x80000000) != 0) {
            // Subtracting MIN_VALUE clears the bit: 0x80000001 becomes 1.
            state.label = flags - Integer.MIN_VALUE;
            break resume;
          }
        }
        state = new LoadSubtitleState(item, completion);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      Item notifyTarget;
      // Label 1 means withContext has finished; the items saved before suspending are restored
      // from the state, and result holds the subtitle.
      if (label != 0) {
        if (label != 1) {
          throw new IllegalStateException(StringCipher.decode(new byte[]{},
              169));
        }
        item = (LazyItem) state.subtitleTarget;
        notifyTarget = (LazyItem) state.notifyTarget;
        LazyFactory.throwOnFailure(result);
      } else {
        LazyFactory.throwOnFailure(result);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // computeSubtitle runs on the IO dispatcher, away from the calling thread.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        LazyItem owner = item;

        final class LoadSubtitleCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super CharSequence>, Object> {
          public int label;
          final LazyItem target;

          @Override public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Same resume scheme as the outer machine: 0 calls computeSubtitle and 1 returns the
            // delivered value.
            if (label != 0) {
              if (label != 1) {
                throw new IllegalStateException(StringCipher.decode(
                    new byte[]{}, 116));
              }
              LazyFactory.throwOnFailure(obj);
            } else {
              LazyFactory.throwOnFailure(obj);
              LazyItem source = target;
              label = 1;
              obj = source.computeSubtitle(this);
              if (obj == suspended) {
                return suspended;
              }
            }
            return obj;
          }

          public LoadSubtitleCoroutine(LazyItem target, Continuation<? super LoadSubtitleCoroutine> completion) {
            super(2, (Continuation) completion);
            this.target = target;
          }

          @Override public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadSubtitleCoroutine(target, (Continuation) completion);
          }

          @Override public final Object invoke(CoroutineScope scope, Continuation<? super CharSequence> continuation) {
            return ((LoadSubtitleCoroutine) (Object) create(scope, continuation)).invokeSuspend(
                Unit.INSTANCE);
          }
        }

        LoadSubtitleCoroutine block = new LoadSubtitleCoroutine(owner, null);
        // Saved before suspending, because a resumed call enters with only the state to restore
        // them from.
        state.notifyTarget = item;
        state.subtitleTarget = item;
        state.label = 1;
        // Either returns the subtitle directly, when nothing suspended, or returns
        // COROUTINE_SUSPENDED and later resumes through the state.
        result = LazyFactory.withContext(dispatcher, block, state);
        if (result == suspended) {
          return suspended;
        }
        notifyTarget = item;
      }
      // The subtitle is set before notifying, so the redrawn row binds the new text.
      item.setSubtitle((CharSequence) result);
      notifyTarget.notifyChanged();
      return Unit.INSTANCE;
    }

    /**
     * Holds the resume label, the saved items and the delivered result between suspension and
     * resume.
     */
    public static final class LoadSubtitleState extends ContinuationImpl {
      public int label;
      public Object subtitleTarget;
      public Object notifyTarget;
      public Object result;
      final LazyItem item;

      LoadSubtitleState(LazyItem item, Continuation completion) {
        super(completion);
        this.item = item;
      }

      /**
       * Stores the delivered value, sets the high bit as the resume marker, and re-enters
       * loadSubtitle with this state.
       */
      @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return loadSubtitle(item, this);
      }
    }
  }
}
