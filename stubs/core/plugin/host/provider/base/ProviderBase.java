// Stand-in for the plugin host's content-provider base core.plugin.host.provider.base.ProviderBase
// (outside code, not served). The app only subclasses it without calling members; it has none.
package core.plugin.host.provider.base;

public class ProviderBase {
}
