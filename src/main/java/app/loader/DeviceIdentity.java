package app.loader;

import app.core.sdk.common.util.ByteEncoder;
import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;
import app.core.sdk.main.bridge.KsSplashAgent;
import app.core.text.codec.cipher.StringCipher;
import app.text.concat.helper.MessageBuilder;

import android.os.Build;
import android.text.TextUtils;

import com.talnotro.DeviceInfoUtils;
import com.strings.codec.StringDecoder;

import java.util.UUID;
import java.util.regex.Pattern;

public class DeviceIdentity {
  private static DeviceIdentity instance;

  private int retryCount;
  private String idSource;
  private long firstAttemptTime;

  private String deviceId;

  public static DeviceIdentity getInstance() {
    if (instance == null) {
      instance = new DeviceIdentity();
    }
    return instance;
  }

  private void resolveDeviceId() {
    // 1. WiFi 名称 + 硬件信息，仅 Android 8.0 以下
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      String wifiName = DeviceInfoUtils.queryWifiName();
      String hardware = DeviceInfoUtils.getHardware();
      String uniqueData = wifiName + hardware;

      if (!TextUtils.isEmpty(uniqueData)) {
        StringBuilder builder = new StringBuilder().append(DeviceInfoUtils.getHardware());
        idSource = MessageBuilder.appendLabel(new byte[]{}, 54, builder);
        deviceId = UUID.nameUUIDFromBytes(uniqueData.getBytes()).toString();
      }

      StringBuilder builder = new StringBuilder();
      String message = MessageBuilder.withPrefix(new byte[]{}, 149, builder, uniqueData);
      Logger.log(StringDecoder.decode(new byte[]{}, 236), message);
    }

    // 2. IMEI
    if (!isUsable(deviceId)) {
      String imei = DeviceInfoUtils.queryImei();
      if (!TextUtils.isEmpty(imei)) {
        StringBuilder builder = MessageBuilder.startWith(imei);
        idSource = MessageBuilder.appendSuffix(new byte[]{}, 90, builder);
        deviceId = UUID.nameUUIDFromBytes(imei.getBytes()).toString();
      }
      StringBuilder builder = new StringBuilder();
      String message = MessageBuilder.withLabel(new byte[]{}, 0, builder, imei);
      Logger.log(StringCipher.decrypt(new byte[]{}, 179), message);
    }

    // 3. 持久化的硬件id
    if (!isUsable(deviceId)) {
      String persistentId = DeviceInfoUtils.getStoredSerialId();
      if (!TextUtils.isEmpty(persistentId)) {
        StringBuilder builder = MessageBuilder.startWith(persistentId);
        idSource = MessageBuilder.appendLabel(new byte[]{}, 194, builder);
        deviceId = UUID.nameUUIDFromBytes(persistentId.getBytes()).toString();
      }

      StringBuilder builder = new StringBuilder();
      String message = MessageBuilder.withLabel(new byte[]{}, 191, builder, persistentId);
      Logger.log(StringCipher.decrypt(new byte[]{}, 119), message);
    }

    // 4. 特定品牌：系统属性 + 硬件信息
    if (!isUsable(deviceId)) {
      String brand = DeviceInfoUtils.getBrand();
      if (!TextUtils.isEmpty(brand)
          && (brand.toLowerCase().equals(StringDecoder.decode(new byte[]{}, 47))
              || brand.toLowerCase().equals(StringCipher.decrypt(new byte[]{}, 83)))) {
        String systemId = DeviceInfoUtils.getSystemProperty("") + DeviceInfoUtils.getHardware();
        if (!TextUtils.isEmpty(systemId)) {
          StringBuilder builder = new StringBuilder().append(DeviceInfoUtils.getHardware());
          idSource = MessageBuilder.appendSuffix(new byte[]{-36, -24}, 30, builder);
          deviceId = UUID.nameUUIDFromBytes(systemId.getBytes()).toString();
        }
        StringBuilder builder = new StringBuilder();
        String message = MessageBuilder.withPrefix(new byte[]{}, 194, builder, systemId);
        Logger.log(StringCipher.decrypt(new byte[]{}, 191), message);
      }
    }

