/*
 * Runs the device-risk scan against a build made to look like an emulator and checks both the
 * returned report and the stored snapshot. The session is started with host components first, then
 * the Build fingerprint and model are overridden, and only then does the scan run, so its checks
 * read the emulator values. The suspend call is driven to completion with runBlocking.
 * hostComponents supplies the host side: the app's own config and listener, a sink that drops
 * every event, and no value factory.
 */
package app.scan.items;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.config.provider.AppInfoProvider;
import app.config.provider.MapEventSender;
import app.sdk.api.AppConfig;
import app.sdk.api.EventListener;
import app.sdk.api.EventSink;
import app.sdk.api.SdkComponents;
import app.sdk.api.ValueFactory;
import app.net.signing.KeyScorePair;
import app.net.signing.ScoreConfig;
import app.network.api.ScoreStore;
import app.session.SessionManager;

import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The device-risk scan: the primary checks on an emulator-like build give the score ScoreStore keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanRunnerTest {

    @Test
    public void emulatorBuildScoresTheEmulatorChecks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkComponents components = hostComponents();
        SessionManager.INSTANCE.init(app, components, components.getListener());
        // These Build overrides must come before initialize and collectAndPublish so that the
        // checks read them rather than the Robolectric defaults.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/123:userdebug/dev-keys");
        ShadowBuild.setModel("Android SDK built for x86");

        ScanRunner.INSTANCE.initialize();
        // runBlocking returns Object, so the cast to ScoreConfig is needed; the lambda passes the
        // coroutine's completion straight in as the suspend function's continuation.
        ScoreConfig report = (ScoreConfig) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> ScanRunner.INSTANCE.collectAndPublish(completion));

        // Comparing the keys as a set ignores the order of the danger list and any repeated key,
        // so only which checks fired is asserted.
        Set<String> hits = new HashSet<>();
        for (KeyScorePair pair : report.getDangerList()) {
            hits.add(pair.getKey());
        }
        assertEquals(Set.of("emulator_property", "emulator_brand"), hits);
        assertEquals(100, report.getScoreValue());
        // Reading 100 back from ScoreStore shows that collectAndPublish stored the same score it
        // returned.
        assertEquals(100, ScoreStore.INSTANCE.loadSnapshot().getScoreValue());
    }

    /** The SDK's host components with the app's own config and listener and a silent log sink (ProviderFactory does not build yet). */
    static SdkComponents hostComponents() {
        // Each getter builds a fresh object on every call, so two calls to getListener give two
        // distinct MapEventSender instances.
        return new SdkComponents() {
            @Override
            public EventSink getSink() {
                return new EventSink() {
                    @Override
                    public void send(String eventId, String properties, int level) {
                    }

                    @Override
                    public boolean isReady() {
                        return true;
                    }
                };
            }

            @Override
            public AppConfig getConfig() {
                return new AppInfoProvider();
            }

            @Override
            public ValueFactory getValues() {
                // A null ValueFactory is enough here because nothing in this scan path is asserted
                // to depend on it.
                return null;
            }

            @Override
            public EventListener getListener() {
                return new MapEventSender();
            }
        };
    }
}
