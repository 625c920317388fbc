/*
 * Supplies the rows of the calendar widget's note list. The factory reads the widget state's items
 * and status on create and on every data-change notice. It shows one row per item, or a single row
 * when there are none, so that the status can still be shown. Each row is bound from its position,
 * its item (or null) and the status.
 */
package com.stub;

import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.core.sdk.feed.source.model.Item;
import app.main.ui.home.widget.calendar.views.ListItemRemoteViews;

import com.app.content.api.model.PickerState;
import com.fenvaza.CalendarWidget;

import java.util.List;

/**
 * Feeds the calendar widget's note list: one ListItemRemoteViews per note of the widget state,
 * or a single line showing the state (loading / empty) while there are none.
 */
public final class CollectionWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NoteFactory();
    }

    static final class NoteFactory implements RemoteViewsFactory {
        private List<Item> items;
        private int status;

        @Override
        public void onCreate() {
            // Loads the state at once so the first getCount has data.
            onDataSetChanged();
        }

        @Override
        public void onDataSetChanged() {
            // Replaces both fields together, so count and rows come from the same state snapshot.
            PickerState state = CalendarWidget.actions.getState();
            items = state.getItems();
            status = state.getState();
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            // A null or empty list still yields one row: 3 items give 3 rows, 0 items give 1.
            return items == null || items.isEmpty() ? 1 : items.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            ListItemRemoteViews views = new ListItemRemoteViews();
            // The single row of an empty list gets a null item, and ListItemRemoteViews chooses
            // its look from the status.
            Item item = items == null || position >= items.size() ? null : items.get(position);
            views.bind(position, item, status);
            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Null lets the widget host show its default loading row.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; this matches hasStableIds only while rows keep their
            // order.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
