package app.platform.device.core.util;

import sdk.ads.core.config.AdConfigSource;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import app.lifecycle.AppHolder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.assets.crypto.Logger;

import app.util.text.codec.impl.TextDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ConfigLoader {

    public static final ConfigLoader instance = new ConfigLoader();

    private static String configPath;

    private static HashMap<String, String> entries;

    private static HashMap<String, String> xmlEntries;
    private static int version = 0;

    static {
        byte[] bArr = new byte[0];
        configPath = StringDecoder.decode(bArr, 99);
        entries = new HashMap<>();
        xmlEntries = new HashMap<>();
        instance.loadEntriesFromAsset();
        instance.loadXmlSettings(AppHolder.instance.getApplication());
    }

    private ConfigLoader() {
    }

    private final void loadEntriesFromAsset() {
        AppHolder holder = AppHolder.instance;
        String readAssetText = readAssetText(configPath, holder.getApplication());
        byte[] decode = Base64.decode(TextUtils.isEmpty(readAssetText) ? readAssetText(buildResourcePath(), holder.getApplication()) : readAssetText, 0);
        Intrinsics.checkNotNullExpressionValue(decode, TextDecoder.decode(new byte[0], 209));
        String content = new String(decode, Charsets.UTF_8);
        String pattern = StringDecoder.decode(new byte[0], 156);
        // strip everything matching the decoded pattern before splitting into lines
        String cleaned = new Regex(pattern).replace(content, "");
        if (!TextUtils.isEmpty(cleaned)) {
            Charset forName = Charset.forName(TextDecoder.decode(new byte[0], 231));
            Intrinsics.checkNotNullExpressionValue(forName, StringDecoder.decode(new byte[0], 71));
            byte[] bytes = cleaned.getBytes(forName);
            Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(new byte[0], 144));
            InputStreamReader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName(TextDecoder.decode(new byte[0], 243)));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
                while (bufferedReader.ready()) {
                    String readLine = bufferedReader.readLine();
                    if (!TextUtils.isEmpty(readLine)) {
                        Intrinsics.checkNotNullExpressionValue(readLine, TextDecoder.decode(new byte[0], 99));
                        Object[] parts = StringsKt.split(readLine, new String[]{StringDecoder.decode(new byte[0], 52)}, false, 0).toArray(new String[0]);
                        if (parts == null) {
                            throw new NullPointerException(TextDecoder.decode(new byte[0], 128));
                        }
                        String[] pair = (String[]) parts;
                        if (pair.length == 2) {
                            entries.put(pair[0], pair[1]);
                        }
                    }
                }
                Logger.warn(TextDecoder.decode(new byte[0], 96), Intrinsics.stringPlus(StringDecoder.decode(new byte[0], 221), entries));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private final void loadXmlSettings(Context context) {
        InputStream open;
        try {
            int parsedVersion = 0;
            String str = entries.get(StringDecoder.decode(new byte[]{49, 94, 50, 89, 56, 97, 37, -25, -96, -83, -14, 14, 104, 90, 85, -82}, 41));
            if (str == null) {
                str = TextDecoder.decode(new byte[0], 175);
            }
            if (!TextUtils.isEmpty(str) && !Intrinsics.areEqual(str, StringDecoder.decode(new byte[0], 98))) {
                InputStream open2 = context.getAssets().open(str);
                InputStreamReader inputStreamReader = new InputStreamReader(open2);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuffer stringBuffer = new StringBuffer();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                bufferedReader.close();
                // the asset is Base64-encoded twice
                byte[] decode = Base64.decode(stringBuffer.toString(), 0);
                Intrinsics.checkNotNullExpressionValue(decode, StringDecoder.decode(new byte[0], 110));
                byte[] decode2 = Base64.decode(new String(decode, Charsets.UTF_8), 0);
                Intrinsics.checkNotNullExpressionValue(decode2, StringDecoder.decode(new byte[0], 94));
                String str2 = new String(decode2, Charsets.UTF_8);
                Charset forName = Charset.forName(StringDecoder.decode(new byte[0], 109));
                Intrinsics.checkNotNullExpressionValue(forName, TextDecoder.decode(new byte[0], 127));
                byte[] bytes = str2.getBytes(forName);
                Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(new byte[0], 10));
                open = new ByteArrayInputStream(bytes);
                Logger.warn(TextDecoder.decode(new byte[0], 156), Intrinsics.stringPlus(StringDecoder.decode(new byte[0], 7), str2));
            } else {
                open = context.getAssets().open(TextDecoder.decode(new byte[0], 80));
                Intrinsics.checkNotNullExpressionValue(open, StringDecoder.decode(new byte[0], 110));
            }
            DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, StringDecoder.decode(new byte[0], 113));
            DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
            Intrinsics.checkNotNullExpressionValue(newDocumentBuilder, TextDecoder.decode(new byte[0], 189));
            Document parse = newDocumentBuilder.parse(open);
            Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decode(new byte[0], 138));
            Element documentElement = parse.getDocumentElement();
            Intrinsics.checkNotNullExpressionValue(documentElement, TextDecoder.decode(new byte[0], 69));
            NodeList childNodes = documentElement.getChildNodes();
            Intrinsics.checkNotNullExpressionValue(childNodes, StringDecoder.decode(new byte[0], 145));
            int length = childNodes.getLength();
            if (length > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    if (childNodes.item(i).getNodeType() == 1) {
                        Map<String, String> map = xmlEntries;
                        String nodeName = childNodes.item(i).getNodeName();
                        Intrinsics.checkNotNullExpressionValue(nodeName, TextDecoder.decode(new byte[0], 13));
                        String textContent = childNodes.item(i).getTextContent();
                        Intrinsics.checkNotNullExpressionValue(textContent, TextDecoder.decode(new byte[0], 223));
                        map.put(nodeName, textContent);
                    }
                    i = i2;
                } while (i < length);
            }
            Logger.warn(StringDecoder.decode(new byte[0], 60), Intrinsics.stringPlus(StringDecoder.decode(new byte[0], 189), xmlEntries));
            String str3 = xmlEntries.get(TextDecoder.decode(new byte[0], 163));
            if (str3 != null) {
                Integer parsed = StringsKt.toIntOrNull(str3);
                if (parsed != null) {
                    parsedVersion = parsed;
                }
            }
            version = parsedVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final String buildResourcePath() {
        String hashed = KsSplashAgent.hash(AdConfigSource.INSTANCE.getKey());
        Logger.warn(TextDecoder.decode(new byte[0], 19), Intrinsics.stringPlus(TextDecoder.decode(new byte[0], 25), hashed));
        Intrinsics.checkNotNullExpressionValue(hashed, StringDecoder.decode(new byte[0], 125));
        String substring = hashed.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(new byte[0], 111));
        String substring2 = hashed.substring(1, 2);
        Intrinsics.checkNotNullExpressionValue(substring2, TextDecoder.decode(new byte[0], 103));
        String substring3 = hashed.substring(2);
        Intrinsics.checkNotNullExpressionValue(substring3, StringDecoder.decode(new byte[0], 235));
        return substring + "/" + substring2 + "/" + substring3;
    }

    public final String readAssetText(String path, Context context) {
        if (context == null) {
            return "";
        }
        AssetManager assets = context.getAssets();
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader;
        String str;
        try {
            Intrinsics.checkNotNull(path);
            bufferedReader = new BufferedReader(new InputStreamReader(assets.open(path)));
            while (bufferedReader.ready()) {
                String readLine = bufferedReader.readLine();
                Intrinsics.checkNotNullExpressionValue(readLine, StringDecoder.decode(new byte[0], 179));
                sb.append(readLine);
            }
            str = sb.toString();
            Intrinsics.checkNotNullExpressionValue(str, TextDecoder.decode(new byte[0], 213));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        try {
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int i) {
        version = i;
    }
}
