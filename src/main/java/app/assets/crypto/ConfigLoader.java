package app.assets.crypto;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 配置加载器
 */
public class ConfigLoader {

    private static final String defaultDomain = TextDecoder.decode(new byte[]{}, 222);
    private static final String assetName = TextDecoder.decode(new byte[]{}, 219);
    public static final String separator = TextDecoder.decode(new byte[]{}, 134);
    private static String endpoint = TextDecoder.decode(new byte[]{}, 126);
    private static Context appContext;

    private static String readAssetText(String fileName) {
        String Result = "";
        try {
            InputStream is = appContext.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            Result = new String(buffer, TextDecoder.decode(new byte[]{}, 181));
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    private static byte[] deobfuscateBytes(byte[] data, Integer magicNum) {
        for (int i = data.length - 1; i > 0; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        data[0] = (byte) (data[0] ^ magicNum);
        return data;
    }


    /**
     * 加载配置
     * @param domain 配置文件的域名
     * @param apiPath 最后拼接的环境路径
     * @return 拼接后的配置地址
     */
    public static String loadConfig(Context context, String domain, String apiPath) {
        appContext = context;

        if (TextUtils.isEmpty(domain)) {
            Log.d(StringDecoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 168));
            return "";
        }
        String defaultConfig = loadDefaultConfig();
        Log.d(StringDecoder.decode(new byte[]{}, 102), TextDecoder.decode(new byte[]{}, 0) + defaultConfig);

        if (!TextUtils.isEmpty(apiPath) && !apiPath.startsWith(StringDecoder.decode(new byte[]{}, 114))) {
            StringBuilder builder = new StringBuilder();
            apiPath = TextBuilder.concatDecoded(new byte[]{95}, 14, builder, apiPath);
        }

        if (!domain.endsWith(StringDecoder.decode(new byte[]{}, 122))) {
            StringBuilder builder = TextBuilder.builderOf(domain);
            domain = TextBuilder.appendDecoded(new byte[]{}, 78, builder);
        }

        String config = "";
        if (TextUtils.isEmpty(defaultConfig)) {
            StringBuilder builder = new StringBuilder();
            TextBuilder.appendDecodedWith(new byte[]{}, 93, builder, domain);
            config = TextBuilder.appendPair(builder, endpoint, apiPath);
        } else {
            if (defaultConfig.endsWith(TextDecoder.decode(new byte[]{}, 126))) {
                config = TextDecoder.decode(new byte[]{}, 123) + domain + defaultConfig + apiPath.substring(1, apiPath.length());
            } else {
                config = TextDecoder.decode(new byte[]{}, 204) + domain + defaultConfig + apiPath;
            }
        }

        Log.d(StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 77) + config);
        return config;
    }

    /**
     * @param isDebug 选择使用的接口路径
     * @param domain  配置文件的网址
     * @param apiPath 最后拼接的环境路径
     */
    public static String loadConfigWithMode(Context context, boolean isDebug, String domain, String apiPath) {
        if (isDebug)
            endpoint = StringDecoder.decode(new byte[]{}, 204);
        else
            endpoint = TextDecoder.decode(new byte[]{}, 10);

        return loadConfig(context, domain, apiPath);
    }

    /**
     * 判断APK中的assets是否存在文件
     */

    private static boolean assetExists(String filename) {
        AssetManager assemanger = appContext.getAssets();
        boolean flag = false;
        try {
            String[] files = assemanger.list("");
            for (int i = 0; i < files.length; i++) {
                if (files[i].equals(filename.trim())) {
                    flag = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            return false;
        }
        return flag;
    }

    private static String loadDefaultConfig() {
        String fileName = HexDigest.digestHex(resolveConfigName() + StringDecoder.decode(new byte[]{}, 146));
        Log.d(TextDecoder.decode(new byte[]{}, 244), TextDecoder.decode(new byte[]{}, 177) + resolveConfigName());
        Log.d(StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 154) + fileName);

        boolean fileExists = assetExists(fileName);
        if (!fileExists) {
            Log.d(TextDecoder.decode(new byte[]{}, 252), TextDecoder.decode(new byte[]{}, 186));
            return "";
        }

        Log.d(TextDecoder.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 69));
        String encrypt = StringCodec.decode(readAssetText(fileName));

        if (TextUtils.isEmpty(encrypt)) {
            Log.d(TextDecoder.decode(new byte[]{}, 21), TextDecoder.decode(new byte[]{}, 46));
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(encrypt);
            String Data = jsonObject.optString(StringDecoder.decode(new byte[]{}, 175), "");
            String Zuji = jsonObject.optString(StringDecoder.decode(new byte[]{}, 39), "");
            String decryptKey = HexDigest.digestHex(Zuji + StringDecoder.decode(new byte[]{}, 205) + resolveConfigName());
            String Result = AesCipher.decryptBase64(Data, decryptKey);
            return Result;
        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, 68), TextDecoder.decode(new byte[]{}, 117));
            e.printStackTrace();
            return "";
        }
    }

    public static String resolveConfigName() {
        String configName = AppUtils.getMetaData(appContext, StringDecoder.decode(new byte[]{}, 6));
        if (TextUtils.isEmpty(configName)) {
            byte[] v = deobfuscateBytes(new byte[]{}, 112);
            String decoded = new String(v);
            configName = AppUtils.getMetaData(appContext,
                    TextBuilder.builderOf(decoded).append(TextDecoder.decode(new byte[]{}, 117)).toString());
        }

        if (TextUtils.isEmpty(configName)) {
            configName = StringDecoder.decode(new byte[]{}, 178);
        }
        return configName;
    }


}
