/*
 * Serves as the base for the save modes. Each subclass supplies its title, description, icon, type
 * code and default SaveModelData. The base builds that data lazily and caches it, and decides
 * whether saveModel stores it. getModelData calls createDefaultData only while the cache is empty.
 * saveModel updates the cache and writes JSON to EncryptedPreferences only for persistent modes.
 */
package app.save.mode;

import com.calvetec.save.adapter.data.SaveModelData;
import com.google.gson.Gson;

import app.battery.save.mode.SaveModeManager;
import app.core.data.storage.prefs.EncryptedPreferences;
import app.util.log.impl.DebugLogger;
import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Preconditions;

public abstract class SaveMode {

    /**
     * Stays null until getModelData or a persistent saveModel fills it. Later reads reuse it
     * without calling createDefaultData again.
     */
    public SaveModelData cachedData;

    public final SaveModelData getModelData() {
        SaveModelData savedData = cachedData;
        if(savedData != null) {
            return savedData;
        }
        savedData = createDefaultData();
        cachedData = savedData;
        return savedData;
    }

    public final void saveModel(final SaveModelData data) {
        Preconditions.checkNotNullParameter(data, TextDecoder.decode(new byte[]{}, 186));
        if(!isPersistent()) {
            // Modes that are not persistent are only logged, nothing is stored
            SaveModeManager manager = SaveModeManager.INSTANCE;
            DebugLogger logger = SaveModeManager.logger;
            String message = TextDecoder.decode(new byte[]{}, 214);
            logger.printer.info("", message, null);
            // Returning here also leaves cachedData untouched, so getModelData keeps giving the
            // earlier data.
            return;
        }
        final EncryptedPreferences defaultPrefs = EncryptedPreferences.Companion.getInstance();
        final String modeMapping = TextDecoder.decode(new byte[]{}, 44);
        final String binder = new Gson().toJson(data);
        Preconditions.checkNotNullExpressionValue(binder, TextDecoder.decode(new byte[]{}, 59));
        defaultPrefs.putString(modeMapping, binder);
        cachedData = data;
    }

    public abstract int getIconRes();

    public boolean isPersistent() {
        return false;
    }

    public abstract int getType();

    public boolean showBadge() {
        return false;
    }

    public abstract SaveModelData createDefaultData();

    public abstract String getTitle();

    public abstract String getDescription();
}
