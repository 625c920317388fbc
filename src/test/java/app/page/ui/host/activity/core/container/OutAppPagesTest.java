package app.page.ui.host.activity.core.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics2.RecordingAnalytics;
import app.bootstrap.AppBootstrap;
import app.core.bridge.binding.handler.AbstractHandler;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.core.data.sync.task.SyncTask;
import app.core.main.ui.launch.LaunchIdManager;
import app.core.routing.registry.InitializerRegistry;
import app.core.routing.registry.Router;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import app.model.game.panel.base.common.buttons.ButtonType;
import app.sdk.api.RecordingComponents;
import app.session.SessionManager;
import app.ui.base.model.PlacementConfig;
import app.ui.data.remote.config.model.DisplaySettings;
import app.ui.dialogs.popup.handler.kinds.builtin.step.ConfigurableHandler;
import app.ui.dialogs.popup.handler.kinds.builtin.step.StepFragment;
import app.ui.feature.game.panel.content.basic.PanelContent;
import app.ui.feature.game.panel.menu.items.actions.HidePanelAction;
import app.ui.feature.game.panel.menu.items.actions.ShowPanelAction;
import app.ui.feature.game.panel.menu.items.actions.TogglePanelAction;
import app.ui.feature.game.panel.menu.items.menus.PanelMenu;

