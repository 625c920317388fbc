// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// makes the news widgets; each is a plain empty fragment that tells its listener the (empty) list
// finished refreshing once its view is made.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class IDPWidgetFactory {

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return () -> new NewsFragment(params);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return () -> new NewsFragment(params);
    }

    public static class NewsFragment extends Fragment {
        private final DPWidgetNewsParams params;

        public NewsFragment() {
            this(DPWidgetNewsParams.obtain());
        }

        NewsFragment(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (params.listener != null) {
                params.listener.onDPRefreshFinish();
            }
        }
    }
}