    // 5. 序列号 + 构建ID，仅 Android 8.0 及以上
    if (!isUsable(deviceId)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        String serial = DeviceInfoUtils.getSerial();
        if (!TextUtils.isEmpty(serial) && !serial.equals(StringCipher.decrypt(new byte[]{}, 84))) {
          String newId = DeviceInfoUtils.getSerial() + DeviceInfoUtils.getBuildId();
          if (!TextUtils.isEmpty(newId)) {
            StringBuilder builder = new StringBuilder().append(DeviceInfoUtils.getBuildId());
            idSource = MessageBuilder.appendSuffix(new byte[]{}, 162, builder);
            deviceId = UUID.nameUUIDFromBytes(newId.getBytes()).toString();
          }

          StringBuilder builder = new StringBuilder();
          String message = MessageBuilder.withLabel(new byte[]{}, 211, builder, newId);
          Logger.log(StringDecoder.decode(new byte[]{}, 175), message);
        }
      }
    }

    // 6. 开机时间 + 硬件信息
    if (!isUsable(deviceId)) {
      String uptimeId = DeviceInfoUtils.getBootTimeMillis() + DeviceInfoUtils.getHardware();
      if (!TextUtils.isEmpty(uptimeId)) {
        StringBuilder builder = new StringBuilder().append(DeviceInfoUtils.getHardware());
        idSource = MessageBuilder.appendSuffix(new byte[]{92, 106}, 78, builder);
        deviceId = UUID.nameUUIDFromBytes(uptimeId.getBytes()).toString();
      }

      StringBuilder builder = new StringBuilder();
      String message = MessageBuilder.withLabel(new byte[]{}, 82, builder, uptimeId);
      Logger.log(StringDecoder.decode(new byte[]{}, 6), message);
    }

    // 7. 兜底默认值
    if (!isUsable(deviceId)) {
      Logger.log(StringCipher.decrypt(new byte[]{}, 132), StringCipher.decrypt(new byte[]{}, 239));
      deviceId = StringCipher.decrypt(new byte[]{}, 105);
    }

    // 持久化
    if (!deviceId.equals(StringDecoder.decode(new byte[]{}, 128))) {
      Prefs.mmkv().putString(StringDecoder.decode(new byte[]{}, 23), deviceId);
      Prefs.mmkv().putString(StringCipher.decrypt(new byte[]{}, 82), idSource);
    }
  }

  public String getDisplayId() {
    if (TextUtils.isEmpty(idSource)) {
      idSource = Prefs.mmkv().getString(StringCipher.decrypt(new byte[]{}, 10), "");
      if (TextUtils.isEmpty(idSource)) {
        idSource = StringCipher.decrypt(new byte[]{}, 160);
      }
    }

    String encodedId = ByteEncoder.encode(idSource.getBytes());
    StringBuilder builder = new StringBuilder();
    String message = MessageBuilder.withLabel(new byte[]{}, 100, builder, encodedId);
    Logger.log(StringDecoder.decode(new byte[]{}, 19), message);
    return encodedId;
  }

  public String getUuid() {
    deviceId = Prefs.getString(StringDecoder.decode(new byte[]{}, 179), "");
    if (TextUtils.isEmpty(deviceId) && KsSplashAgent.getInstance().isInitialized()) {
      // 首次只记录时间，超过 1.5 秒仍取不到时再重新获取
      long startTime = firstAttemptTime;
      long currentTime = System.currentTimeMillis();
      if (startTime == 0) {
        firstAttemptTime = currentTime;
      } else {
        long elapsed = currentTime - startTime;
        if (elapsed > 1500) {
          retryCount++;
          String entryId = DeviceInfoUtils.getDeviceIdFallback();
          applyId(entryId, true);
        }
      }
    }

    return deviceId;
  }

  public void applyId(String rawId, boolean forceResolve) {
    // 已保存可用的设备ID时不再处理
    deviceId = Prefs.getString(StringDecoder.decode(new byte[]{}, 171), "");
    if (isUsable(deviceId)) {
      return;
    }

    // 首次调用且未传入ID时只计数
    boolean shouldApply = retryCount > 0 || !TextUtils.isEmpty(rawId);
    if (!shouldApply) {
      retryCount++;
      return;
    }

    StringBuilder builder = new StringBuilder();
    String message = MessageBuilder.withPrefix(new byte[]{}, 127, builder, rawId);
    Logger.log(StringDecoder.decode(new byte[]{}, 32), message);

    if (isUsable(rawId)) {
      // 使用传入的设备ID
      idSource = StringDecoder.decode(new byte[]{}, 23);
      deviceId = UUID.nameUUIDFromBytes(rawId.getBytes()).toString();

      Prefs.mmkv().putString(StringCipher.decrypt(new byte[]{}, 140), deviceId);
      Prefs.mmkv().putString(StringDecoder.decode(new byte[]{}, 79), idSource);
    } else if (KsSplashAgent.getInstance().getProvider() != null || forceResolve) {
      resolveDeviceId();
    }
  }

  public boolean isUsable(String rawId) {
    if (TextUtils.isEmpty(rawId)) {
      return false;
    }

    return !Pattern.compile(StringDecoder.decode(new byte[]{}, 200)).matcher(rawId).matches();
  }

  public void setId(String id) {
    applyId(id, false);
  }
}
