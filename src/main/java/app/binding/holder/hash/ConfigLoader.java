/*
 * Loads an encrypted config from the assets. It logs the request, turns the config name into an
 * asset path, reads the file with AssetReader and decrypts it with AesCipher using gaid. A failure
 * at any of these steps yields an error ResourceKey carrying a message. Success wraps the
 * decrypted text through createValue.
 */
package app.binding.holder.hash;

import android.content.Context;

import app.common.strings.concat.StringBuilderHelper;
import app.common.text.codec.ResultCallback;
import app.binding.holder.ResourceKey;

import com.strings.codec.StringDecoder;

public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();

    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, 186);

    private ConfigLoader() {
    }

    private String decode(String encoded) {
        return app.sources.StringTable.LOOKUP.decode(encoded);
    }

    /**
     * The path is a decoded fixed prefix followed by the config name after it has gone through the
     * lookup-table decoder.
     */
    private String buildPath(String encoded) {
        String decoded = decode(encoded);
        return StringDecoder.decode(new byte[]{}, 70) + decoded;
    }

    public final ResourceKey<String> loadConfig(Context context,
                                                String configName,
                                                String gaid) {
        Logger agent = Logger.INSTANCE;
        String tag = StringDecoder.decode(new byte[]{}, 211);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 255, builder, configName);
        // Default-argument form: mask 4 leaves the third argument at its default.
        Logger.infoDefault(agent, tag,
                StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 205, builder, gaid),
                null, 4, null);
        ResourceKey<String> result;
        String resPath = buildPath(configName);
        if (resPath.length() == 0) {
            String msg = StringDecoder.decode(new byte[]{}, 110) + resPath + "]";
            // In create$default, mask 1 leaves the first parameter at its default, so the 0 is
            // only a placeholder and the message is the one real argument.
            result = ResourceKey.Companion.create$default(
                    ResourceKey.DEFAULT_KEY, 0, msg, 1, null);
        } else {
            String jsonStr = AssetReader.INSTANCE.readAsset(context, resPath);
            // AssetReader returns null when a read fails, so null content and empty content are
            // both handled as a missing config.
            if (jsonStr == null || jsonStr.length() == 0) {
                String msg = StringDecoder.decode(new byte[]{}, 154) + jsonStr + "]";
                result = ResourceKey.Companion.create$default(
                        ResourceKey.DEFAULT_KEY, 0, msg,
                        1, null);
            } else {
                // gaid is passed as both the second and the third decrypt argument, so this one
                // caller-supplied value drives both.
                String value = AesCipher.INSTANCE.decrypt(
                        jsonStr, gaid, gaid);
                if (value.length() == 0) {
                    String msg = StringDecoder.decode(new byte[]{}, 12) + value + "]";
                    result = ResourceKey.Companion.create$default(
                            ResourceKey.DEFAULT_KEY, 0,
                            msg, 1, null);
                } else {
                    result = ResourceKey.DEFAULT_KEY.createValue(value);
                }
            }
        }
        // This is a fallback in case a ResourceKey factory returned null, using a message decoded
        // through ResultCallback.
        if (result == null) {
            result = ResourceKey.Companion.create$default(
                    ResourceKey.DEFAULT_KEY, 0,
                    ResultCallback.INSTANCE.decode(new byte[]{}, 215), 1, null);
        }
        return result;
    }
}
