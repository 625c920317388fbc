package app.common.base.ext;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click listeners that let through one tap and drop the taps that follow it within {@link #INTERVAL_MS}. */
public final class SingleClickKt {
    public static final long INTERVAL_MS = 500L;

    private SingleClickKt() {
    }

    public static final void singleClick(View view, final Function1<View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last >= INTERVAL_MS) {
                    last = now;
                    action.invoke(v);
                }
            }
        });
    }
}
