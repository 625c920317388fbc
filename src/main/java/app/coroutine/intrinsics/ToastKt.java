/*
 * Finds the AppCompatActivity behind a Context and shows short toasts on it, falling back to the
 * application context when none is found. findRouterHost starts from the preferred context, or
 * from the given one when that is null, and unwraps ContextWrapper base contexts. It stops at an
 * AppCompatActivity and gives up at an Application, a Service or a context that is not a wrapper.
 * Every toast helper goes through it, and the Fragment helpers do nothing while the fragment has
 * no activity.
 */
package app.coroutine.intrinsics;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.core.common.util.logging.Logger;
import com.strings.codec.StringDecoder;
import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    public static final AppCompatActivity findRouterHost(Context context, Context preferredContext) {
        // 校验参数
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 242));

        // 优先使用临时传来的上下文
        if (null != preferredContext) {
            context = preferredContext;
        }

        // Example: a ContextThemeWrapper around an AppCompatActivity unwraps once and stops there,
        // while a wrapper around an Application ends with null.
        do {
            if (context instanceof AppCompatActivity) {
                break;
            }

            // 遇到 Application 或者 Service 时停止查找
            if (context instanceof Application || context instanceof Service) {
                context = null;
                break;
            }

            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                // A context that is not a wrapper cannot be unwrapped further, so its class name
                // is logged and the search ends with null.
                Logger.info(Intrinsics.stringPlus(StringCipher.decode(new byte[]{}, 165), context.getClass().getSimpleName()));
                context = null;
            }
        } while (null != context);

        // Null here means no AppCompatActivity was reached.
        return (AppCompatActivity) context;
    }

    /**
     * Default-argument bridge: bit 0 of mask set means preferredContext was omitted, so it becomes
     * null. The last argument is ignored.
     */
    public static AppCompatActivity findRouterHost$default(Context context, Context preferredContext, int mask, Object unused) {
        if ((mask & 0x1) != 0) {
            preferredContext = null;
        }
        return findRouterHost(context, preferredContext);
    }

    /**
     * 显示 Toast，优先使用所在的 Activity
     */
    public final static void showToast(Context context, int resId) {
        // 校验参数
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 181));

        // Mask 1 drops the preferred context, so the search starts from context itself.
        Context host = findRouterHost$default(context, null, 1, null);
        // A null host means no AppCompatActivity was found, so the application context shows the
        // toast instead.
        Toast.makeText(host == null ? context.getApplicationContext() : host, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示 Toast，优先使用所在的 Activity
     */
    public final static void showToastText(Context context, CharSequence text) {
        // 校验参数
        Intrinsics.checkNotNullParameter(context, StringCipher.decode(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(text, StringCipher.decode(new byte[]{}, 67));

        Context host = findRouterHost$default(context, null, 1, null);
        Toast.makeText(host == null ? context.getApplicationContext() : host, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 在 Fragment 所在的 Activity 上显示 Toast
     */
    public final static void showFragmentToast(Fragment fragment, int resId) {
        // 校验参数
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 51));

        Activity activity = fragment.getActivity();
        // The fragment is not attached to an activity, so no toast is shown.
        if (null == activity) {
            return;
        }

        // The activity is passed as both arguments, so the search starts at it. A plain Activity
        // is unwrapped further, and the application context is used if no AppCompatActivity turns
        // up.
        Context host = findRouterHost(activity, activity);
        Toast.makeText(host == null ? activity.getApplicationContext() : host, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 在 Fragment 所在的 Activity 上显示 Toast
     */
    public final static void showFragmentToastText(Fragment fragment, CharSequence text) {
        // 校验参数
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 192));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, 86));

        Activity activity = fragment.getActivity();
        // As in showFragmentToast, an unattached fragment shows nothing.
        if (null == activity) {
            return;
        }

        // Same lookup as showFragmentToast, so both helpers pick the same context for a given
        // fragment.
        Context host = findRouterHost(activity, activity);
        Toast.makeText(host == null ? activity.getApplicationContext() : host, text, Toast.LENGTH_SHORT).show();
    }
}
