package com.talnotro;

import core.common.observe.ListObserver;
import core.common.observe.state.ObserverState;
import com.strings.codec.StringDecoder;
import app.util.strings.builder.TextBuilder;
import core.service.app.base.report.EventReporter;
import app.assets.crypto.AesCipher;
import core.service.app.base.util.AppStrings;
import app.assets.crypto.ConfigLoader;
import app.assets.crypto.ConfigStore;
import app.assets.crypto.DeviceIdResolver;
import app.assets.crypto.DeviceInfo;
import app.assets.crypto.FileUtil;
import app.assets.crypto.HexDigest;
import app.assets.crypto.Logger;
import core.service.app.base.util.MiscUtils;
import app.assets.crypto.Prefs;
import app.assets.crypto.UiThread;
import ads.splash.SplashAdManager;
import app.diagnostics.config.AppConfig;
import ad.sdk.bridge.AppHost;
import app.loader.DeviceIdentity;
import app.loader.PluginLoader;
import app.settings.store.SettingsStore;
import app.report.model.ReportItem;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bytedance.hume.readapk.HumeSDK;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息工具类
 * 用于获取设备相关信息，包括渠道、设备标识、网络信息、系统信息等
 */
public final class DeviceInfoUtils {
    public static final int CARRIER_NONE = 0;
    public static final int CARRIER_UNICOM = 1;
    public static final int CARRIER_MOBILE = 2;
    public static final int CARRIER_TELECOM = 3;
    public static final int CARRIER_OTHER = 4;
    public static final int CARRIER_UNKNOWN = 5;

    private static boolean isFirstCachedIdRead = true;
    private static boolean hasActivityContext;// 是否有activity上下文
    private static Context appContext;// 应用上下文
    private static String resolvedChannel;// 最终确定的渠道
    private static String cachedChannel;// 渠道
    private static boolean isFirstWifiRead = true;
    private static boolean isFirstAccountRead = true;
    private static String cachedWifiName;
    private static boolean isRetryScheduled;
    private static boolean isOperatorCheckScheduled;
    private static boolean isFirstImeiRead = true;
    private static int cachedRomFlag = -1;
    private static boolean isFirstSerialRead = true;
    private static final Map<String, String> brandMap = new HashMap<>();// 市场包名存放

    public static final String EXTRA_NAME;
    public static final String EXTRA_TYPE;
    public static final String EXTRA_SOURCE;
    public static final String EXTRA_VALUE;

