/*
 * Holds a remote configuration payload whose fields carry Gson SerializedName keys for ad, app,
 * component, poll, message and novel sections, plus a device block string and a string parameter
 * map. Four sections are keyed through an ActionResult annotation instead. Callers read sections
 * through plain getters and replace them through setters. They mark the object as loaded once it
 * has been handled, and call hasConfigs to tell whether the payload held any of the main sections.
 */
package app.core.module.remote.config;

import com.garrolix.feature.ad.data.bean.AdConfigSource;
import com.app.ads.config.remote.model.AdGroup;
import com.app.ads.config.remote.model.AppSettings;
import com.garrolix.feature.ad.data.bean.ActionResult;
import com.app.core.data.model.config.NovelConfig;
import com.app.ads.config.remote.model.PollConfig;
import com.app.ads.config.remote.model.PopupMessage;
import com.client.main.data.model.tabs.AppComponentHolder;
import com.app.ads.config.remote.model.UserSettings;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class RemoteConfig2 {

    /**
     * The single-letter values a to d are the keys given to ActionResult for these four sections;
     * hasConfigs looks at a, b and c but never at d.
     */
    @ActionResult("a")
    private UserSettings adConfig;

    @ActionResult("b")
    private AppSettings extraConfig;

    @ActionResult("c")
    private AppComponentHolder auxConfig;

    @ActionResult("d")
    private AdGroup dataConfig;

    /**
     * Kept as the raw string from the deviceblk key; nothing here parses or checks it.
     */
    @SerializedName("deviceblk")
    private String deviceBlock;

    /**
     * Free-form string parameters; a present but empty map still counts as config in hasConfigs.
     */
    @SerializedName("params")
    private Map<String, String> params;

    /**
     * Win message
     */
    @SerializedName("winMsg")
    private List<PopupMessage> winMessages;

    /**
     * Msg config
     */
    @SerializedName("msgCfg")
    private AdConfigSource msgConfig;

    @SerializedName("wkControl")
    private PollConfig controlSettings;

    @SerializedName("novCfg")
    private NovelConfig novelConfig;

    /**
     * Flag indicating if loaded
     */
    private transient boolean loaded;

    public final AppSettings getExtraConfig() {
        return this.extraConfig;
    }

    public final AppComponentHolder getAuxConfig() {
        return this.auxConfig;
    }

    public final AdGroup getDataConfig() {
        return this.dataConfig;
    }

    public final String getDeviceBlock() {
        return this.deviceBlock;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it are seen by every other
     * holder of this object.
     */
    public final Map<String, String> getParams() {
        return this.params;
    }

    /**
     * Win message
     */
    public final List<PopupMessage> getWinMessages() {
        // Returns the stored list reference, which is null when the winMsg key was absent.
        return this.winMessages;
    }

    /**
     * Msg config
     */
    public final AdConfigSource getMsgConfig() {
        return this.msgConfig;
    }

    public final PollConfig getControlSettings() {
        return this.controlSettings;
    }

    public final NovelConfig getNovelConfig() {
        return this.novelConfig;
    }

    /**
     * Check if loaded
     */
    public final boolean isLoaded() {
        // Because loaded is transient, Gson neither reads nor writes it, so a freshly parsed
        // object reports false until setLoaded(true) is called.
        return this.loaded;
    }

    /**
     * Set loaded flag
     */
    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void setExtraConfig(AppSettings extraConfig) {
        this.extraConfig = extraConfig;
    }

    public final void setAuxConfig(AppComponentHolder auxConfig) {
        this.auxConfig = auxConfig;
    }

    public final void setDataConfig(AdGroup dataConfig) {
        this.dataConfig = dataConfig;
    }

    public final void setDeviceBlock(String deviceBlock) {
        this.deviceBlock = deviceBlock;
    }

    public final void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Win message
     */
    public final void setWinMessages(List<PopupMessage> winMessages) {
        this.winMessages = winMessages;
    }

    /**
     * Msg config
     */
    public final void setMsgConfig(AdConfigSource msgConfig) {
        this.msgConfig = msgConfig;
    }

    public final void setControlSettings(PollConfig controlSettings) {
        this.controlSettings = controlSettings;
    }

    public final void setNovelConfig(NovelConfig novelConfig) {
        this.novelConfig = novelConfig;
    }

    public final UserSettings getAdConfig() {
        return this.adConfig;
    }

    public final void setAdConfig(UserSettings adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Check if has configs (any of the a, b, c sections or params present)
     */
    public final boolean hasConfigs() {
        // Only these four fields count, and presence means non-null, not non-empty. Example: a
        // payload with only params set to an empty map gives true, while one with only novCfg,
        // deviceblk or section d set gives false.
        return (this.extraConfig != null) || (this.auxConfig != null) || (this.params != null) || (this.adConfig != null);
    }
}