import com.app.BlankScreen;
import com.app.CloseOnLaunchActivity;
import com.rendavel.init.NoopReporter;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Pages shown outside the app in their host activity, as the router hands them over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutAppPagesTest {

    private final RecordingComponents recorder = new RecordingComponents();
    private RecordingAnalytics analytics;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field action = SessionManager.class.getDeclaredField("action");
        action.setAccessible(true);
        action.set(null, recorder);
        // The app's start: its bootstrap and its component (as DI gives it), the application in place.
        AppBootstrap.INSTANCE.initialize(app, recorder);
        analytics = RecordingAnalytics.listen(app);
        Field provider = AppHolder.class.getDeclaredField("appProvider");
        provider.setAccessible(true);
        provider.set(null, Proxy.newProxyInstance(
                AppComponent.class.getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") || method.getName().equals("getContext")
                        ? RuntimeEnvironment.getApplication() : null));
    }

    private SyncTask dispatch(Descriptor page, String handler, app.feature.config.holder.ObjectHolder holder) {
        AbstractHandler handlers = new AbstractHandler();
        handlers.register(handler, holder);
        SyncTask task = new SyncTask(handlers);
        InitializerRegistry.INSTANCE.register(page.getFullKey(), task);
        holder.bind(page);
        Router.setCurrentTarget(page);
        return task;
    }

    private Intent launch(Class<?> host) {
        return new Intent(app, host).putExtra(LaunchIdManager.EXTRA_LAUNCH_ID, "launch-1");
    }

    // A routed page with its launch id is resolved and announced; the host then stops where the
    // report it sends builds its token store on a hidden (empty) property key.
    @Test
    public void routedPageStopsAtHiddenReportKey() {
        dispatch(new Descriptor("panel", "game/panel", "show", "root", false), "show", new ShowPanelAction());
        analytics.events.clear();

        assertThrows(Throwable.class, () -> Robolectric.buildActivity(BlankScreen.class, launch(BlankScreen.class)).setup());
        assertTrue(analytics.events.get(0).startsWith("panel"));
    }

    private FragmentActivity showInPlainHost(Fragment page, String tag) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, tag).commitNow();
        return host;
    }

    // Without a routed page, or started without a launch id, the host closes at once.
    @Test
    public void hostClosesWithoutPageOrLaunchId() {
        Router.setCurrentTarget(null);
        assertTrue(Robolectric.buildActivity(BlankScreen.class, launch(BlankScreen.class)).setup().get().isFinishing());

        dispatch(new Descriptor("panel", "game/none", "show", "root", false), "show", new ShowPanelAction());
        assertTrue(Robolectric.buildActivity(BlankScreen.class, new Intent(app, BlankScreen.class)).setup().get().isFinishing());
    }

    // The game-panel menu keeps the back key from closing its window and reports the button
    // pressed; the show, hide and toggle actions make the panel shown, hidden and shown.
    @Test
    public void gamePanelMenuShowHideToggle() {
        PanelMenu menu = new PanelMenu();
        Descriptor page = new Descriptor("menu", "game/menu", "menu", "root", false);
        menu.bind(page);
        assertFalse(page.isReady());
        FragmentActivity host = showInPlainHost(menu.createBinding(new ConfigEntry("game/menu", "root")), "menu");
        LinearLayout buttons = (LinearLayout) host.getSupportFragmentManager().findFragmentByTag("menu").getView();
        analytics.events.clear();
        buttons.findViewWithTag(ButtonType.CLOSE).performClick();
        assertEquals(1, analytics.events.size());
        assertTrue(buttons.findViewWithTag(ButtonType.PRIMARY) instanceof Button);

        PanelContent shown = (PanelContent) new ShowPanelAction().createBinding(new ConfigEntry("game/show", "root"));
        showInPlainHost(shown, "show");
        assertEquals(View.VISIBLE, shown.getPanel().getVisibility());
        assertFalse(((PanelContent) new HidePanelAction().createBinding(new ConfigEntry("game/hide", "root"))).isPanelShown());
        assertTrue(((PanelContent) new TogglePanelAction().createBinding(new ConfigEntry("game/toggle", "root"))).isPanelShown());
    }

    // The blank pages: the tracking page reports its open and, once closed, how long it stayed
    // (here with no routed page, so its host closes it at once); the report page sends the routed
    // page's key when started with its extra; the last closes at once.
    @Test
    public void blankPagesTrackReportAndClose() {
        Router.setCurrentTarget(null);
        analytics.events.clear();
        ActivityController<BlankScreen> tracked = Robolectric.buildActivity(BlankScreen.class, launch(BlankScreen.class)).setup();
        assertEquals(1, analytics.events.size());
        tracked.pause().stop().destroy();
        assertEquals(2, analytics.events.size());

        dispatch(new Descriptor("panel", "game/blank", "show", "root", false), "show", new ShowPanelAction());
        analytics.events.clear();
        NoopReporter reporter = Robolectric.buildActivity(NoopReporter.class,
                new Intent(app, NoopReporter.class).putExtra("", "push")).setup().get();
        assertTrue(reporter.isFinishing());
        assertTrue(analytics.events.contains("{=panel}"));

        assertTrue(Robolectric.buildActivity(CloseOnLaunchActivity.class).setup().get().isFinishing());
    }

    // The step popup shows the title and colours its placement config gives, in a window that
    // isn't full screen; its button closes it.
    @Test
    public void stepPopupTakesTitleAndColoursFromConfig() {
        ConfigurableHandler handler = new ConfigurableHandler();
        handler.setValue(new PlacementConfig("step", "p-1", "push", true,
                new DisplaySettings(Arrays.asList("Clean now", "Junk found", "1.2 GB", "Go"), "#000000", "#FFFFFF", "#FF0000")));
        Descriptor page = new Descriptor("step", "popup/step", "step", "root", false);
        handler.bind(page);
        assertFalse(page.isFullscreen());
        FragmentActivity host = showInPlainHost(handler.createBinding(new ConfigEntry("popup/step", "root")), "step");

        StepFragment step = (StepFragment) host.getSupportFragmentManager().findFragmentByTag("step");
        assertEquals("Clean now", step.getTitleView().getText().toString());
        assertEquals(Color.WHITE, step.getTitleView().getCurrentTextColor());
        assertEquals("Go", step.getActionButton().getText().toString());

        step.getActionButton().performClick();
        assertTrue(host.isFinishing());
    }
}
