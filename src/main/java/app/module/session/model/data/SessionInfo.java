/*
 * Parcelable value whose version number, secure flag, name and message define its equality, hash,
 * text form, copies and parcel contents, with many more mutable fields carried alongside. The
 * constructor reads maxItems and timeout from RemoteConfig's extra settings, falling back to 3 and
 * 5, and starts several strings empty and scale at 1.0. Only the four identity values are written
 * to and read from a Parcel, so after a round trip every other field holds constructor defaults
 * again. toParamMap builds a request parameter map from the extras plus the display name.
 */
package app.module.session.model.data;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.AppSettings;
import app.support.lang.data.DataClassHelper;
import app.util.text.codec.impl.TextDecoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.strings.codec.StringDecoder;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionInfo implements Parcelable {
   /**
    * Reads in the same order writeToParcel writes: int version, int flag (nonzero means true),
    * name, then message; changing one order without the other breaks decoding.
    */
   public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
      @Override
      public SessionInfo createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, StringDecoder.decode(new byte[]{}, 100));
         return new SessionInfo(in.readInt(), in.readInt() != 0, in.readString(), in.readString());
      }

      @Override
      public SessionInfo[] newArray(int size) {
         return new SessionInfo[size];
      }
   };
   private final int versionNumber;
   private final boolean secure;
   private final String name;
   /**
    * message is mutable through setMessage yet counted in equals and hashCode, so changing it
    * changes the hash of an instance already used as a map key or set element.
    */
   private String message;
   /**
    * This and every field below is neither parcelled, compared nor copied; copy gives them
    * constructor defaults.
    */
   private String userName;
   private String baseUrl;
   private String sessionToken;
   private String deviceId;
   private String displayName;
   private String pageUrl;
   private int retryCount;
   private boolean active;
   private String ownerName;
   private String languageCode;
   private int maxItems;
   private boolean verified;
   /**
    * getExtras returns this reference directly and setExtras replaces it; null is allowed and
    * toParamMap treats it as empty.
    */
   private Map<String, String> KEY_PARAMS;
   private float scale;
   private int timeout;

   // Bits of the mask select which values are taken from the source instance.
   public static SessionInfo copy$default(SessionInfo session, int versionNumber, boolean secure, String name, String message, int mask, Object marker) {
      // Example: mask 5 (1|4) takes versionNumber and name from session, while secure and message
      // come from the arguments.
      if ((mask & 1) != 0) {
         versionNumber = session.versionNumber;
      }

      if ((mask & 2) != 0) {
         secure = session.secure;
      }

      if ((mask & 4) != 0) {
         name = session.name;
      }

      if ((mask & 8) != 0) {
         message = session.message;
      }

      return session.copy(versionNumber, secure, name, message);
   }

   public final int getVersionNumber() {
      return this.versionNumber;
   }

   public final boolean isSecure() {
      return this.secure;
   }

   public final String getName() {
      return this.name;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(String message) {
      Intrinsics.checkNotNullParameter(message, TextDecoder.decode(new byte[]{}, 213));
      this.message = message;
   }

   public final String getUserName() {
      return this.userName;
   }

   /**
    * Unlike setMessage or setDisplayName, this setter has no null check, so userName may hold
    * null.
    */
   public final void setUserName(String userName) {
      this.userName = userName;
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   public final void setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   public final String getSessionToken() {
      return this.sessionToken;
   }

   public final void setSessionToken(String sessionToken) {
      this.sessionToken = sessionToken;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final void setDeviceId(String deviceId) {
      Intrinsics.checkNotNullParameter(deviceId, TextDecoder.decode(new byte[]{}, 198));
      this.deviceId = deviceId;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final void setDisplayName(String displayName) {
      Intrinsics.checkNotNullParameter(displayName, StringDecoder.decode(new byte[]{}, 126));
      this.displayName = displayName;
   }

   public final String getPageUrl() {
      return this.pageUrl;
   }

   public final void setPageUrl(String pageUrl) {
      this.pageUrl = pageUrl;
   }

   public final boolean getActive() {
      return this.active;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   public final String getOwnerName() {
      return this.ownerName;
   }

   public final void setOwnerName(String ownerName) {
      Intrinsics.checkNotNullParameter(ownerName, StringDecoder.decode(new byte[]{}, 111));
      this.ownerName = ownerName;
   }

   public final String getLanguageCode() {
      return this.languageCode;
   }

   public final void setLanguageCode(String languageCode) {
      Intrinsics.checkNotNullParameter(languageCode, StringDecoder.decode(new byte[]{}, 55));
      this.languageCode = languageCode;
   }

   public final int getMaxItems() {
      return this.maxItems;
   }

   public final void setMaxItems(int maxItems) {
      this.maxItems = maxItems;
   }

   public final boolean getVerified() {
      return this.verified;
   }

   public final void setVerified(boolean verified) {
      this.verified = verified;
   }

   public final Map<String, String> getExtras() {
      return this.KEY_PARAMS;
   }

   public final void setExtras(Map<String, String> extras) {
      this.KEY_PARAMS = extras;
   }

   // Copies the extras (or starts empty) and adds the display name.
   public final Map<String, String> toParamMap() {
      // toMutableMap builds a new map, so adding the display name below leaves KEY_PARAMS
      // unchanged.
      Map<String, String> extras = this.KEY_PARAMS;
      Map<String, String> params;
      if (extras == null) {
         params = null;
      } else {
         params = MapsKt.toMutableMap(extras);
      }

      if (params == null) {
         params = new LinkedHashMap<>();
      }

      // Always added, replacing any extras entry under the same key; with constructor defaults the
      // value is an empty string.
      params.put(StringDecoder.decode(new byte[]{}, 228), getDisplayName());
      return params;
   }

   public final float getScale() {
      return this.scale;
   }

   public final void setScale(float scale) {
      this.scale = scale;
   }

   public final int getTimeout() {
      return this.timeout;
   }

   public final void setTimeout(int timeout) {
      this.timeout = timeout;
   }

   public final int getRetryCount() {
      return this.retryCount;
   }

   public final void setRetryCount(int retryCount) {
      this.retryCount = retryCount;
   }

   public final int component1() {
      return this.versionNumber;
   }

   public final boolean component2() {
      return this.secure;
   }

   public final String component3() {
      return this.name;
   }

   public final String component4() {
      return this.message;
   }

   public final SessionInfo copy(int versionNumber, boolean secure, String name, String message) {
      // Both strings must be non-null, matching the constructor's own checks.
      Intrinsics.checkNotNullParameter(name, TextDecoder.decode(new byte[]{}, 202));
      Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 214));
      return new SessionInfo(versionNumber, secure, name, message);
   }

   @Override
   public String toString() {
      // Only the four identity fields appear in the text, in constructor order.
      return DataClassHelper.closeToString(new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, 154)).append(this.versionNumber)
            .append(TextDecoder.decode(new byte[]{}, 235)).append(this.secure)
            .append(TextDecoder.decode(new byte[]{}, 6)).append(this.name)
            .append(StringDecoder.decode(new byte[]{}, 212)), this.message, ')');
   }

   @Override
   public int hashCode() {
      // Example: version 2 and secure true give (2*31+1)*31 = 1953 before the name and message
      // hashes are folded in; int overflow wraps.
      int result = this.versionNumber * 31;
      int secureHash = this.secure ? 1 : 0;
      result = (result + secureHash) * 31;
      int partial = DataClassHelper.hashStep(this.name, result, 31);
      return this.message.hashCode() + partial;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionInfo)) {
         return false;
      } else {
         SessionInfo session = (SessionInfo)other;
         // Checks the same four fields hashCode uses, so equal instances have equal hashes.
         if (this.versionNumber != session.versionNumber) {
            return false;
         } else if (this.secure != session.secure) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, session.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, session.message);
         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, StringDecoder.decode(new byte[]{}, 148));
      // Boolean is written as an int because the reader decodes it as nonzero.
      dest.writeInt(this.versionNumber);
      dest.writeInt(this.secure ? 1 : 0);
      dest.writeString(this.name);
      dest.writeString(this.message);
   }

   public SessionInfo(int versionNumber, boolean secure, String name, String message) {
      Intrinsics.checkNotNullParameter(name, TextDecoder.decode(new byte[]{}, 7));
      Intrinsics.checkNotNullParameter(message, TextDecoder.decode(new byte[]{}, 144));
      this.versionNumber = versionNumber;
      this.secure = secure;
      this.name = name;
      this.message = message;
      // Limits come from the remote settings, with fallbacks when none are loaded.
      RemoteConfig config = RemoteConfig.INSTANCE;
      // The config is looked up twice and each result is null-checked separately; a missing config
      // or extra config gives the fallback, for example a null getConfig() yields maxItems 3 and
      // timeout 5.
      RemoteConfig2 remote = config.getConfig();
      AppSettings settings;
      if (remote == null) {
         settings = null;
      } else {
         settings = remote.getExtraConfig();
      }

      this.maxItems = settings == null ? 3 : settings.getMaxItems();
      remote = config.getConfig();
      settings = null;
      if (remote != null) {
         settings = remote.getExtraConfig();
      }

      this.timeout = settings == null ? 5 : settings.getTimeout();
      // userName, baseUrl, sessionToken, pageUrl and KEY_PARAMS are not set here and stay null;
      // retryCount is 0 and active and verified are false.
      this.languageCode = "";
      this.displayName = "";
      this.deviceId = "";
      this.ownerName = "";
      this.scale = 1.0F;
   }
}
