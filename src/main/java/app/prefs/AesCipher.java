package app.prefs;

import app.sdk.api.AppConfig;
import app.sdk.api.SdkComponents;
import app.session.SessionManager;

// Decrypts the encrypted "data" field of the risk API's answers (see DecryptInterceptor):
// Base64 in, text out, AES keyed with the secret of the SDK's app config.
public final class AesCipher {
    private AesCipher() {
    }

    public static String decrypt(String data) {
        SdkComponents components = SessionManager.INSTANCE.getAction();
        AppConfig config = components != null ? components.getConfig() : null;
        String secret = config != null ? config.getSecret() : null;
        return app.assets.crypto.AesCipher.decryptBase64(data, secret != null ? secret : "");
    }
}