    static {// 品牌对应的市场包名
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 217),
                StringDecoder.decode(new byte[]{}, 36));
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 235),
                StringDecoder.decode(new byte[]{}, 64));
        brandMap.put(StringDecoder.decode(new byte[]{}, 206),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 223));
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 242),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 13));
        brandMap.put(StringDecoder.decode(new byte[]{}, 11),
                StringDecoder.decode(new byte[]{}, 226));
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 123),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 38));
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 140),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 161));
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 15),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 222));
        brandMap.put(StringDecoder.decode(new byte[]{}, 89),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 151));
        brandMap.put(StringDecoder.decode(new byte[]{}, 59),
                StringDecoder.decode(new byte[]{}, 177));
        brandMap.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 147),
                StringDecoder.decode(new byte[]{}, 194));
        brandMap.put(StringDecoder.decode(new byte[]{}, 165),
                StringDecoder.decode(new byte[]{}, 29));
        EXTRA_NAME = StringDecoder.decode(new byte[]{}, 155);
        EXTRA_TYPE = com.strings.codec.StringDecoder.decode(new byte[]{}, 166);
        EXTRA_SOURCE = StringDecoder.decode(new byte[]{}, 13);
        EXTRA_VALUE = com.strings.codec.StringDecoder.decode(new byte[]{}, 85);
    }

    // 从meta-data中读取渠道
    private static String getMetaChannel(){
        String channel;
        if(appContext != null) {
            channel = MiscUtils.getMetaData(appContext, StringDecoder.decode(new byte[]{}, 86));
            if (TextUtils.isEmpty(channel)) {
                channel = MiscUtils.getMetaData(appContext, DeviceIdResolver.prefixValue(com.strings.codec.StringDecoder.decode(new byte[]{}, 228)));
            }
            cachedChannel = MiscUtils.getMetaData(appContext, StringDecoder.decode(new byte[]{}, 120));
            if (!TextUtils.isEmpty(channel) && channel.length() > 30) {
                return com.strings.codec.StringDecoder.decode(new byte[]{}, 201);
            }
        } else {
            channel = "";
        }
        return channel;
    }

    /**
     * 构建设置JSON字符串，包含一系列系统及设备相关信息
     * @return
     */
    public static String buildSettingsJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 53), ListObserver.getValue());
            // 开发者模式是否开启
            jsonObject.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 202), Settings.Secure.getInt(AppHost.instance().getContext().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0);
            jsonObject.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 187), ObserverState.INSTANCE.value);
            // ADB是否开启
            jsonObject.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 43), Settings.Secure.getInt(AppHost.instance().getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0);
            jsonObject.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 189), hasSpecificAppInstalled());
            // 安装来源
            jsonObject.put(StringDecoder.decode(new byte[]{}, 137), getInstallerPackage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private DeviceInfoUtils() {
        // 工具类不允许初始化
    }

    public static String getValue() {
        if(isInvalidChannel()){
            return "";
        }
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 101), "");
    }

    /**
     * 查询已连接的Wi-Fi名称，只在首次调用时读取
     * @return
     */
    public static String queryWifiName () {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        if (isFirstWifiRead) {
            isFirstWifiRead = false;
            String value = "";
            String ssid = "";
            boolean resolved = false;
            boolean lookupFailed = false;
            try {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk > 26 && sdk < 28) {
                    if (sdk == 27) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 64));
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                                ssid = networkInfo.getExtraInfo();
                            }
                        }
                    }
                } else {
                    WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(com.strings.codec.StringDecoder.decode(new byte[]{}, 101));
                    if (wifiManager != null && wifiManager.isWifiEnabled()) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            ssid = wifiInfo.getSSID();
                            try {
                                if (TextUtils.isEmpty(ssid) || ssid.contains(StringDecoder.decode(new byte[]{}, 210))) {
                                    int id = wifiInfo.getNetworkId();
                                    List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
                                    if (list != null) {
                                        for (WifiConfiguration wifiConfiguration : list) {
                                            if (wifiConfiguration.networkId == id) {
                                                ssid = wifiConfiguration.SSID;
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // 查询已保存的网络失败时直接使用当前名称
                                lookupFailed = true;
                            }
                        }
                    }
                }
                resolved = true;
            } catch (Exception e) {
                // 读取失败时保持空串
            }
            if (resolved) {
                value = ssid;
                if (!lookupFailed) {
                    try {
                        if (!TextUtils.isEmpty(ssid)) {
                            if (ssid.contains(StringDecoder.decode(new byte[]{}, 197))) {
                                value = "";
                            } else if (ssid.contains(StringDecoder.decode(new byte[]{}, 10))) {
                                value = ssid.replace(com.strings.codec.StringDecoder.decode(new byte[]{}, 16), "");
                            }
                        }
                    } catch (Exception e) {
                        value = ssid;
                    }
                }
            }
            cachedWifiName = value;
        }
        return cachedWifiName;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static int getCarrierType() {
        if (!AppHost.instance().isSdkEnabled()) {
            return CARRIER_NONE;
        }
        if (appContext == null) {
            return CARRIER_NONE;
        }
        if (!isSimReady()) {
            return -1;
        }
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(com.strings.codec.StringDecoder.decode(new byte[]{}, 197));
        String networkOperator = telephonyManager.getNetworkOperator();
        if (!TextUtils.isEmpty(networkOperator)) {
            if (StringDecoder.decode(new byte[]{}, 167).equals(networkOperator) || com.strings.codec.StringDecoder.decode(new byte[]{}, 142).equals(networkOperator) || StringDecoder.decode(new byte[]{}, 216).equals(networkOperator)) {
                return CARRIER_MOBILE;
            } else if (com.strings.codec.StringDecoder.decode(new byte[]{}, 56).equals(networkOperator) || com.strings.codec.StringDecoder.decode(new byte[]{}, 247).equals(networkOperator) || com.strings.codec.StringDecoder.decode(new byte[]{}, 188).equals(networkOperator) || StringDecoder.decode(new byte[]{}, 157).equals(networkOperator)) {
                return CARRIER_UNICOM;
            } else if (StringDecoder.decode(new byte[]{}, 75).equals(networkOperator) || StringDecoder.decode(new byte[]{}, 102).equals(networkOperator) || StringDecoder.decode(new byte[]{}, 178).equals(networkOperator)) {
                return CARRIER_TELECOM;
            }
        } else {
            return -1;
        }
        return CARRIER_NONE;
    }

    public static String getDeviceIdFallback() {
        String deviceId = Prefs.getString(StringDecoder.decode(new byte[]{}, 5), "");
        if (TextUtils.isEmpty(deviceId) && AppHost.instance().getActivity() != null) {
            initIdentityFetch(AppHost.instance().getActivity());
        }
        if (isBlank(deviceId)) {
            return "";
        }
        return deviceId;
    }

    public static String getMapValue(Map<String, String> map, String key) {
        String result = "";
        if (map != null && map.containsKey(key)) {
            String value = map.get(key);
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    public static String getBlankValue() {
        return "";
    }

    public static String getSystemProperty(String defaultValue) {
        String methodName = com.strings.codec.StringDecoder.decode(new byte[]{}, 231);
        try {
            Method method = Build.class.getDeclaredMethod(methodName, String.class);
            method.setAccessible(true);
            defaultValue = method.invoke(null, com.strings.codec.StringDecoder.decode(new byte[]{}, 144)).toString();
        } catch (Exception e) {
            // 读取失败时返回默认值
        }
        return defaultValue;
    }

    // 在匹配的应用市场中打开应用详情
    public static boolean launchTargetApp (Activity activity, String appId) {
        try {
            ArrayList<String> packageList = getMarketPackages(new String[]{getDeviceId(), Build.BRAND});
            String scheme = com.strings.codec.StringDecoder.decode(new byte[]{}, 232) + appId;
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 28));
            intent.setData(Uri.parse(scheme));
            PackageManager packageManager = appContext.getPackageManager();
            for (String packageName : packageList) {
                try {
                    if (TextUtils.isEmpty(packageName)) {
                        continue;
                    }
                    intent.setPackage(packageName);
                    if (packageManager.queryIntentActivities(intent, 32).size() <= 0) {
                        intent.setPackage("");
                        continue;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            }
            activity.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getStoredModel() {
        return Prefs.getString(AppStrings.seventhString, "");
    }

    public static String loadConfig(String key, String defaultValue) {
        try {
            return ConfigLoader.loadConfigWithMode(AppHost.instance().getContext(),
                    AppHost.instance().getConfigKey(), key, defaultValue);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCachedDeviceId () {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        byte[] data = SettingsStore.loadBytes(21);
        // 已缓存则直接返回
        if (data != null && data.length > 0) {
            return new String(data);
        }
        String s = "";
        if (isFirstCachedIdRead) {
            isFirstCachedIdRead = false;
            String ids = DeviceInfo.getDeviceIds(appContext);
            if (ids != null) {
                s = ids;
            }
            SettingsStore.storeBytes(21, s.getBytes());
        }
        return s;
    }

    // 初始化方法，外部调用
    public static void init(Context context) {
        Prefs.init(context);// 初始化SharedPreferences
        ConfigStore.init(context);// 初始化全局配置存储
        appContext = context;// 保存应用上下文
        SettingsStore.init(context);
        fetchIdInBackground();
    }

    // 充电时返回电量，否则返回-1
    public static int getBatteryLevelWhenCharging() {
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, 77));
        Intent intent = appContext.registerReceiver(null, filter);
        if (intent != null) {
            int status = intent.getIntExtra(com.strings.codec.StringDecoder.decode(new byte[]{}, 101), -1);
            if (status == 2 || status == 5) {
                return intent.getIntExtra(com.strings.codec.StringDecoder.decode(new byte[]{}, 83), -1);
            }
        }
        return -1;
    }

    // 去掉空白后是否为空
    private static boolean isBlank(String sourceString) {
        String noSpaceString = sourceString.replaceAll(com.strings.codec.StringDecoder.decode(new byte[]{}, 132), "");
        String noTabString = noSpaceString.replaceAll(com.strings.codec.StringDecoder.decode(new byte[]{}, 250), "");
        String finalString = noTabString.replaceAll(StringDecoder.decode(new byte[]{}, 190), "");
        if (TextUtils.isEmpty(finalString)) {
            return true;
        }
        return false;
    }

    public static boolean openUri(String uriString) {
        String action = com.strings.codec.StringDecoder.decode(new byte[]{}, 46);
        try {
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(action, uri);
            appContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, 99) + e.toString();
            Logger.warn(com.strings.codec.StringDecoder.decode(new byte[]{}, 223), message);
            return false;
        }
    }

    private static int hexCharToNibble(char hexChar) {
        int nibble;
        if (hexChar < 'a') {
            if (hexChar < 'A') {
                // 处理数字0-9
                nibble = hexChar - '0';
            } else {
                // 处理大写字母A-F
                nibble = hexChar - 'A' + 10;
            }
        } else {
            // 处理小写字母a-f
            nibble = hexChar - 'a' + 10;
        }

        return nibble & 0x0F; // 返回4位二进制数值
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 181).charAt((b & 0xf0) >> 4));
            builder.append(StringDecoder.decode(new byte[]{}, 206).charAt(b & 0xf));
        }
        return builder.toString();
    }

    //根据手机平台获取匹配的市场包名
    private static ArrayList<String> getMarketPackages(String[] data) {
        ArrayList<String> packages = new ArrayList<>();
        if (data != null && data.length > 0) {
            for (String brand : data) {
                String key = brand.toLowerCase();
                String value = "";
                if (key.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 39))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 73));
                    packages.add(brandMap.get(com.strings.codec.StringDecoder.decode(new byte[]{}, 184)));
                } else if (key.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 29))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 50));
                } else if (key.contains(StringDecoder.decode(new byte[]{}, 44))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 95));
                } else if (key.contains(StringDecoder.decode(new byte[]{}, 187))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 240));
                } else if (key.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 106))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 136));
                } else if (key.contains(StringDecoder.decode(new byte[]{}, 155))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 21));
                } else if (key.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 74))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 31));
                } else if (key.contains(StringDecoder.decode(new byte[]{}, 42))) {
                    value = brandMap.get(com.strings.codec.StringDecoder.decode(new byte[]{}, 51));
                } else if (key.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 119))) {
                    value = brandMap.get(com.strings.codec.StringDecoder.decode(new byte[]{}, 15));
                } else if (key.contains(StringDecoder.decode(new byte[]{}, 67))) {
                    value = brandMap.get(StringDecoder.decode(new byte[]{}, 166));
                } else if (key.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 146))) {
                    value = brandMap.get(com.strings.codec.StringDecoder.decode(new byte[]{}, 1));
                }
                packages.add(value);
            }
        }

        return packages;
    }

    public static String getSavedChannel() {
        String channel = Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 182), "");
        if (TextUtils.isEmpty(channel)) {
            channel = getDeviceId();
            Prefs.putString(StringDecoder.decode(new byte[]{}, 99), channel);
        }
        return channel;
    }

    // 获取设备标识的hash值
    public static String getHashedDeviceId () {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        byte[] data = SettingsStore.loadBytes(22);
        if (data != null && data.length > 0) {
            return new String(data);
        }
        String serial = queryImei();
        String mac = getStoredSerialId();
        if (serial.length() == 0) {
            serial = getDeviceIdFallback();
            if (serial == null || serial.length() == 0) {
                serial = getOrCreateUuid();
            }
        }
        String hashedId = HexDigest.checksumHex(serial + mac);
        SettingsStore.storeBytes(22, hashedId.getBytes());
        return hashedId;
    }

    public static long computeHash(byte[] data) {
        long hash = 0;
        int length = data.length;
        for (int i = 0; i < length; ++i) {
            hash = (hash << 4) + (data[i] & 255);
            long g = ~0xFFFFFFFL & hash;// 低28位以外的部分
            if (g != 0) {
                hash = hash ^ (g >> 24) ^ g;
            }
        }
        return hash;
    }

    public static byte[] hexToBytes(String hexString) {
        // 分配字节数组
        byte[] bytes = new byte[hexString.length() / 2];
        // 初始化查询索引
        int i = 0;
        // 处理每一组十六进制字符
        for (int j = 0; j < bytes.length; j++) {
            // 获取高位和低位十六进制字符
            char highNibble = hexString.charAt(i++);
            char lowNibble = hexString.charAt(i++);
            // 将字符转换为数字
            int highValue = hexCharToNibble(highNibble);
            int lowValue = hexCharToNibble(lowNibble);
            // 合并高位和低位数字成一个字节
            bytes[j] = (byte) ((highValue << 4) | lowValue);
        }

        return bytes;
    }

    // 后台通过反射读取标识并保存
    private static void fetchIdInBackground() {
        if (TextUtils.isEmpty(Prefs.prefs().getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 182), ""))) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Class<?> clientClass = Class.forName(StringDecoder.decode(new byte[]{}, 154));
                        String methodName = com.strings.codec.StringDecoder.decode(new byte[]{}, 68);
                        Object info = clientClass.getDeclaredMethod(methodName, Context.class).invoke(clientClass, getAppContext());
                        if (info == null) {
                            return;
                        }
                        Class<?> infoClass = Class.forName(com.strings.codec.StringDecoder.decode(new byte[]{}, 125));
                        String getterName = com.strings.codec.StringDecoder.decode(new byte[]{}, 187);
                        String id = (String) infoClass.getDeclaredMethod(getterName).invoke(info);
                        Prefs.prefs().putString(StringDecoder.decode(new byte[]{}, 39), id);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    public static String[] queryAccounts () {
        if (!AppHost.instance().isSdkEnabled()) {
            return null;
        }
        byte[] data = SettingsStore.loadBytes(25);
        if (data != null && data.length > 0) {
            return new String(data).split(com.strings.codec.StringDecoder.decode(new byte[]{}, 156));
        }
        if (isFirstAccountRead) {
            isFirstAccountRead = false;
            ArrayList<String> accountList = DeviceInfo.getAccounts(appContext);
            String accounts = "";
            if (accountList.size() > 0) {
                for (String account : accountList) {
                    StringBuilder stringBuilder = TextBuilder.newStringBuilder(TextBuilder.concat(accounts, account));
                    accounts = TextBuilder.joinWith(new byte[]{60}, 162, stringBuilder);
                }
            }
            if (accounts.length() > 1) {
                String joined = accounts.substring(0, accounts.length() - 1);
                SettingsStore.storeBytes(25, joined.getBytes());
                return joined.split(com.strings.codec.StringDecoder.decode(new byte[]{}, 240));
            }
        }
        return null;
    }

    // 获取包名
    public static String getPackageName () {
        return appContext.getPackageName();
    }

    public static boolean isAppAvailable(Context context, String packageName) {
        return isPackageInstalled(packageName);
    }

    public static String getChannelOrId() {
        String channel = getDeviceId();
        if (TextUtils.isEmpty(cachedChannel)) {
            return channel;
        }
        return cachedChannel;
    }

    // 是否正在通过USB充电
    public static boolean isChargingViaUsb() {
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, 209));
        Intent intent = appContext.registerReceiver(null, filter);
        boolean result = false;
        if (intent != null) {
            int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 66), -1);
            if ((status == 2 || status == 5)
                    && intent.getIntExtra(com.strings.codec.StringDecoder.decode(new byte[]{}, 156), -1) == 2) {
                result = true;
            }
        }
        return result;
    }

    public static int getStatusCode() {
        return MiscUtils.getStatusCode(appContext);
    }

    // 有定位权限时返回精度最高的最后已知位置
    public static String getLastLocation() {
        ArrayList<String> missingPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(appContext,
                com.strings.codec.StringDecoder.decode(new byte[]{}, 93)) != 0) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, 32));
        }
        if (ContextCompat.checkSelfPermission(appContext,
                com.strings.codec.StringDecoder.decode(new byte[]{}, 247)) != 0) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, 83));
        }
        String result = "";
        if (missingPermissions.size() == 0) {
            LocationManager locationManager = (LocationManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, 218));
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation == null
                        || bestLocation != null && !(lastKnownLocation.getAccuracy() < bestLocation.getAccuracy())) {
                    continue;
                }
                bestLocation = lastKnownLocation;
            }
            if (bestLocation != null) {
                result = TextBuilder.newStringBuilder("").append(bestLocation.getLongitude())
                        .append(com.strings.codec.StringDecoder.decode(new byte[]{}, 205)).append(bestLocation.getLatitude()).toString();
                StringBuilder builder = new StringBuilder();
                String message = TextBuilder.appendDecoded(new byte[]{}, 7, builder, result);
                Logger.info(StringDecoder.decode(new byte[]{}, 158), message);
            }
        }
        return result;
    }

    public static String getResolvedId() {
        return DeviceIdResolver.resolveId(appContext);
    }

    public static int checkSystemType() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, 179));
            return 1;
        } catch (Throwable e) {
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, 220));
                Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, 114));
                if (StringDecoder.decode(new byte[]{}, 26).equals(method.invoke(cls))) {
                    return 1;
                }
            } catch (Exception e1) {
                // 无法判断时按0处理
            }
            return 0;
        }
    }

    public static int checkEnvironment() {
        if (getAppMode() == 0 && getCheckFlag() == 1
                && !SplashAdManager.getInstance().isRestricted()) {
            if (getSecureFlag() <= 0 && !isChargingViaUsb()) {
                String wifiName = queryWifiName().toLowerCase();
                if (!wifiName.contains(AppStrings.ssidMarker) && !wifiName.contains(AppStrings.altSsidMarker)) {
                    return 1;
                }
            }
            return 0;
        }
        return 1;
    }

    public static long getBootTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long runtimeTime = SystemClock.elapsedRealtime();
        return currentTimeMillis - runtimeTime;
    }

    public static boolean isInvalidChannel() {
        String channel = getChannelOrId();
        return !TextUtils.equals(channel, getDeviceId())
                && channel.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 79));
    }

    // 从apk中读取渠道
    public static String getApkChannel() {
        Context context = appContext;
        String channel = "";
        if (context != null) {
            try {
                channel = ReportItem.getChannel(context);
                if (channel.length() <= 0) {
                    return channel;
                }
                if (channel.length() <= 30) {
                    cachedChannel = channel;
                    if (channel.contains(StringDecoder.decode(new byte[]{}, 73))) {
                        String[] parts = channel.split(StringDecoder.decode(new byte[]{}, 91));
                        if (parts.length == 2) {
                            try {
                                Integer.parseInt(parts[1]);
                                channel = channel.split(StringDecoder.decode(new byte[]{}, 100))[0];
                            } catch (Exception e) {
                                // 后缀不是数字时保留原渠道
                            }
                        }
                    }
                    return channel;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return channel;
            }
            return com.strings.codec.StringDecoder.decode(new byte[]{}, 167);
        }
        return channel;
    }

    public static void saveStoredValue (String value) {
        Prefs.putString(StringDecoder.decode(new byte[]{}, 244), value);
    }

    public static String getStoredValue () {
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 61), "");
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String getStoredNumber () {
        String savedNumber = Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 107), "");
        if (!AppHost.instance().hasConsent()) {
            return savedNumber;
        }

        if (TextUtils.isEmpty(savedNumber)) {
            if (TextUtils.isEmpty(MiscUtils.getMetaData(AppHost.instance().getContext(), com.strings.codec.StringDecoder.decode(new byte[]{}, 104)))) {
                AppHost.instance().reportStatus(0);
            }
            if (!SplashAdManager.getInstance().isReady()) {
                savedNumber = StringDecoder.decode(new byte[]{}, 191);
            }
        }
        return savedNumber;
    }

    public static String getHashedUuid () {
        return TextBuilder.newStringBuilder("").append(computeHash(getOrCreateUuid().getBytes()))
                .toString();
    }

    // 外部存储可用时返回外部私有目录，否则返回内部目录
    public static String getStorageDir() {
        if (!isExternalStorageMounted(appContext)) {
            return getFilesDirPath();
        }
        File externalFilesDir = appContext.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath();
        }
        return getFilesDirPath();
    }

    // 通过HumeSDK读取渠道
    public static String getHumeChannel() {
        Context context = appContext;
        String channel = "";
        if (context != null) {
            try {
                channel = HumeSDK.getChannel(context);
                if (channel.length() <= 0) {
                    return channel;
                }
                if (channel.length() <= 30) {
                    cachedChannel = channel;
                    if (channel.contains(com.strings.codec.StringDecoder.decode(new byte[]{}, 7))) {
                        String[] parts = channel.split(StringDecoder.decode(new byte[]{}, 254));
                        if (parts.length == 2) {
                            try {
                                Integer.parseInt(parts[1]);
                                channel = channel.split(com.strings.codec.StringDecoder.decode(new byte[]{}, 33))[0];
                            } catch (Exception e) {
                                // 后缀不是数字时保留原渠道
                            }
                        }
                    }
                    return channel;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return channel;
            }
            return com.strings.codec.StringDecoder.decode(new byte[]{}, 116);
        }
        return channel;
    }

    public static String getAlternateId() {
        return DeviceIdResolver.resolveAlternateId(appContext);
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static String getSerialId() {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }

        String serialId = queryImei();
        if (TextUtils.isEmpty(serialId)) {
            serialId = getDeviceIdFallback();
            if (TextUtils.isEmpty(serialId)) {
                serialId = getOrCreateUuid();
            }
        }
        return serialId;
    }

    public static String getStoredIdentifier () {
        return Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 141), "");
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getStoredProfile() {
        return Prefs.getString(AppStrings.profileKey, "");
    }

    public static String getStoredLabel() {
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 47), "");
    }

    public static String getStoredPrefValue(Context context) {
        return Prefs.prefs().getString(StringDecoder.decode(new byte[]{}, 178), "");
    }

    public static String getStoredEntry() {
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 4), "");
    }

    public static int getAppMode() {
        int mode = AppConfig.getInstance().getMode();
        if (mode == 1) {
            return mode;
        }
        return Prefs.getInt(StringDecoder.decode(new byte[]{}, 141), 0);
    }

    public static String getFilesDirPath() {
        return appContext.getFilesDir().getAbsolutePath();
    }

    public static String query(String signedValue, String secret) {
        if (!TextUtils.isEmpty(signedValue) && !TextUtils.isEmpty(secret)) {
            String hashed = HexDigest.checksumHex(getResolvedId() + signedValue);
            String base64 = FileUtil.readAsset(TextBuilder.appendPair(new StringBuilder(),
                    AppStrings.thirdString, hashed), appContext);
            return !TextUtils.isEmpty(base64)
                    ? AesCipher.decryptBase64(base64, secret) : base64;
        }
        return "";
    }

    public static int getFlagValue() {
        if (appContext != null) {
            Prefs.getInt(StringDecoder.decode(new byte[]{}, 15), -1);
        }
        return -1;
    }

    public static String getHashedIdentifier () {
        int result = SettingsStore.loadInt(12);
        if (result == 0) {
            String serial = queryImei();
            if (serial.length() == 0) {
                serial = getDeviceIdFallback();
                if (serial.length() == 0) {
                    serial = getOrCreateUuid();
                }
            }
            // 拼接后计算hash值
            result = (int) computeHash((getStoredSerialId() + serial).getBytes());
            SettingsStore.storeInt(12, result);
        }
        return TextBuilder.formatInt(result, "");
    }

    public static String getStableId() {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        byte[] data = SettingsStore.loadBytes(24);
        if (data != null && data.length > 0) {
            String value = new String(data);
            if (isBlank(value)) {
                return "";
            }
            return value;
        }
        String value = DeviceInfo.getStableId(appContext);
        if (TextUtils.isEmpty(value) || isBlank(value)) {
            value = getOrCreateUuid();
        }
        SettingsStore.storeBytes(24, value.getBytes());
        return value;
    }

    public static boolean isExternalStorageMounted(Context context) {
        return Environment.getExternalStorageState().equals(com.strings.codec.StringDecoder.decode(new byte[]{}, 138));
    }

    // 当前基站信息
    public static String getCellInfoJson() {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, 129));
            CellLocation cellLocation = telephonyManager.getCellLocation();
            if (cellLocation == null) {
                return "";
            }
            JSONObject object = new JSONObject();
            int lac;
            int cid;
            String mcc;
            String mnc;
            if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation location = (GsmCellLocation) cellLocation;
                lac = location.getLac();
                cid = location.getCid();
                String networkOperator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() > 3) {
                    mcc = networkOperator.substring(0, 3);
                    mnc = networkOperator.substring(3);
                } else {
                    mnc = "";
                    mcc = "";
                }
            } else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation location = (CdmaCellLocation) cellLocation;
                lac = location.getNetworkId();
                String networkOperator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() > 3) {
                    mcc = networkOperator.substring(0, 3);
                    mnc = networkOperator.substring(3);
                } else {
                    mnc = "";
                    mcc = "";
                }
                cid = location.getBaseStationId();
            } else {
                mnc = "";
                mcc = "";
                cid = 0;
                lac = 0;
            }
            try {
                object.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 120), "" + cid);
                object.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 98), mcc);
                object.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 6), mnc);
                object.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 255), "" + lac);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // 依次读取系统属性，都为空时使用Build.SERIAL
    public static String getSerial() {
        String[] keys = {};
        String serial = "";
        for (int i = 0; i < 3; i++) {
            String key = keys[i];
            if (TextUtils.isEmpty(serial)) {
                Class<?> cls;
                try {
                    cls = Class.forName(StringDecoder.decode(new byte[]{}, 66));
                } catch (Exception e) {
                    continue;
                }
                String methodName = com.strings.codec.StringDecoder.decode(new byte[]{}, 119);
                try {
                    serial = (String) cls.getMethod(methodName, String.class).invoke(null, key);
                } catch (Exception e) {
                    // 读取失败时尝试下一个
                }
            }
        }
        return TextUtils.isEmpty(serial) ? Build.SERIAL : serial;
    }

    public static String queryImei () {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        byte[] data = SettingsStore.loadBytes(19);
        if (data != null && data.length > 0) {
            return new String(data);
        }
        String imei = "";
        if (isFirstImeiRead) {
            isFirstImeiRead = false;
            String value = DeviceInfo.getImei(appContext);
            if (value != null) {
                imei = value;
            }
            SettingsStore.storeBytes(19, imei.getBytes());
        }
        return imei;
    }

    public static int getSecureFlag() {
        Context context = appContext;
        if (context != null) {
            return Settings.Secure.getInt(context.getContentResolver(),
                    com.strings.codec.StringDecoder.decode(new byte[]{}, 162), 0);
        }
        return 0;
    }

    public static String getVersionName() {
        String versionName;
        try {
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public static String getDeviceDescriptor() {
        return DeviceInfo.getDescriptor(appContext);
    }

    public static String getAppLabel() {
        Context context = appContext;
        if (context != null) {
            try {
                return context.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).applicationInfo
                        .loadLabel(appContext.getPackageManager()).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getIdentity() {
        return DeviceIdentity.getInstance().getUuid();
    }

    // 用第一个已安装的应用打开对应地址
    public static boolean openInstalledMarket(Activity activity, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())
                    && isAppAvailable(appContext, entry.getKey())) {
                String uri = com.strings.codec.StringDecoder.decode(new byte[]{}, 173) + entry.getValue();
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 214));
                intent.setPackage(entry.getKey());
                intent.setData(Uri.parse(uri));
                activity.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public static String getFormattedIdValue () {
        String value = Prefs.getString(StringDecoder.decode(new byte[]{}, 94), "");
        if (TextUtils.isEmpty(value)) {
            value = getResolvedId();
            Prefs.putString(StringDecoder.decode(new byte[]{}, 57), value);
        }
        return value;
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(com.strings.codec.StringDecoder.decode(new byte[]{}, 153));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();
            if (type == 1) {
                return 2;
            }
            if (type == 9) {
                return 3;
            }
            if (type == 7) {
                return 4;
            }
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
            if (mobileInfo != null && NetworkInfo.State.CONNECTED == mobileInfo.getState()) {
                return 1;
            }
        }
        return 0;
    }

    // 在已安装的应用市场中打开应用
    public static boolean openMarketForApp(Activity activity, String appId) {
        for (String packageName : getMarketPackages(new String[]{getDeviceId(), Build.BRAND})) {
            try {
                if (!TextUtils.isEmpty(packageName) && isAppAvailable(appContext, packageName)) {
                    String uri = new StringBuilder()
                            .append(com.strings.codec.StringDecoder.decode(new byte[]{}, 173)).append(appId).toString();
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 125));
                    intent.setPackage(packageName);
                    intent.setData(Uri.parse(uri));
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getFallbackId() {
        return DeviceIdResolver.resolveFallbackId(appContext);
    }

    public static void saveFlagInt(int value) {
        Prefs.putInt(com.strings.codec.StringDecoder.decode(new byte[]{}, 210), value);
    }

    public static String getStoredDeviceName() {
        return Prefs.getString(AppStrings.deviceNameKey, "");
    }

    // 所有传感器信息
    public static String getSensorSummary() {
        List<Sensor> sensorList = ((SensorManager) appContext.getSystemService(com.strings.codec.StringDecoder.decode(new byte[]{}, 130))).getSensorList(-1);
        StringBuilder builder = new StringBuilder();
        int index = 1;
        for (Sensor sensor : sensorList) {
            builder.append(index + com.strings.codec.StringDecoder.decode(new byte[]{}, 135));
            if (Build.VERSION.SDK_INT >= 24) {
                builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 188) + sensor.getId()
                        + StringDecoder.decode(new byte[]{}, 247));
            }
            builder.append(StringDecoder.decode(new byte[]{}, 161) + sensor.getType() + com.strings.codec.StringDecoder.decode(new byte[]{}, 209));
            builder.append(StringDecoder.decode(new byte[]{}, 239) + sensor.getName()
                    + StringDecoder.decode(new byte[]{}, 60));
            builder.append(StringDecoder.decode(new byte[]{}, 212) + sensor.getVersion()
                    + com.strings.codec.StringDecoder.decode(new byte[]{}, 19));
            builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 30) + sensor.getVendor()
                    + StringDecoder.decode(new byte[]{}, 218));
            builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 129) + sensor.getMaximumRange() + com.strings.codec.StringDecoder.decode(new byte[]{}, 254));
            builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 87) + sensor.getMinDelay() + com.strings.codec.StringDecoder.decode(new byte[]{}, 71));
            builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 6) + sensor.getPower()
                    + StringDecoder.decode(new byte[]{}, 198));
            builder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 54)
                    + sensor.getResolution() + StringDecoder.decode(new byte[]{}, 19));
            index++;
        }
        return builder.toString();
    }

    public static int checkDeviceFlavor() {
        if (cachedRomFlag != -1) {
            return cachedRomFlag;
        }
        String key = SplashAdManager.getInstance().getSetting(StringDecoder.decode(new byte[]{}, 105));
        if (TextUtils.equals(com.strings.codec.StringDecoder.decode(new byte[]{}, 160), key)) {
            cachedRomFlag = 1;
        } else if (TextUtils.equals(com.strings.codec.StringDecoder.decode(new byte[]{}, 35), key)) {
            cachedRomFlag = 0;
        } else {
            Application application = AppHost.instance().getApplication();
            if (FileUtil.assetExists(StringDecoder.decode(new byte[]{}, 45), application)) {
                cachedRomFlag = 1;
            } else {
                cachedRomFlag = 0;
            }
        }
        return cachedRomFlag;
    }

    // 首次且没有activity上下文时加载标识
    public static void initIdentityFetch(Context context) {
        String message = StringDecoder.decode(new byte[]{}, 14)
                + Prefs.prefs().getString(StringDecoder.decode(new byte[]{}, 37), "");
        Logger.info(com.strings.codec.StringDecoder.decode(new byte[]{}, 215), message);
        if (!hasActivityContext && TextUtils.isEmpty(Prefs.prefs()
                .getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 188), ""))) {
            new PluginLoader().load(context, new PluginLoader.Callback() {
                @Override
                public void onResult(String id) {
                    if (!TextUtils.isEmpty(id)) {
                        StringBuilder builder = new StringBuilder();
                        String logMessage = TextBuilder.appendDecoded(new byte[]{}, 29, builder, id);
                        Logger.info(com.strings.codec.StringDecoder.decode(new byte[]{}, 52), logMessage);
                        Prefs.prefs().putString(com.strings.codec.StringDecoder.decode(new byte[]{}, 33), id);
                    }
                    DeviceIdentity.getInstance().setId(id);
                }
            });
        }
        if (context instanceof Activity) {
            hasActivityContext = true;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    // 获取安装来源，首次获取后上报
    private static String getInstallerPackage() {
        String pkg = Prefs.getString(StringDecoder.decode(new byte[]{}, 5), com.strings.codec.StringDecoder.decode(new byte[]{}, 103));
        if (!TextUtils.equals(pkg, StringDecoder.decode(new byte[]{}, 130))) {
            return pkg;
        }
        pkg = com.strings.codec.StringDecoder.decode(new byte[]{}, 38);
        try {
            pkg = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (pkg == null) {
            pkg = StringDecoder.decode(new byte[]{}, 103);
        }
        Prefs.putString(com.strings.codec.StringDecoder.decode(new byte[]{}, 203), pkg);
        try {
            Map<String, String> map = new HashMap<>();
            String eventName = com.strings.codec.StringDecoder.decode(new byte[]{}, 134);
            map.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 163), pkg);
            EventReporter.report(AppHost.instance().getApplication(), eventName, map);
        } catch (Throwable ignored) {
        }
        return pkg;
    }

    // 检测是否安装了指定的应用
    private static boolean hasSpecificAppInstalled () {
        return isPackageInstalled(StringDecoder.decode(new byte[]{}, 11));
    }

    public static boolean isSimReady() {
        if (!AppHost.instance().isSdkEnabled()) {
            return false;
        }
        return ((TelephonyManager) appContext.getSystemService(com.strings.codec.StringDecoder.decode(new byte[]{}, 9)))
                .getSimState() == 5;
    }

    public static long getElapsedRealtime () {
        return SystemClock.elapsedRealtime();
    }

    public static int getCheckFlag() {
        return Prefs.getInt(StringDecoder.decode(new byte[]{}, 167), 1);
    }

    public static String getStoredSerialId () {
        if (!AppHost.instance().isSdkEnabled()) {
            return "";
        }
        String cachedSerial = Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 152),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 119));
        if (TextUtils.equals(cachedSerial, com.strings.codec.StringDecoder.decode(new byte[]{}, 44)) && isFirstSerialRead) {
            isFirstSerialRead = false;
            cachedSerial = DeviceInfo.getMacAddress();
            Prefs.putString(com.strings.codec.StringDecoder.decode(new byte[]{}, 136), cachedSerial);
        }
        return cachedSerial;
    }

    // 是否存在指定名称且已启用的网络接口
    public static int checkNetworkInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface;
                do {
                    networkInterface = interfaces.nextElement();
                    if (networkInterface == null || !interfaces.hasMoreElements()) {
                        return 0;
                    }
                } while (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0
                        || !networkInterface.getName().equals(com.strings.codec.StringDecoder.decode(new byte[]{}, 72))
                        && !networkInterface.getName().equals(com.strings.codec.StringDecoder.decode(new byte[]{}, 251)));
                return 1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void copyToClipboard (String text) {
        UiThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) getAppContext().getSystemService(com.strings.codec.StringDecoder.decode(new byte[]{}, 99));
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, 94), text));
                }
            }
        });
    }

    public static int getMusicVolume() {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, 139));
        return audioManager != null ? audioManager.getStreamVolume(3) : 0;
    }

    public static String getConfigValue() {
        String value = AppConfig.getInstance().getConfigValue();
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 235), "");
    }

    public static String getOrCreateUuid() {
        byte[] data = SettingsStore.loadBytes(20);
        if (data != null && data.length > 0) {
            return new String(data);
        }
        String uuid = UUID.randomUUID().toString();
        SettingsStore.storeBytes(20, uuid.getBytes());
        return uuid;
    }

    public static String getHashedStoredId () {
        int result = SettingsStore.loadInt(23);
        if (result == 0) {
            String serial = queryImei();
            if (serial.length() == 0) {
                serial = getDeviceIdFallback();
                if (serial.length() == 0) {
                    return "";
                }
            }
            // 拼接后计算hash值
            result = (int) computeHash((getStoredSerialId() + serial).getBytes());
            SettingsStore.storeInt(23, result);
        }
        return TextBuilder.formatInt(result, "");
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getFetchedId() {
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 39), "");
    }

    public static void saveStringValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            Prefs.putString(com.strings.codec.StringDecoder.decode(new byte[]{}, 215), value);
        }
    }

    public static void scheduleRetryCheck() {
        if (!isRetryScheduled) {
            isRetryScheduled = true;
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(10000L);
                        if (TextUtils.isEmpty(Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 72), ""))) {
                            AppHost.instance().reportStatus(1);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    public static boolean shareContent (String appId) {
        try {
            Iterator<String> iterator = getMarketPackages(new String[]{getDeviceId(), Build.BRAND}).iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                try {
                    String url = StringDecoder.decode(new byte[]{}, 204) + appId;
                    Intent intent = new Intent(com.strings.codec.StringDecoder.decode(new byte[]{}, 49));
                    intent.setPackage(item);
                    intent.setData(Uri.parse(url));
                    if (appContext.getPackageManager().queryIntentActivities(intent, 32).size() > 0) {
                        if (appContext instanceof Activity) {
                            appContext.startActivity(intent);
                            return true;
                        }
                        Logger.warn(com.strings.codec.StringDecoder.decode(new byte[]{}, 36), com.strings.codec.StringDecoder.decode(new byte[]{}, 206));
                        return false;
                    }
                } catch (Throwable e) {
                    Logger.warn(StringDecoder.decode(new byte[]{}, 244), com.strings.codec.StringDecoder.decode(new byte[]{}, 159) + e.toString());
                }
            }
            return false;
        } catch (Throwable e) {
            Logger.warn(StringDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 30) + e.toString());
            return false;
        }
    }

    public static String getDefaultLabel() {
        return com.strings.codec.StringDecoder.decode(new byte[]{}, 5);
    }

    public static void scheduleOperatorCheck () {
        if (!isOperatorCheckScheduled) {
            isOperatorCheckScheduled = true;
            String metaValue = MiscUtils.getMetaData(AppHost.instance().getContext(), com.strings.codec.StringDecoder.decode(new byte[]{}, 22));
            if (!TextUtils.isEmpty(metaValue) && metaValue.length() > 3) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(12000L);
                            if (TextUtils.isEmpty(Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 26), ""))) {
                                AppHost.instance().reportStatus(1);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else {
                AppHost.instance().reportStatus(5);
            }
        }
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static void saveExtraValue(String value) {
        Prefs.putString(com.strings.codec.StringDecoder.decode(new byte[]{}, 192), value);
    }

    public static String getExtraValue() {
        if (isInvalidChannel()) {
            return "";
        }
        return Prefs.getString(com.strings.codec.StringDecoder.decode(new byte[]{}, 211), "");
    }

    // 是否安装了指定包名的应用
    public static boolean isPackageInstalled(String packageName) {
        try {
            return appContext.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    // 依次从HumeSDK、apk、meta-data中获取渠道并缓存
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(resolvedChannel)) {
            return resolvedChannel;
        }
        String channel;
        if (appContext != null) {
            channel = getHumeChannel();
            StringBuilder builder = new StringBuilder();
            String message = TextBuilder.appendDecoded(new byte[]{}, 119, builder, channel);
            Logger.debug(com.strings.codec.StringDecoder.decode(new byte[]{}, 197), message);
            if (TextUtils.isEmpty(channel)) {
                channel = getApkChannel();
            }
            StringBuilder builder1 = new StringBuilder();
            String message1 = TextBuilder.insertDecoded(new byte[]{}, 95, builder1, channel);
            Logger.debug(StringDecoder.decode(new byte[]{}, 175), message1);
            if (TextUtils.isEmpty(channel)) {
                channel = getMetaChannel();
            }
            StringBuilder builder2 = new StringBuilder();
            String message2 = TextBuilder.insertDecoded(new byte[]{}, 105, builder2, channel);
            Logger.debug(com.strings.codec.StringDecoder.decode(new byte[]{}, 237), message2);
            if (TextUtils.isEmpty(channel)) {
                channel = StringDecoder.decode(new byte[]{}, 81);
            }
            if (channel.length() > 30) {
                channel = com.strings.codec.StringDecoder.decode(new byte[]{}, 121);
            }
        } else {
            channel = "";
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilder.insertDecoded(new byte[]{}, 60, builder, channel);
        Logger.debug(com.strings.codec.StringDecoder.decode(new byte[]{}, 144), message);
        resolvedChannel = channel;
        return channel;
    }

    public static String getConfigExtra() {
        String value = AppConfig.getInstance().getConfigExtra();
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return Prefs.getString(StringDecoder.decode(new byte[]{}, 234), "");
    }

    public static void saveLevelInt(int value) {
        Prefs.putInt(com.strings.codec.StringDecoder.decode(new byte[]{}, 114), value);
    }

    public static int getBatteryLevel() {
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, 30));
        Intent intent = appContext.registerReceiver(null, filter);
        return intent != null
                ? intent.getIntExtra(StringDecoder.decode(new byte[]{}, 181), -1) : 0;
    }
}
