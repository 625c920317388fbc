/*
 * Builds the RemoteViews for a home-screen calendar widget and fills it in three passes: today's
 * date texts, a header driven by the PickerState held by WidgetActionReceiver's companion, and a
 * collection list backed by CollectionWidgetService. Callers construct it and then call update.
 * Each binder only records view operations and click PendingIntents on this object, so nothing
 * reaches the widget until a caller pushes these views to it. Weekday labels come from a static
 * list shared by every instance.
 */
package app.main.ui.home.widget.calendar.views;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import com.app.content.api.model.PickerState;
import app.main.ui.home.binding.SdkInitializer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.almighty.expert.R;
import com.lorletro.NoteListActivity;
import com.receiver.WidgetActionReceiver;
import com.lipcl.SearchActivity;
import com.stub.CollectionWidgetService;
import com.strings.codec.StringDecoder;
import com.quararo.web.WebPageActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class CalendarWidgetViews extends RemoteViews {
    /**
     * Companion-style holder giving static access to the weekday list; the marker constructor only
     * forwards to the private one.
     */
    public static final WeekdayHelper weekdayHelper = new WeekdayHelper(null);
    /**
     * Indexed by Calendar day-of-week minus one in bindDate, so position 0 is read on Sunday and
     * position 6 on Saturday.
     */
    private static final List<String> weekdayNames = CollectionsKt.arrayListOf(new String[]{});
    public static final String dataKey = com.strings.codec.StringDecoder.decode(new byte[]{}, 158);

    public static final class WeekdayHelper {
        private WeekdayHelper() {
        }

        public /* synthetic */ WeekdayHelper(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final List<String> getWeekdays() {
            return CalendarWidgetViews.getWeekdayNames();
        }
    }

    public CalendarWidgetViews() {
        super(AppHolder.INSTANCE.getContext().getPackageName(), R.layout.y7_);
    }

    /**
     * Reads the picker state once and wires three click targets. The title view opens
     * SearchActivity with the title as an extra, the second view opens a page or the note list,
     * and the third sends a broadcast back to WidgetActionReceiver. Request codes 0, 1 and 2
     * differ, so the three PendingIntents stay distinct instead of one replacing another.
     */
    private final void bindHeader() {
        Intent intent;
        PickerState state = WidgetActionReceiver.Companion.getState();
        boolean hasTitle = true;
        // An empty title falls back to a decoded prefix joined with the subtitle; for example, an
        // empty title with subtitle "Work" shows that prefix followed by "Work".
        if (state.getTitle().length() <= 0) {
            hasTitle = false;
        }
        setTextViewText(R.id.fhh, hasTitle ? state.getTitle() : Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 228), state.getSubtitle()));
        AppHolder app = AppHolder.INSTANCE;
        Context context = app.getContext();
        Intent intent2 = new Intent(app.getContext(), SearchActivity.class);
        intent2.putExtra(StringDecoder.decode(new byte[]{}, 208), state.getTitle());
        // Flag 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so a matching existing
        // PendingIntent keeps its identity but takes the current title extra on each update.
        setOnClickPendingIntent(R.id.fhh, PendingIntent.getActivity(context, 0, intent2, 134217728));
        String title = state.getTitle();
        hasTitle = title.length() > 0;
        // With a title the button opens the page, otherwise the note list
        if (hasTitle) {
            intent = new Intent(app.getContext(), WebPageActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 125), title);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 75), SdkInitializer.INSTANCE.withSuffix(title));
            intent.putExtra(com.strings.codec.StringDecoder.decode(new byte[]{}, 164), 2);
        } else {
            intent = new Intent(app.getContext(), NoteListActivity.class);
            intent.putExtra(com.strings.codec.StringDecoder.decode(new byte[]{}, 87), state.getSubtitle());
        }
        setOnClickPendingIntent(R.id.xax, PendingIntent.getActivity(app.getContext(), 1, intent, 134217728));
        Context context2 = app.getContext();
        Intent intent3 = new Intent(app.getContext(), WidgetActionReceiver.class);
        intent3.setAction(StringDecoder.decode(new byte[]{}, 70));
        setOnClickPendingIntent(R.id.xa4, PendingIntent.getBroadcast(context2, 2, intent3, 134217728));
    }

    public static final List getWeekdayNames() {
        return weekdayNames;
    }

    private final void bindList() {
        AppHolder app = AppHolder.INSTANCE;
        Intent intent = new Intent(app.getContext(), CollectionWidgetService.class);
        // Unique data URI so the adapter intent is not shared between widgets
        intent.setData(Uri.parse(intent.toUri(1)));
        setRemoteAdapter(R.id.jxn, intent);
        Intent intent2 = new Intent(app.getContext(), NoteListActivity.class);
        // The template carries the list view id as an extra. Each row's fill-in intent from
        // ListItemRemoteViews is merged into it when that row is tapped. Request code 3 keeps it
        // apart from the header intents.
        intent2.putExtra(StringDecoder.decode(new byte[]{}, 223), R.id.jxn);
        setPendingIntentTemplate(R.id.jxn, PendingIntent.getActivity(app.getContext(), 3, intent2, 134217728));
    }

    private final void bindDate() {
        Calendar instance = Calendar.getInstance();
        // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday). Subtracting
        // one turns it into a list index from 0 to 6; for example, Wednesday gives 4 and reads
        // weekdayNames.get(3).
        int dayOfWeek = instance.get(7);
        // Both formatters use the device locale and format the same Calendar instant, so the two
        // texts always describe one moment and cannot straddle midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 167), Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(com.strings.codec.StringDecoder.decode(new byte[]{}, 144), Locale.getDefault());
        setTextViewText(R.id.tp9, simpleDateFormat.format(instance.getTime()));
        setTextViewText(R.id.kds, weekdayNames.get(dayOfWeek - 1));
        setTextViewText(R.id.tkd, simpleDateFormat2.format(instance.getTime()));
    }

    /**
     * Each binder sets its own views and click targets, so no binder depends on another's output.
     * Calling update again re-applies all three sets of operations with fresh date and state.
     */
    public final void update() {
        bindDate();
        bindHeader();
        bindList();
    }
}
