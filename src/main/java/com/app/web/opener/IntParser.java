/*
 * Opens urls and app links through external activities, and hands what it does not open to a
 * consumer supplied by the caller. openUrl rejects empty or unparseable strings and leaves two
 * schemes to the fallback. For any other url it starts an intent with a decoded action, two
 * categories and the uri as data, then returns one of the RESULT codes. openInApp is a suspending
 * state machine: it checks on the IO dispatcher that a package is installed, then runs
 * StartActivityBlock on the main dispatcher with an intent limited to that package. The mutable
 * context field is read by openUrl, isPackageInstalled and StartActivityBlock, and setContext or a
 * non-null context passed to openUrl replaces it.
 */
package com.app.web.opener;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.data.kv.core.logging.tags.Logger.TagLogger;
import app.protect.strings.decode.bytes.BytesDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.strings.codec.StringDecoder;

import java.util.function.Consumer;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Holds no lock, so the shared context field can be replaced between calls and even while
 * openInApp is suspended.
 */
public final class IntParser {
    /** The url was not opened here and was passed to the fallback handler. */
    public static final int RESULT_FALLBACK = 1;
    /** The url was opened by an external activity. */
    public static final int RESULT_OPENED = 0;
    /** Starting the activity failed; the url was passed to the fallback handler. */
    public static final int RESULT_FAILED = 2;
    public static final Companion Companion = new Companion(null);
    /**
     * Receives the parsed uri whenever openUrl ends with a nonzero result; empty or unparseable
     * strings return 1 before reaching it.
     */
    private final Consumer<Uri> fallbackHandler;
    /**
     * Taken from AppHolder at construction and may be null; with no context, openUrl falls back,
     * isPackageInstalled reports false and StartActivityBlock starts nothing.
     */
    private Context context;

    public IntParser(Consumer<Uri> consumer) {
        // Throws before any field is set if the consumer is null.
        Intrinsics.checkNotNullParameter(consumer, BytesDecoder.decode(new byte[]{}, 197));
        this.fallbackHandler = consumer;
        this.context = AppHolder.INSTANCE.getContext();
    }

