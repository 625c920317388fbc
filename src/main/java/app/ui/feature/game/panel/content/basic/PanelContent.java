/*
 * Builds a page with a coloured bar pinned to the bottom edge, whose visibility comes from a
 * boolean that newInstance stores in the arguments. onCreateView reads that flag each time the
 * view is made, so it decides the bar's state at every creation.
 */
package app.ui.feature.game.panel.content.basic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import view.widget.binding.Binding;

/** The game panel: a bar at the page's bottom, shown or hidden as the menu asked. */
public final class PanelContent extends Binding {
    private static final String ARG_SHOWN = "panel_shown";
    private View panel;

    public static PanelContent newInstance(boolean shown) {
        PanelContent content = new PanelContent();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOWN, shown);
        content.setArguments(args);
        return content;
    }

    public boolean isPanelShown() {
        // Both a null arguments bundle and a missing key read as hidden.
        return getArguments() != null && getArguments().getBoolean(ARG_SHOWN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        panel = new View(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        // 64 dp in pixels: at density 2.0 the bar is 128 px tall, and the cast drops any fraction.
        int height = (int) (64 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        // GONE, not INVISIBLE, so a hidden bar takes no layout space.
        panel.setVisibility(isPanelShown() ? View.VISIBLE : View.GONE);
        return root;
    }

    /**
     * Null before onCreateView.
     */
    public View getPanel() {
        return panel;
    }
}
