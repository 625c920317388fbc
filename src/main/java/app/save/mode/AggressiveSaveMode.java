/*
 * Defines the type-1 save mode. Its defaults are 10 and 15 with all four flags false, lower in
 * both numbers than the other modes, and it shows a badge.
 */
package app.save.mode;

import com.almighty.expert.R;
import com.calvetec.save.adapter.data.SaveModelData;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

public final class AggressiveSaveMode extends SaveMode {

    @Override
    public SaveModelData createDefaultData() {
        return new SaveModelData(10, 15, false, false, false, false);
    }

    @Override
    public String getTitle() {
        String string = StringDecoder.decode(new byte[]{}, 19);
        return string;
    }

    @Override
    public String getDescription() {
        String string = TextDecoder.decode(new byte[]{}, 245);
        return string;
    }

    @Override
    public int getIconRes() {
        return R.drawable.l4r;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean showBadge() {
        // Overrides the base false, so SaveModeAdapter makes the badge view visible for this
        // mode's row.
        return true;
    }
}
