/*
 * Builds one row of the widget's collection list. It shows either a filled item or an empty-state
 * message, depending on whether the given item has a non-empty link.
 */
package app.main.ui.home.widget.calendar.views;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

public final class ListItemRemoteViews extends RemoteViews {
    public ListItemRemoteViews() {
        super(AppHolder.INSTANCE.getContext().getPackageName(), R.layout.w2c);
    }

    /**
     * Shows the row container and hides the message view (0 is VISIBLE, 8 is GONE). It then labels
     * the row with the one-based position, a decoded separator and the link; for example, position
     * 0 with link "a" gives "1", the separator, then "a". The fill-in intent carries the link and
     * is merged into the list's PendingIntent template on tap.
     */
    private final void bindFilledItem(int position, app.core.sdk.feed.source.model.Item item) {
        setViewVisibility(R.id.hz2, 0);
        setViewVisibility(R.id.r_a, 8);
        StringBuilder sb = new StringBuilder();
        sb.append(position + 1);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 28));
        sb.append(item.getLink());
        setTextViewText(R.id.h9z, sb.toString());
        // Only the first row shows this marker view
        setViewVisibility(R.id.kim, position != 0 ? 8 : 0);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, 181), item.getLink());
        intent.putExtras(bundle);
        setOnClickFillInIntent(R.id.hz2, intent);
    }

    private final void bindEmptyState(int status) {
        setViewVisibility(R.id.hz2, 8);
        setViewVisibility(R.id.r_a, 0);
        // Status 1 and status 2 each pick a decoded message. Any other status leaves the message
        // view visible but blank.
        setTextViewText(R.id.r_a, status != 1 ? status != 2 ? "" : com.strings.codec.StringDecoder.decode(new byte[]{}, 185) : com.strings.codec.StringDecoder.decode(new byte[]{}, 249));
    }

    /**
     * A null item and a null or empty link are treated alike, so status is only consulted when
     * there is no link to show.
     */
    public final void bind(int position, app.core.sdk.feed.source.model.Item item, int status) {
        boolean isEmpty;
        CharSequence charSequence;
        if (item != null) {
            charSequence = item.getLink();
        } else {
            charSequence = null;
        }
        if (charSequence != null && charSequence.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            bindFilledItem(position, item);
        } else {
            bindEmptyState(status);
        }
    }
}
