/*
 * Defines the type-0 save mode. Its settings are kept in EncryptedPreferences as Gson JSON, so
 * they can outlive the in-memory cache that SaveMode holds.
 */
package app.save.mode;

import com.almighty.expert.R;
import com.calvetec.save.adapter.data.SaveModelData;
import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import app.core.data.storage.prefs.EncryptedPreferences;
import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Preconditions;

public final class AutoSaveMode extends SaveMode {

    static {
        TextDecoder.decode(new byte[]{}, 245);
    }

    @Override
    public SaveModelData createDefaultData() {
        String string = EncryptedPreferences.Companion.getInstance().getString(TextDecoder.decode(new byte[]{}, 246)
                , "");
        SaveModelData data;
        if(string == null || string.length() == 0) {
            // Nothing stored yet: use the defaults
            data = new SaveModelData(40, 300, false, true, false, true);
        } else {
            // A stored JSON null would give null here, and the check below would then throw.
            data = new Gson().fromJson(string, SaveModelData.class);
        }
        Preconditions.checkNotNullExpressionValue(data, StringDecoder.decode(new byte[]{}, 230));
        // Because isPersistent is true, this writes the data back as JSON and caches it. Even the
        // built-in defaults are stored on first use.
        saveModel(data);
        return data;
    }

    @Override
    public String getTitle() {
        String string = TextDecoder.decode(new byte[]{}, 168);
        return string;
    }

    @Override
    public String getDescription() {
        String string = StringDecoder.decode(new byte[]{}, 129);
        return string;
    }

    @Override
    public int getIconRes() {
        return R.drawable.dgj;
    }

    @Override
    public boolean isPersistent() {
        // Makes saveModel store the data instead of only logging.
        return true;
    }

    @Override
    public int getType() {
        return 0;
    }
}
