/*
 * Holds a Gson-mapped set of four tab entries, each a TabItem with five string fields that Gson
 * fills from the JSON keys named in the @SerializedName annotations. The holder only stores and
 * returns the four entries through plain getters and setters. TabItem bases equality and hashing
 * on four of its fields and builds its string form from decoded label pieces placed around all
 * five values. The public label constants are decoded once, when the class initializes.
 */
package com.client.main.data.model.tabs;

import app.util.text.codec.impl.TextDecoder;
import com.core.util.lang.ModelSupport;
import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;

import java.util.Objects;

public final class AppComponentHolder {

    /**
     * Each label is computed during class initialization by one of two decoders, with the number
     * passed as the decoder's second argument, and is never recomputed afterwards.
     */
    public static final String sdkAppidLabel = TextDecoder.decode(new byte[]{}, 63);

    public static final String sdkCodeLabel = StringDecoder.decode(new byte[]{}, 2);

    public static final String separator = TextDecoder.decode(new byte[]{}, 78);

    public static final String sdkLabel = StringDecoder.decode(new byte[]{}, 157);

    public static final String promoteLabel = StringDecoder.decode(new byte[]{}, 134);

    public static final String typeLabel = StringDecoder.decode(new byte[]{}, 38);

    /**
     * Gson matches fields by the annotated key, not by declaration order, so the 1, 3, 4, 2
     * ordering of these fields has no effect on parsing.
     */
    @SerializedName("tab1")
    private TabItem firstTab;

    @SerializedName("tab3")
    private TabItem thirdTab;

    @SerializedName("tab4")
    private TabItem fourthTab;

    @SerializedName("tab2")
    private TabItem secondTab;

    public final TabItem getFirstTab() {
        return this.firstTab;
    }

    public final TabItem getFourthTab() {
        return this.fourthTab;
    }

    public final TabItem getSecondTab() {
        return this.secondTab;
    }

    public final TabItem getThirdTab() {
        return this.thirdTab;
    }

    public final void setFirstTab(TabItem tabItem) {
        this.firstTab = tabItem;
    }

    public final void setFourthTab(TabItem tabItem) {
        this.fourthTab = tabItem;
    }

    public final void setSecondTab(TabItem tabItem) {
        this.secondTab = tabItem;
    }

    public final void setThirdTab(TabItem tabItem) {
        this.thirdTab = tabItem;
    }

    /**
     * One tab entry; instances come either from Gson or from the implicit no-argument constructor
     * followed by the setters.
     */
    public static final class TabItem {

        /**
         * The empty-string defaults mean an entry built without setters, or parsed from JSON that
         * omits a key, never holds null in that field; hashCode relies on this for type and
         * sdkCode.
         */
        @SerializedName("type")
        private String type = "";

        @SerializedName("sdkType")
        private String sdkType = "";

        @SerializedName("sdkAppid")
        private String sdkAppid = "";

        @SerializedName("sdkCode")
        private String sdkCode = "";

        @SerializedName("promoteld")
        private String promoteId = "";

        public final String getType() {
            return this.type;
        }

        public final String getSdkType() {
            return this.sdkType;
        }

        public final String getSdkCode() {
            return this.sdkCode;
        }

        public final String getSdkAppid() {
            return this.sdkAppid;
        }

        public final String getPromoteId() {
            return this.promoteId;
        }

        public final void setSdkType(String str) {
            this.sdkType = str;
        }

        public final void setSdkCode(String str) {
            this.sdkCode = str;
        }

        public final void setSdkAppid(String str) {
            this.sdkAppid = str;
        }

        public final void setPromoteId(String str) {
            this.promoteId = str;
        }

        public final void setType(String str) {
            this.type = str;
        }

        // promoteId takes no part in equality
        @Override
        public boolean equals(Object obj) {
            // For null or an object of another class, Object.equals compares identity and so
            // returns false.
            if (!(obj instanceof TabItem)) {
                return super.equals(obj);
            }
            // Uses Objects.equals, so two entries compare equal even when the same field is null
            // in both.
            String str = this.type;
            TabItem tabItem = (TabItem) obj;
            return Objects.equals(str, tabItem.type) && Objects.equals(this.sdkType, tabItem.sdkType) && Objects.equals(this.sdkAppid, tabItem.sdkAppid) && Objects.equals(this.sdkCode, tabItem.sdkCode);
        }

        @Override
        public int hashCode() {
            // type is dereferenced directly here and sdkCode below, so setting either to null
            // through its setter makes hashCode throw a NullPointerException while equals still
            // works.
            int hash = this.type.hashCode() * 31;
            // folds each field's hash into the running value with multiplier 31
            int withSdkType = ModelSupport.mixHash(this.sdkType, hash, 31);
            int withSdkAppid = ModelSupport.mixHash(this.sdkAppid, withSdkType, 31);
            // sdkCode's hash is added last without a further multiplier.
            return this.sdkCode.hashCode() + withSdkAppid;
        }

        @Override
        public String toString() {
            // Writes the five fields in a fixed order (type, sdkType, sdkAppid, sdkCode,
            // promoteId), each preceded by its decoded label piece, and includes promoteId even
            // though equality ignores it.
            StringBuilder sb = new StringBuilder();
            sb.append(TextDecoder.decode(new byte[]{}, 82));
            sb.append(this.type);
            sb.append(TextDecoder.decode(new byte[]{}, 243));
            sb.append(this.sdkType);
            sb.append(TextDecoder.decode(new byte[]{}, 50));
            sb.append(this.sdkAppid);
            sb.append(TextDecoder.decode(new byte[]{}, 41));
            sb.append(this.sdkCode);
            sb.append(StringDecoder.decode(new byte[]{}, 38));
            sb.append(this.promoteId);
            // appends a closing piece and builds the string
            return ModelSupport.finishWithDecoded(new byte[]{}, 4, sb);
        }
    }
}
