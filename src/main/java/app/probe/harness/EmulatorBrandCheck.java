package app.probe.harness;

import android.os.Build;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: brand, model or product name an emulator. A hit adds 50 to the device's risk score. */
public final class EmulatorBrandCheck extends Action {
    private boolean detect() {
        String brand = String.valueOf(Build.BRAND);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        return brand.startsWith("generic") || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || product.equals("sdk") || product.equals("google_sdk") || product.startsWith("sdk_gphone");
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public String getType() {
        return "emulator_brand";
    }

    @Override
    public void cancel() {
    }
}
