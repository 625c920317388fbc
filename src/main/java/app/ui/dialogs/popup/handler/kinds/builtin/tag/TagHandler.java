/*
 * Shows a floating tag dialog built from a randomly chosen entry in the remote config's tag
 * section. It copies the placement's display settings plus the entry's name, value and level into
 * the screen parameters. A missing config, section or entry list, an empty list, or an entry with
 * an empty name logs a decoded message and returns no page. A static tag read from TagSource is
 * exposed through getTag and the TagHolder instance.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import app.settings.store.keys.tags.TagSource;
import app.ui.base.handler.BaseHandler;
import app.core.bridge.model.Descriptor;
import app.ui.base.model.PlacementConfig;
import app.ui.base.params.screen.ScreenParams;
import app.ui.base.service.LogManager;
import app.ui.data.remote.config.ConfigRepository;
import app.ui.data.remote.config.model.RemoteConfig;
import app.ui.data.remote.config.model.DisplaySettings;
import app.ui.data.remote.config.model.TagEntry;
import app.ui.data.remote.config.model.TagSection;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import view.page.base.Page;

public final class TagHandler extends BaseHandler {
    public static final TagHolder instance = new TagHolder(null);
    /**
     * This value is read once when the class initializes, so later changes in TagSource are not
     * reflected here.
     */
    private static final String tag = TagSource.Instance.getTag();

    public static final String getTag() {
        return tag;
    }

    @Override
    public Page createBinding(PlacementConfig config) {
        DisplaySettings settings = config.getSettings();
        RemoteConfig remoteConfig = ConfigRepository.Instance.getConfig();
        TagSection section;
        // The result is null if the config or its tag section is missing; the assignment inside
        // the condition keeps the section for the getEntries call.
        TagEntry[] entries = (remoteConfig == null || (section = remoteConfig.getTagSection()) == null) ? null : section.getEntries();
        if (!(entries == null || entries.length == 0)) {
            // Pick one of the configured tag entries at random
            TagEntry entry = entries[Random.Default.nextInt(entries.length)];
            Integer level = StringsKt.toIntOrNull(entry.getLevel());
            // A level that does not parse as an integer, such as "high", falls back to 5; "3"
            // gives 3.
            int intValue = level != null ? level.intValue() : 5;
            String name = entry.getName();
            // A null name or value becomes an empty string; only the name must be non-empty for
            // the page to be built.
            String str = "";
            if (name == null) {
                name = str;
            }
            String value = entry.getValue();
            if (value != null) {
                str = value;
            }
            if (!(name.length() == 0)) {
                final boolean active = config.getState().isActive();
                ScreenParams params = new ScreenParams(100, active, config.getName(), config.getPlacementId());
                params.setTitle(settings.getValue(1));
                params.setSubtitle(settings.getValue(2));
                params.setMessage(settings.getValue(3));
                params.setHint(settings.getValue(4));
                params.setBackground(settings.getBackground());
                params.setTextColor(settings.getTextColor());
                params.setButtonColor(settings.getButtonColor());
                params.setSource(config.getSource());
                params.setTagName(name);
                params.setTagValue(str);
                params.setTagLevel(intValue);
                return ActionItem.Companion.create(params, result -> onResult(result));
            }
            LogManager.Instance.getLogger().log(StringDecoder.decode(new byte[]{}, 56));
            return null;
        }
        LogManager.Instance.getLogger().log(StringDecoder.decode(new byte[]{}, 223));
        return null;
    }

    @Override
    public void configure(Descriptor descriptor) {
        // Zero margins and floating mode set this dialog apart from the other handlers, which use
        // a non-floating dialog.
        descriptor.setMargins(0, 0, 0, 0);
        descriptor.setGravity(17);
        descriptor.setCancelable(true);
        descriptor.setFullScreen(false);
        descriptor.setFloating(true);
    }

    private static final void onResult(Integer result) {
    }

    /**
     * Exposes the class-level tag through an instance method; the marker-taking constructor only
     * delegates to the private one.
     */
    public static final class TagHolder {
        private TagHolder() {
        }

        public final String getTag() {
            return TagHandler.getTag();
        }

        public TagHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
