/*
 * Holds the selected SaveMode and the SaveModelData edited by the settings listeners. Both public
 * fields are assigned from outside. Each getter throws the Kotlin uninitialized-property exception
 * while its field is still null, so both must be set before any listener reads them.
 */
package app.battery.settings;

import com.calvetec.save.adapter.data.SaveModelData;
import com.strings.codec.StringDecoder;

import app.base.core.ui.BaseViewModel;
import app.util.text.codec.impl.TextDecoder;
import app.save.mode.SaveMode;

import kotlin.jvm.internal.Intrinsics;

public final class SaveViewModel extends BaseViewModel {

    public SaveModelData saveData;

    public SaveMode state;

    public final SaveMode getState() {
        SaveMode saveMode = this.state;
        if (saveMode != null) {
            return saveMode;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null after it only
        // tells the compiler that the method cannot fall through without returning.
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 150));
        throw null;
    }

    public final SaveModelData getSaveData() {
        SaveModelData saveModelData = this.saveData;
        if (saveModelData != null) {
            return saveModelData;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 65));
        throw null;
    }
}
