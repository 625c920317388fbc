// Stand-in for the plugin host's splash agent base core.plugin.host.splash.KsSplashAgent
// (outside code, not served). The app only subclasses it without members; it has none.
package core.plugin.host.splash;

public class KsSplashAgent {
}
