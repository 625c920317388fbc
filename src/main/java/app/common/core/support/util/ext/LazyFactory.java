package app.common.core.support.util.ext;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Helpers of the plan editor: repeat-day text, today's weekday name, work on the IO dispatcher.
 */
public final class LazyFactory {
    /** Weekday names as the plan editor stores them (PlanState.weekNames), Monday first. */
    private static final String[] WEEK_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    private LazyFactory() {
    }

    /** The repeat text of a plan: the weekday names joined with ", " (Kotlin's joinToString()). */
    public static String joinNames(List<String> names) {
        return CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
    }

    /**
     * The stored name of a weekday given as Calendar.DAY_OF_WEEK - 1 (0 = Sunday .. 6 = Saturday).
     */
    public static String weekDayName(int dayIndex) {
        return dayIndex == 0 ? WEEK_NAMES[6] : WEEK_NAMES[dayIndex - 1];
    }

    public static <T> Object withIo(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
            Continuation<? super T> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), block, continuation);
    }
}
