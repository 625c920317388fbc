/*
 * Binds Selection entries as list rows that show the item id in a checked or normal look, and
 * makes the rows act as a single-choice group. Binding a row attaches a click handler that calls
 * selectItem with that row's Selection. selectItem rewrites the checked flag on every entry in the
 * adapter's list and then rebinds all rows, so the new look appears through onBindViewHolder.
 */
package app.feature.category.binder;

import com.drakeet.multitype.ItemViewBinder;
import app.coroutine.timer.model.Selection;
import app.common.view.click.ClickHelper;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Iterator;
import java.util.List;

public final class CategoryAdapter extends ItemViewBinder<Selection, CategoryAdapter.ViewHolder> {
   // Marks only the entry whose id matches the given selection as checked.
   public final void selectItem(Selection selection) {
      // Works on the adapter's own item list and expects every item to be a Selection, because any
      // other type fails the cast.
      List items = TypeIntrinsics.asMutableList(this.getAdapter().getItems());
      int index = 0;
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // Guards against the index counter wrapping past Integer.MAX_VALUE.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         boolean checked;
         // Matching is by id only, so every entry sharing the clicked id is checked and all others
         // are cleared. With ids 1, 2, 3 and a click on 2, the flags become false, true, false.
         if (((Selection)item).getItemId() == selection.getItemId()) {
            checked = true;
         } else {
            checked = false;
         }

         ((Selection)items.get(index)).setChecked(checked);
         index = nextIndex;
      }

      // A full refresh is needed because the flag may have changed on any row, not only on the
      // clicked one.
      this.getAdapter().setItems(items);
      this.getAdapter().notifyDataSetChanged();
   }

   @Override
   public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(com.almighty.expert.R.layout.item_selection, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, final Selection selection) {
      TextView titleView = holder.getTitleView();
      StringBuilder text = new StringBuilder();
      text.append(selection.getItemId());
      text.append(StringDecoder.decode(new byte[]{}, 84));
      titleView.setText(text.toString());
      Context context = holder.getTitleView().getContext();
      if (selection.isChecked()) {
         // -1 is the ARGB int for opaque white.
         holder.getTitleView().setTextColor(-1);
         holder.getContainer().setBackground(ContextCompat.getDrawable(context, com.almighty.expert.R.drawable.bg_selection_checked));
      } else {
         holder.getTitleView().setTextColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 132)));
         holder.getContainer().setBackground(ContextCompat.getDrawable(context, com.almighty.expert.R.drawable.bg_selection_normal));
      }

      // The listener captures the Selection bound in this call, so a click acts on that entry.
      ClickHelper.setOnClick(holder.getContainer(), new Function1<View, Unit>() {
         @Override
         public Unit invoke(View view) {
            CategoryAdapter.this.selectItem(selection);
            return Unit.INSTANCE;
         }
      });
   }

   public static final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      private final ConstraintLayout container;
      private final TextView titleView;

      public ViewHolder(View itemView) {
         super(itemView);
         // Both views are looked up once per holder, and the casts fail if the layout uses other
         // view types for these ids.
         View found = itemView.findViewById(com.almighty.expert.R.id.tv_title);
         this.titleView = (TextView)found;
         found = itemView.findViewById(com.almighty.expert.R.id.cl_container);
         this.container = (ConstraintLayout)found;
      }

      public final ConstraintLayout getContainer() {
         return this.container;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }
   }
}
