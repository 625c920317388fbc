/*
 * Holds a remote configuration record whose string fields are filled from JSON keys, mostly
 * through Gson's SerializedName and for three fields through an ActionResult annotation, and
 * offers flag checks that compare single fields with decoded constant strings. Most fields may be
 * null, but zoneEnable and zoneActType are checked for null in their setters, the primary
 * constructor and copy, and hashCode relies on that by calling hashCode on them directly. Each
 * check decodes its comparison constant on every call and keeps no state beyond the fields. copy
 * and copyWithDefaults build new instances through the primary constructor, and the masked
 * constructor fills unsupplied fields with defaults before delegating to it.
 */
package app.core.data.remote.config.model;

import com.google.gson.annotations.SerializedName;
import com.garrolix.feature.ad.data.bean.ActionResult;
import app.runtime.strings.codec.text.StringDecryptor;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdInfo {

    @SerializedName(value = "tool")
    private String tool;
    /**
     * Bound through ActionResult rather than SerializedName, like secondaryName and passcode;
     * which key they take depends on how that annotation is processed.
     */
    @ActionResult(value = "n1")
    private String primaryName;
    @ActionResult(value = "o1")
    private String secondaryName;
    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "ggl")
    private String google;
    @SerializedName(value = "ccy")
    private String currency;
    @SerializedName(value = "wd")
    private String withdraw;
    @SerializedName(value = "lottery")
    private String lottery;
    @SerializedName(value = "yx")
    private String game;
    @ActionResult(value = "p1")
    private String passcode;
    @SerializedName(value = "csy")
    private String serviceKey;
    /**
     * Read by isREnableBlank, which treats null as blank, so a payload without this key reads as
     * blank.
     */
    @SerializedName(value = "r_enable")
    private String rEnable;
    @SerializedName(value = "r_enable2")
    private String rEnableSecondary;
    @SerializedName(value = "r_report")
    private String reportEnable;
    @SerializedName(value = "c_enable")
    private String chatEnable;
    /**
     * Kept non-null by the setter and the constructors; hashCode dereferences it without a null
     * check, as it does zoneActType.
     */
    @SerializedName(value = "z_enable")
    private String zoneEnable;
    @SerializedName(value = "z_actType")
    private String zoneActType;

    public final String getTool() {
        return this.tool;
    }

    public final void setTool(String str) {
        this.tool = str;
    }

    public final String getPrimaryName() {
        return this.primaryName;
    }

    public final void setPrimaryName(String str) {
        this.primaryName = str;
    }

    public final String getSecondaryName() {
        return this.secondaryName;
    }

    public final void setSecondaryName(String str) {
        this.secondaryName = str;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final String getGoogle() {
        return this.google;
    }

    public final void setGoogle(String str) {
        this.google = str;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String str) {
        this.currency = str;
    }

    public final String getWithdraw() {
        return this.withdraw;
    }

    public final void setWithdraw(String str) {
        this.withdraw = str;
    }

    public final String getLottery() {
        return this.lottery;
    }

    public final void setLottery(String str) {
        this.lottery = str;
    }

    public final String getGame() {
        return this.game;
    }

    public final void setGame(String str) {
        this.game = str;
    }

    public final String getPasscode() {
        return this.passcode;
    }

    public final void setPasscode(String str) {
        this.passcode = str;
    }

    public final String getServiceKey() {
        return this.serviceKey;
    }

    public final void setServiceKey(String str) {
        this.serviceKey = str;
    }

    public final String getREnable() {
        return this.rEnable;
    }

    public final void setREnable(String str) {
        this.rEnable = str;
    }

    public final String getREnableSecondary() {
        return this.rEnableSecondary;
    }

    public final void setREnableSecondary(String str) {
        this.rEnableSecondary = str;
    }

    public final String getReportEnable() {
        return this.reportEnable;
    }

    public final void setReportEnable(String str) {
        this.reportEnable = str;
    }

    public final String getChatEnable() {
        return this.chatEnable;
    }

    public final void setChatEnable(String str) {
        this.chatEnable = str;
    }

    public final String getZoneEnable() {
        return this.zoneEnable;
    }

    public final void setZoneEnable(String str) {
        // Throws before assigning if str is null, so this field can't be cleared through the
        // setter.
        Intrinsics.checkNotNullParameter(str, StringDecryptor.decrypt(new byte[]{}, 67));
        this.zoneEnable = str;
    }

    public final String getZoneActType() {
        return this.zoneActType;
    }

    public final void setZoneActType(String str) {
        // Same null guard as setZoneEnable, protecting the direct hashCode call on this field.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 88));
        this.zoneActType = str;
    }

    /**
     * Arguments map to fields in declaration order, tool first and zoneActType last. Only the last
     * two are checked for null; the other fifteen accept null.
     */
    public AdInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17) {
        Intrinsics.checkNotNullParameter(str16, StringDecoder.decode(new byte[]{}, 26));
        Intrinsics.checkNotNullParameter(str17, StringDecryptor.decrypt(new byte[]{}, 104));
        this.tool = str;
        this.primaryName = str2;
        this.secondaryName = str3;
        this.phone = str4;
        this.google = str5;
        this.currency = str6;
        this.withdraw = str7;
        this.lottery = str8;
        this.game = str9;
        this.passcode = str10;
        this.serviceKey = str11;
        this.rEnable = str12;
        this.rEnableSecondary = str13;
        this.reportEnable = str14;
        this.chatEnable = str15;
        this.zoneEnable = str16;
        this.zoneActType = str17;
    }

    /**
     * Intrinsics.areEqual is a null-safe equals, so a null tool compares without throwing and is
     * not treated as a match on its own.
     */
    public final boolean hasTool() {
        return Intrinsics.areEqual(this.tool, StringDecryptor.decrypt(new byte[]{}, 74));
    }

    public final boolean hasPrimaryName() {
        // Exact, case-sensitive comparison; an empty or differently cased primaryName does not
        // match.
        return Intrinsics.areEqual(this.primaryName, StringDecryptor.decrypt(new byte[]{}, 16));
    }

    public final boolean hasPhone() {
        return Intrinsics.areEqual(this.phone, StringDecoder.decode(new byte[]{}, 89));
    }

    public final boolean hasGoogle() {
        return Intrinsics.areEqual(this.google, StringDecryptor.decrypt(new byte[]{}, 119));
    }

    public final boolean hasCurrency() {
        return Intrinsics.areEqual(this.currency, StringDecoder.decode(new byte[]{}, 158));
    }

    public final boolean hasWithdraw() {
        return Intrinsics.areEqual(this.withdraw, StringDecoder.decode(new byte[]{}, 231));
    }

    public final boolean hasLottery() {
        return Intrinsics.areEqual(this.lottery, StringDecoder.decode(new byte[]{}, 138));
    }

    // A missing or empty value counts as a match.
    public final boolean hasGame() {
        String str = this.game;
        // The length check runs only after the null check has failed, so str.length() is never
        // called on null.
        return str == null || str.length() == 0 || Intrinsics.areEqual(str, StringDecryptor.decrypt(new byte[]{}, 173));
    }

    public final boolean hasPasscode() {
        return Intrinsics.areEqual(this.passcode, StringDecryptor.decrypt(new byte[]{}, 85));
    }

    public final boolean hasServiceKey() {
        CharSequence charSequence = this.serviceKey;
        // A null or empty serviceKey is mapped to null before comparing, so an empty string is
        // handled exactly like a missing value instead of being compared as text.
        return Intrinsics.areEqual(!(charSequence == null || charSequence.length() == 0) ? this.serviceKey : null, StringDecryptor.decrypt(new byte[]{}, 126));
    }

    public final boolean hasREnableSecondary() {
        String str = this.rEnableSecondary;
        // Unlike the empty-aware checks, only null counts as a match by itself; an empty string is
        // compared with the constant like any other text.
        return str == null || Intrinsics.areEqual(str, StringDecryptor.decrypt(new byte[]{}, 56));
    }

    public final boolean isREnableBlank() {
        String str = this.rEnable;
        // Null counts as blank here, but an empty string is blank only if it equals the decoded
        // constant.
        return str == null || Intrinsics.areEqual(str, StringDecoder.decode(new byte[]{}, 232));
    }

    public final boolean hasReportEnable() {
        CharSequence charSequence = this.reportEnable;
        // Same null-or-empty folding as hasServiceKey, applied to reportEnable.
        return Intrinsics.areEqual(!(charSequence == null || charSequence.length() == 0) ? this.reportEnable : null, StringDecryptor.decrypt(new byte[]{}, 160));
    }

    public final boolean hasChatEnable() {
        CharSequence charSequence = this.chatEnable;
        // Same null-or-empty folding, applied to chatEnable.
        return Intrinsics.areEqual(!(charSequence == null || charSequence.length() == 0) ? this.chatEnable : null, StringDecoder.decode(new byte[]{}, 37));
    }

    public final boolean lacksZoneEnable() {
        // Negated comparison: any value other than the decoded constant, including one that
        // differs only in letter case, makes this return true.
        return !Intrinsics.areEqual(this.zoneEnable, StringDecryptor.decrypt(new byte[]{}, 59));
    }

    @Override
    public String toString() {
        // Prints only ten fields, with lottery before google; withdraw, rEnable, rEnableSecondary,
        // reportEnable, chatEnable, zoneEnable and zoneActType are left out. A null field appears
        // as the text null through string concatenation.
        return StringDecoder.decode(new byte[]{}, 61) + this.tool + StringDecoder.decode(new byte[]{}, 140) + this.primaryName + StringDecryptor.decrypt(new byte[]{}, 26) + this.secondaryName + StringDecryptor.decrypt(new byte[]{}, 140) + this.phone + StringDecoder.decode(new byte[]{}, 238) + this.lottery + StringDecoder.decode(new byte[]{}, 158) + this.google + StringDecryptor.decrypt(new byte[]{}, 40) + this.currency + StringDecoder.decode(new byte[]{}, 93) + this.game + StringDecryptor.decrypt(new byte[]{}, 120) + this.passcode + StringDecoder.decode(new byte[]{}, 44) + this.serviceKey;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference returns true without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false before the cast.
        if (!(obj instanceof AdInfo)) {
            return false;
        }
        AdInfo adInfo = (AdInfo) obj;
        // Fields are compared null-safely in declaration order, and the first mismatch ends the
        // method; two nulls count as equal.
        if (!Intrinsics.areEqual(this.tool, adInfo.tool)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryName, adInfo.primaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryName, adInfo.secondaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, adInfo.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.google, adInfo.google)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, adInfo.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdraw, adInfo.withdraw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lottery, adInfo.lottery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.game, adInfo.game)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passcode, adInfo.passcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceKey, adInfo.serviceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rEnable, adInfo.rEnable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rEnableSecondary, adInfo.rEnableSecondary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportEnable, adInfo.reportEnable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatEnable, adInfo.chatEnable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneEnable, adInfo.zoneEnable)) {
            return false;
        }
        return Intrinsics.areEqual(this.zoneActType, adInfo.zoneActType);
    }

    @Override
    public int hashCode() {
        String str = this.tool;
        // Each null field adds 0, then the running total is multiplied by 31 before the next field
        // is added, so field order changes the result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.primaryName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.secondaryName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.phone;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.google;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.currency;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.withdraw;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.lottery;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.game;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.passcode;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.serviceKey;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.rEnable;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.rEnableSecondary;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.reportEnable;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.chatEnable;
        // The last two fields are hashed without null checks. Worked example: if tool hashes to h
        // and every other field is null or empty (hash 0), the result is h times 31 to the
        // sixteenth power, wrapping in int arithmetic.
        return ((((hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31) + this.zoneEnable.hashCode()) * 31) + this.zoneActType.hashCode();
    }

    /**
     * This getter and the other Value getters below read the same fields as the plain getters
     * above, so either form returns the same value.
     */
    public final String getToolValue() {
        return this.tool;
    }

    public final String getPrimaryNameValue() {
        return this.primaryName;
    }

    public final String getSecondaryNameValue() {
        return this.secondaryName;
    }

    public final String getPhoneValue() {
        return this.phone;
    }

    public final String getCurrencyCode() {
        return this.currency;
    }

    public final String getWithdrawValue() {
        return this.withdraw;
    }

    public final String getLotteryValue() {
        return this.lottery;
    }

    public final String getZoneEnableValue() {
        return this.zoneEnable;
    }

    public final String getGoogleValue() {
        return this.google;
    }

    public final String getGameValue() {
        return this.game;
    }

    public final String getChatEnableValue() {
        return this.chatEnable;
    }

    public final String getPasscodeValue() {
        return this.passcode;
    }

    public final String getServiceKeyValue() {
        return this.serviceKey;
    }

    public final String getREnableValue() {
        return this.rEnable;
    }

    public final String getREnableSecondaryValue() {
        return this.rEnableSecondary;
    }

    public final String getReportEnableValue() {
        return this.reportEnable;
    }

    public final String getZoneActTypeValue() {
        return this.zoneActType;
    }

    /**
     * Repeats the constructor's null checks on the last two arguments, so a null there fails here
     * as well.
     */
    public final AdInfo copy(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17) {
        Intrinsics.checkNotNullParameter(str16, StringDecryptor.decrypt(new byte[]{}, 69));
        Intrinsics.checkNotNullParameter(str17, StringDecryptor.decrypt(new byte[]{}, 143));
        return new AdInfo(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17);
    }

    // Each set bit in the mask keeps the current field value instead of the argument.
    public static AdInfo copyWithDefaults(AdInfo adInfo, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, int i, Object obj) {
        // Bit k of the mask stands for parameter k+1 in declaration order. For example, mask 9 (1
        // plus 8) keeps the current tool and phone and takes every other value from the arguments.
        return adInfo.copy((i & 1) != 0 ? adInfo.tool : str, (i & 2) != 0 ? adInfo.primaryName : str2, (i & 4) != 0 ? adInfo.secondaryName : str3, (i & 8) != 0 ? adInfo.phone : str4, (i & 16) != 0 ? adInfo.google : str5, (i & 32) != 0 ? adInfo.currency : str6, (i & 64) != 0 ? adInfo.withdraw : str7, (i & 128) != 0 ? adInfo.lottery : str8, (i & 256) != 0 ? adInfo.game : str9, (i & 512) != 0 ? adInfo.passcode : str10, (i & 1024) != 0 ? adInfo.serviceKey : str11, (i & 2048) != 0 ? adInfo.rEnable : str12, (i & 4096) != 0 ? adInfo.rEnableSecondary : str13, (i & 8192) != 0 ? adInfo.reportEnable : str14, (i & 16384) != 0 ? adInfo.chatEnable : str15, (i & 32768) != 0 ? adInfo.zoneEnable : str16, (i & 65536) != 0 ? adInfo.zoneActType : str17);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public AdInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The first three parameters have no default, so bits 1, 2 and 4 change nothing. Bits 8 to
        // 1024 substitute an empty string, and bits 2048 to 65536 substitute a decoded constant.
        // For example, mask 8 turns phone into an empty string and leaves the rest as passed.
        this(str, str2, str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "" : str8, (i & 256) != 0 ? "" : str9, (i & 512) != 0 ? "" : str10, (i & 1024) != 0 ? "" : str11, (i & 2048) != 0 ? StringDecryptor.decrypt(new byte[]{}, 65) : str12, (i & 4096) != 0 ? StringDecoder.decode(new byte[]{}, 175) : str13, (i & 8192) != 0 ? StringDecoder.decode(new byte[]{}, 107) : str14, (i & 16384) != 0 ? StringDecryptor.decrypt(new byte[]{}, 252) : str15, (32768 & i) != 0 ? StringDecoder.decode(new byte[]{}, 96) : str16, (i & 65536) != 0 ? StringDecoder.decode(new byte[]{}, 131) : str17);
    }

}
