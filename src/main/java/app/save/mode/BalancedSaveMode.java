/*
 * Defines the type-3 save mode. Its defaults are 25 and 60 with the second and fourth flags set,
 * the same flag pattern AutoSaveMode uses when nothing is stored.
 */
package app.save.mode;

import com.almighty.expert.R;
import com.calvetec.save.adapter.data.SaveModelData;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

/**
 * Keeps the base isPersistent and showBadge, so its data lives only in the memory cache and its
 * row shows no badge.
 */
public final class BalancedSaveMode extends SaveMode {

    @Override
    public SaveModelData createDefaultData() {
        return new SaveModelData(25, 60, false, true, false, true);
    }

    @Override
    public String getTitle() {
        String string = TextDecoder.decode(new byte[]{}, 75);
        return string;
    }

    @Override
    public String getDescription() {
        String string = StringDecoder.decode(new byte[]{}, 36);
        return string;
    }

    @Override
    public int getIconRes() {
        return R.drawable.mf;
    }

    @Override
    public int getType() {
        return 3;
    }
}