    /**
     * Bridge for the default argument: bit 2 of the mask means the caller left out the context, so
     * null is passed and the stored context is used; for example a mask of 2 gives openUrl(url,
     * null). The marker is not read.
     */
    public static int openUrl$default(IntParser parser, String url, Context context, int mask, Object marker) {
        if ((mask & 2) != 0) {
            context = null;
        }
        return parser.openUrl(url, context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds a new TagLogger on every call rather than keeping one.
     */
    public final TagLogger getLogger() {
        TagLogger logger = TagLogger.create(StringDecoder.decode(new byte[]{}, 69));
        Intrinsics.checkNotNullExpressionValue(logger, StringDecoder.decode(new byte[]{}, 223));
        return logger;
    }

    public final Context getContext() {
        return this.context;
    }

    public final int openUrl(String url, Context context) {
        // Starts as RESULT_FALLBACK and changes only if an activity start is attempted: 0 on
        // success, 2 on failure.
        int i = 1;
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 229));
        // An empty string returns 1 without calling the fallback handler.
        if (url.length() == 0) {
            return 1;
        }
        Uri uri;
        try {
            uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, BytesDecoder.decode(new byte[]{}, 67));
        } catch (Exception e) {
            getLogger().warn(Intrinsics.stringPlus(BytesDecoder.decode(new byte[]{}, 78), url));
            return 1;
        }
        getLogger().info(Intrinsics.stringPlus(BytesDecoder.decode(new byte[]{}, 167), url));
        // Ends true if the scheme equals either decoded name, ignoring case; a null scheme matches
        // neither and leaves it false.
        boolean matchesScheme = true;
        boolean matchesFirst = false;
        String scheme = uri.getScheme();
        if (scheme != null) {
            matchesFirst = StringsKt.equals(scheme, StringDecoder.decode(new byte[]{}, 162), true);
        }
        if (!matchesFirst) {
            String scheme2 = uri.getScheme();
            if (scheme2 != null) {
                matchesScheme = StringsKt.equals(scheme2, BytesDecoder.decode(new byte[]{}, 202), true);
            } else {
                matchesScheme = false;
            }
        }
        // Urls with either of these schemes are always left to the fallback handler.
        if (!matchesScheme) {
            // A non-null argument replaces the stored context for this call and for later ones.
            if (context != null) {
                this.context = (Context) new WeakReference<>(context).get();
            }
            Context context2 = this.context;
            // With no context, i stays 1 and the uri goes to the fallback below.
            if (context2 != null) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 48));
                // Contexts that are not an Activity get an extra launch flag before the start.
                if (!(context2 instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                intent.addCategory(StringDecoder.decode(new byte[]{}, 108));
                intent.addCategory(BytesDecoder.decode(new byte[]{}, 250));
                intent.setData(uri);
                try {
                    // Both outcomes other than success, 1 and 2, reach the fallback call below.
                    context2.startActivity(intent);
                    i = 0;
                } catch (Exception e) {
                    getLogger().error(Intrinsics.stringPlus(BytesDecoder.decode(new byte[]{}, 128), url));
                    i = 2;
                }
            }
        }
        // For example, a started activity gives 0 and skips the handler, while a skipped scheme
        // gives 1 and passes the uri on.
        if (i != 0) {
            this.fallbackHandler.accept(uri);
        }
        return i;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Same two-step, case-insensitive scheme test as in openUrl, but against its own decoded
     * names; a null uri or a null scheme gives false.
     */
    public final boolean isSupportedScheme(Uri uri) {
        if (uri == null) {
            return false;
        }
        boolean matches = false;
        String scheme = uri.getScheme();
        if (scheme != null) {
            matches = StringsKt.equals(scheme, StringDecoder.decode(new byte[]{}, 138), true);
        }
        if (!matches) {
            String scheme2 = uri.getScheme();
            if (scheme2 != null) {
                return StringsKt.equals(scheme2, StringDecoder.decode(new byte[]{}, 20), true);
            }
            return false;
        }
        return true;
    }

    /**
     * Suspending: checks off the main thread that the package is installed, then starts an
     * activity of that package on the main thread. Resumes with whether the activity was started.
     */
    public final Object openInApp(String packageName, String uriSuffix, Continuation<? super Boolean> continuation) {
        // Frame that keeps the receiver and arguments in L$0 to L$2 across suspension; label
        // records where to resume.
        final class OpenInAppContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object L$1;
            public Object L$0;
            public Object L$2;

            public OpenInAppContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Sets the high bit so the re-entry below treats this as a resumption of this
                // frame; the null arguments are then restored from the saved fields.
                this.label |= 0x80000000;
                return IntParser.this.openInApp(null, null, this);
            }
        }
        OpenInAppContinuation frame;
        restore: {
            // The caller's continuation is reused only if it is this frame type and carries the
            // resume bit, which is cleared here; otherwise a new frame wraps the caller.
            if ((Object) continuation instanceof OpenInAppContinuation) {
                frame = (OpenInAppContinuation) (Object) continuation;
                int resumeLabel = frame.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    frame.label = resumeLabel - Integer.MIN_VALUE;
                    break restore;
                }
            }
            frame = new OpenInAppContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Ref.BooleanRef started;
        IntParser receiver;
        // State 0 is the first entry, 1 resumes after the install check and restores the receiver
        // and arguments, 2 resumes after the activity start and returns the started flag; any
        // other state throws.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                            120));
                }
                started = (Ref.BooleanRef) frame.L$0;
                LazyFactory.throwOnFailure(result);
                return started.element;
            }
            uriSuffix = (String) frame.L$2;
            packageName = (String) frame.L$1;
            receiver = (IntParser) frame.L$0;
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            String targetPackage = packageName;
            // Block run on the IO dispatcher that only forwards to isPackageInstalled, with its
            // own single-step label.
            final class CheckInstalledBlock extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int blockState = this.label;
                    if (blockState != 0) {
                        if (blockState != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 71));
                        }
                        LazyFactory.throwOnFailure(obj);
                    } else {
                        LazyFactory.throwOnFailure(obj);
                        IntParser parser = IntParser.this;
                        String checkedPackage = targetPackage;
                        this.label = 1;
                        obj = parser.isPackageInstalled(checkedPackage, this);
                        if (obj == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    return obj;
                }

                public CheckInstalledBlock(Continuation<? super CheckInstalledBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value,
                        Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new CheckInstalledBlock((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
                    return ((CheckInstalledBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            CheckInstalledBlock checkInstalledBlock = new CheckInstalledBlock(null);
            // Saves the receiver and arguments before a possible suspension so that state 1 can
            // restore them.
            frame.L$0 = this;
            frame.L$1 = packageName;
            frame.L$2 = uriSuffix;
            frame.label = 1;
            result = LazyFactory.withContext(dispatcher, checkInstalledBlock, frame);
            if (result == suspended) {
                return suspended;
            }
            receiver = this;
        }
        // A package that is not installed gives false without building an intent.
        if (!(Boolean) result) {
            return Boolean.FALSE;
        }
        started = new Ref.BooleanRef();
        // The data uri is a decoded prefix followed by uriSuffix, which is used as given.
        String uriString = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 245), uriSuffix);
        Intent intent = new Intent(BytesDecoder.decode(new byte[]{}, 197));
        // Restricts resolution of the intent to the checked package.
        intent.setPackage(packageName);
        intent.setData(Uri.parse(uriString));
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        StartActivityBlock startActivityBlock = new StartActivityBlock(receiver, intent, started, null);
        // Only the started flag is needed in state 2; the other slots are cleared so they no
        // longer hold the strings and receiver.
        frame.L$0 = started;
        frame.L$1 = null;
        frame.L$2 = null;
        frame.label = 2;
        if (LazyFactory.withContext(mainDispatcher, startActivityBlock, frame) == suspended) {
            return suspended;
        }
        // Reached when withContext finished without suspending; the block has already written the
        // flag.
        return started.element;
    }

    /**
     * Never suspends and returns a Boolean directly. A null context gives false, as does any
     * exception from the lookup; the flags argument 0 requests no extra package details.
     */
    public final Object isPackageInstalled(String packageName, Continuation<? super Boolean> continuation) {
        Context context = getContext();
        PackageInfo packageInfo = null;
        PackageManager packageManager = context == null ? null : context.getPackageManager();
        try {
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            }
            return Boolean.valueOf(packageInfo != null);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
