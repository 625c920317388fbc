/*
 * Defines the type-2 save mode. Its defaults are 20 and 30 with all four flags false, between the
 * aggressive and balanced modes in both numbers.
 */
package app.save.mode;

import com.almighty.expert.R;
import com.calvetec.save.adapter.data.SaveModelData;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

/**
 * Leaves isPersistent and showBadge at their base values, so saveModel only logs for this mode and
 * its row shows no badge.
 */
public final class ModerateSaveMode extends SaveMode {

    @Override
    public SaveModelData createDefaultData() {
        return new SaveModelData(20, 30, false, false, false, false);
    }

    @Override
    public String getTitle() {
        String string = StringDecoder.decode(new byte[]{}, 30);
        return string;
    }

    @Override
    public String getDescription() {
        String string = TextDecoder.decode(new byte[]{}, 212);
        return string;
    }

    @Override
    public int getIconRes() {
        return R.drawable.iwi;
    }

    @Override
    public int getType() {
        return 2;
    }
}
