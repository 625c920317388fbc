/*
 * Loads an ad configuration from JSON text and answers lookups over it. The configuration holds
 * groups of ad items, sources that name a bundle, and bundles that list item titles with optional
 * weights. load tries a config stored in the app assets first, then text read from an XML file in
 * app storage. parse keeps a RemoteConfig only when its group, source and bundle arrays all parse.
 * Lookups chain through the three lists: a source id finds a Source2, its bundle name finds a
 * Bundle2, and each bundle title is matched against the AdItems of every Group. pickAd adds two
 * random draws on top of this chain.
 */
package ads.splash;

import app.assets.crypto.JsonHelper;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RemoteConfig {

    /**
     * Cleared and refilled by parseGroups; every item lookup walks this list in order, so earlier
     * groups win on duplicate titles.
     */
    private final GroupList groups = new GroupList();
    private final SourceList sources = new SourceList();
    private final BundleList bundles = new BundleList();

    /**
     * Becomes true only when the JSON integer equals 1; load returns the asset config right away
     * only in that case.
     */
    private boolean enabled = false;

    /**
     * Keeps this default unless the JSON supplies a value.
     */
    private String baseUrl = StringDecoder.decode(new byte[]{},119);

    private String title = "";
    /**
     * Stays null when the JSON has no version field.
     */
    private String version;
    /**
     * Holds the raw text only after parseJson succeeds, so it is null on any instance parse did
     * not return.
     */
    private String sourceJson;

    public String getTitle() {
        return title;
    }

    /**
     * Group names are compared case-sensitively here. Returns null when no group matches, but an
     * empty list when a group matches and has no item of that type.
     */
    public ArrayList<AdItem> getItemsByType(String groupName, String itemType) {
        if (this.groups.size() > 0) {
            for (int i = 0; i < this.groups.size(); i++) {
                if (this.groups.get(i)!=null) {
                    if (Group.nameOf(this.groups.get(i)).equals(groupName)) {
                        return this.groups.get(i).getItemsByType(itemType);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the source id is unknown, the weight draw fails, the bundle is missing, or
     * the chosen title matches no item in any group.
     */
    public AdItem pickAd(String sourceId) {
        Source2 value = this.sources.findById(sourceId);
        if (value == null) {
            return null;
        }
        double rng = Math.random();
        // The source weight works as a percentage because rng * 100 lies in [0, 100). The default
        // weight of 100 always passes, a weight of 30 passes about 30% of the time, and a weight
        // of 0 passes only when the draw is exactly 0.
        if (Source2.weightOf(value) >= (rng * 100f)) {
            Bundle2 valueB = this.bundles.findByName(Source2.bundleOf(value));
            if (valueB == null) {
                return null;
            }
            // Stays 0, which selects the first bundle item, when the weighted branch is skipped or
            // the bundle has no weights.
            int weightIndex = 0;
            int itemIndex;

            // Weighted random choice of the bundle item, otherwise the first one
            if (Source2.bundleOf(value).contains(StringDecoder.decode(new byte[]{},173))) {
                if (Bundle2.weightsOf(valueB).size() > 0) {
                    // Sums the weights so that a second draw can be scaled onto their total.
                    int weigthTotal = 0;
                    for (int i = 0; i < Bundle2.weightsOf(valueB).size(); i++) {
                        weigthTotal += (int) Bundle2.weightsOf(valueB).get(i);
                    }

                    int total = 0;
                    rng = Math.random();
                    // Example with weights [1, 3]: the total is 4, and a draw of 0.5 gives 2. The
                    // running total is 1 after index 0 and 4 after index 1, so index 1 is chosen,
                    // which happens for 3 of every 4 draws. If every weight is 0, both values are
                    // 0 and index 0 is picked.
                    double normalized = rng * weigthTotal;
                    for (int i = 0; i < Bundle2.weightsOf(valueB).size(); i++) {
                        total += (int) Bundle2.weightsOf(valueB).get(i);
                        if (total >= normalized) {
                            weightIndex = i;
                            break;
                        }
                    }
                }
            }

            // Weights are matched to items by position. If a weight index has no item at that
            // position, no item is returned.
            if (Bundle2.itemsOf(valueB).size() > weightIndex) {
                String targetName = (String) Bundle2.itemsOf(valueB).get(weightIndex);
                // Searches the groups in order and returns the first item whose title matches
                // case-insensitively.
                for (int i = 0; i < this.groups.size(); i++) {
                    AdItem item = this.groups.get(i) == null ? null : this.groups.get(i).getItemByTitle(targetName);
                    if (item != null) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolves each bundle title, in bundle order, to the first matching item across the groups.
     * Titles with no match are skipped. Returns an empty list, never null, when the source or
     * bundle is unknown.
     */
    public ArrayList<AdItem> getBundleItems(String sourceId) {
        ArrayList<AdItem> result = new ArrayList<>();

        Source2 value = this.sources.findById(sourceId);
        if (value == null) {
            return result;
        }
        Bundle2 valueB = this.bundles.findByName(Source2.bundleOf(value));
        if (valueB == null) {
            return result;
        }
        for (int i = 0; i < Bundle2.itemsOf(valueB).size(); i++) {
            for (int j = 0; j < this.groups.size(); j++) {
                AdItem item = this.groups.get(j) == null ? null : this.groups.get(j).getItemByTitle((String) Bundle2.itemsOf(valueB).get(i));
                if (item != null) {
                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Filters on the group name case-insensitively. Each item's group was copied from its owning
     * Group's name in parseItems.
     */
    public ArrayList<AdItem> getItemsByGroup(String sourceId, String groupName) {
        ArrayList<AdItem> allItems = getBundleItems(sourceId);
        ArrayList<AdItem> result = new ArrayList<>();

        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i) != null) {
                if (AdItem.groupOf(allItems.get(i)).equalsIgnoreCase(groupName)) {
                    result.add(allItems.get(i));
                }
            }
        }
        return result;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Same chain as getItemsByGroup, with an added case-insensitive match on the item type.
     */
    public ArrayList<AdItem> getItemsByGroupAndType(String sourceId, String groupName, String typeStr) {
        ArrayList<AdItem> allItems = getBundleItems(sourceId);
        ArrayList<AdItem> result = new ArrayList<>();

        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i) != null) {
                if (AdItem.groupOf(allItems.get(i)).equalsIgnoreCase(groupName)) {
                    if (AdItem.typeOf(allItems.get(i)).equalsIgnoreCase(typeStr)) {
                        result.add(allItems.get(i));
                    }
                }

            }
        }
        return result;
    }

    /**
     * Returns the live list, so changes a caller makes to it also change later lookups.
     */
    public SourceList getSources() {
        return sources;
    }

    public GroupList getGroups() {
        return groups;
    }

    public String getVersion() {
        return version;
    }

    public String getSourceJson() {
        return sourceJson;
    }

    public BundleList getBundles() {
        return bundles;
    }

    /**
     * Returns null for null or empty text and whenever parseJson reports failure. A partly filled
     * instance is therefore never handed out.
     */
    public static RemoteConfig parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        RemoteConfig config = new RemoteConfig();
        boolean parseSuccess = config.parseJson(content);
        if (parseSuccess) {
            config.sourceJson = content;
        }
        return parseSuccess ? config : null;
    }

    /**
     * Lists the asset root and checks for the file name before opening it, so a missing asset
     * returns null instead of failing in open. The buffer is sized from available() and filled by
     * one read call, then decoded as UTF-8. Any IOException also returns null.
     */
    private static String readAssetConfig(Context context) {
        String value = TextDecoder.decode(new byte[]{},75);
        try {
            AssetManager assetManager = context.getAssets();
            String[] list = assetManager.list("");
            boolean exist = false;

            if (list != null) {
                for (String s : list) {
                    if (s.equals(value)) {
                        exist = true;
                        break;
                    }
                }
            }

            if (exist) {
                InputStream inputStream = context.getAssets().open(value);
                int size = inputStream.available();

                byte[] buffer = new byte[size];

                inputStream.read(buffer);
                inputStream.close();

                return new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Groups, sources and bundles must all parse; the remaining fields are optional
    private boolean parseJson(String content) {
        // Each flag is set only when its key is present and its parser sees a non-empty array. A
        // JSONException skips the remaining fields, and the result then depends on the flags set
        // before it.
        boolean parsedAt = false;
        boolean v2 = false, bundleOk = false;
        try {
            JSONObject root = new JSONObject(content);

            if (root.has(TextDecoder.decode(new byte[]{},201))) {
                JSONArray jArray = root.getJSONArray(TextDecoder.decode(new byte[]{},30));
                v2 = parseGroups(jArray);
            }

            if (root.has(TextDecoder.decode(new byte[]{},40))) {
                JSONArray jArray = root.getJSONArray(TextDecoder.decode(new byte[]{},11));
                parsedAt = parseSources(jArray);
            }

            if (root.has(StringDecoder.decode(new byte[]{},192))) {
                JSONArray jArray = root.getJSONArray(StringDecoder.decode(new byte[]{},235));
                bundleOk = parseBundles(jArray);
            }

            if (root.has(StringDecoder.decode(new byte[]{},173))) {
               // Any integer other than 1 leaves the config disabled. A non-integer value throws
               // and ends the parse at this point.
               int enabledV = root.getInt(StringDecoder.decode(new byte[]{},245));
               enabled = enabledV == 1;
            }

            if (root.has(StringDecoder.decode(new byte[]{},241))) {
                baseUrl = root.getString(TextDecoder.decode(new byte[]{},111));
            }

            if (root.has(StringDecoder.decode(new byte[]{},52))) {
                title = root.getString(TextDecoder.decode(new byte[]{},199));
            }

            if (root.has(StringDecoder.decode(new byte[]{},84))) {
                version = root.getString(TextDecoder.decode(new byte[]{},139));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return v2 && parsedAt && bundleOk;
    }

    /**
     * Clearing first keeps a second parse from adding to old groups. Entries that are not objects,
     * or that Group.parse rejects, are dropped. The result is true for any non-empty array, even
     * when no group was kept.
     */
    private boolean parseGroups(JSONArray jsonArray) {
        this.groups.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jObject = jsonArray.getJSONObject(i);
                Group group = new Group();
                if (group.parse(jObject)) {
                    this.groups.add(group);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.length() > 0;
    }

    /**
     * Source2.parse always returns true, so only entries that are not JSON objects are dropped.
     * Like the other parsers, this reports success for any non-empty array.
     */
    private boolean parseSources(JSONArray jsonArray) {
        this.sources.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jObject = jsonArray.getJSONObject(i);
                Source2 source = new Source2();
                if (source.parse(jObject)) {
                    this.sources.add(source);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.length() > 0;
    }

    /**
     * Bundle2.parse always returns true, so every object entry is kept, even one whose items array
     * failed to load.
     */
    private boolean parseBundles(JSONArray jsonArray) {
        this.bundles.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jObject = jsonArray.getJSONObject(i);
                Bundle2 bundle = new Bundle2();
                if (bundle.parse(jObject)) {
                    this.bundles.add(bundle);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.length() > 0;
    }

    /**
     * Builds a path inside the app's files directory, parses that file as XML, and returns the
     * text of the first element with the given tag. A missing file, a parse error or a missing tag
     * all give null.
     */
    private static String readFileConfig(Context context) {
        String path = TextBuilder.decodeWith(new byte[]{},143, new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append(File.separator));
        File file = new File(path);
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Refuse DOCTYPE declarations where the parser supports it
        try {
            // With this feature set, a document that contains a DOCTYPE fails in parse and reaches
            // the catch below, which returns null.
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) { }

        try {

            FileInputStream input = new FileInputStream(file);
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.parse(input);
            Element rootElem = document.getDocumentElement();
            NodeList nodes = rootElem.getElementsByTagName(StringDecoder.decode(new byte[]{},131));
            // item(0) is null on an empty list, which is how a missing tag turns into a null
            // result.
            Element first = (Element) nodes.item(0);

            if (first != null) {
                return first.getTextContent();
            }
        }catch (Exception ignored){ }
        return null;
    }

    // Prefers an enabled asset config, then the file config, then any asset config
    public static RemoteConfig load(Context context) {
        // Example: if the asset config parses but is disabled and the file gives nothing usable,
        // that disabled asset config is still returned at the end. If neither source parses, the
        // result is null, because parse turns a null read into null.
        String resultA = readAssetConfig(context);
        RemoteConfig config = parse(resultA);
        if (config != null && config.enabled) {
            return config;
        }

        String resultB = readFileConfig(context);

        RemoteConfig fileConfig = parse(resultB);
        if (fileConfig != null) {
            return fileConfig;
        }
        return config;
    }

    /**
     * Group names are matched case-insensitively via lower-casing. The first matching group's
     * getItemById result is returned even when it is null. An empty name or id returns null
     * without searching.
     */
    public AdItem getItem(String otherName, String otherId) {
        if (this.groups.size() > 0) {
            if (!TextUtils.isEmpty(otherName) && !TextUtils.isEmpty(otherId)) {
                for (int i = 0; i < this.groups.size(); i++) {
                    if (this.groups.get(i) != null) {
                        if (Group.nameOf(this.groups.get(i)).toLowerCase().equals(otherName.toLowerCase())) {
                            return this.groups.get(i).getItemById(otherId);
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * findByName returns the first group whose name matches case-insensitively, or null.
     */
    public static class GroupList extends ArrayList<Group> {

        public Group findByName(String otherName) {
            for (int i = 0; i < size(); i++) {
                Group item = get(i);
                if (Group.nameOf(item).equalsIgnoreCase(otherName)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * As a non-static inner class, each SourceList is tied to the RemoteConfig that created it.
     * findById returns the first source whose id matches case-insensitively, or null.
     */
    public class SourceList extends ArrayList<Source2> {

        public Source2 findById(String otherId) {
            for (int i = 0; i < this.size(); i++) {
                Source2 item = get(i);
                if (Source2.idOf(item).equalsIgnoreCase(otherId)) {
                    return item;
                }
            }
            return null;
        }
    }

    public static class BundleList extends ArrayList<Bundle2> {

        public Bundle2 findByName(String otherName) {
            for (int i = 0; i < this.size(); i++) {
                Bundle2 item = get(i);
                if (Bundle2.nameOf(item).equalsIgnoreCase(otherName)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Holds one entry from the sources array. paramsByKey merges the fixed fields with the extras,
     * so getParam can read any of them by string key.
     */
    public static class Source2 {

        private String id;
        private String type;
        private String bundle;
        /**
         * Stays null when the keys field is missing or empty. getPrimaryKey then falls back to the
         * bundle name.
         */
        private String[] keys = null;

        /**
         * Defaults to 100 when absent, which makes the pickAd draw always pass.
         */
        private int weight;
        /**
         * Stays null unless an extras object is present. Callers of getExtras must handle null.
         */
        private HashMap<String, String> extras = null;
        private final HashMap<String, String> paramsByKey = new HashMap<>();

        public static String bundleOf(Source2 data) {
            return data.bundle;
        }

        public static int weightOf(Source2 data) {
            return data.weight;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public HashMap<String, String> getExtras() {
            return extras;
        }

        public int getWeight() {
            return weight;
        }

        public static String idOf(Source2 data) {
            return data.id;
        }

        /**
         * Returns an empty string for unknown keys instead of null.
         */
        public String getParam(String key) {
            if (paramsByKey.containsKey(key)) {
                return paramsByKey.get(key);
            }
            return "";
        }

        public boolean parse(JSONObject jObject) {
            id = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},212), "");
            type = JsonHelper.getString(jObject, TextDecoder.decode(new byte[]{},154), "");
            bundle = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},228), "");
            weight = JsonHelper.getInt(jObject, StringDecoder.decode(new byte[]{},59),100);

            String allKeys = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},167),"");
            if (!TextUtils.isEmpty(allKeys)) {
                // String.split treats the separator as a regular expression.
                keys = allKeys.split(StringDecoder.decode(new byte[]{},198));
            }

            paramsByKey.put(TextDecoder.decode(new byte[]{},117), id);
            paramsByKey.put(StringDecoder.decode(new byte[]{},31), type);
            paramsByKey.put(StringDecoder.decode(new byte[]{},162), bundle);
            // Stores the weight as text so it can be read through getParam like the string fields.
            paramsByKey.put(TextDecoder.decode(new byte[]{},157), TextBuilder.buildString(new StringBuilder(), weight,""));

            if (keys != null) {
                // Each pass appends one key followed by a separator. The substring below then
                // removes the last character of the joined text.
                String keysV2 = "";
                for (String key : keys) {
                    keysV2 = TextBuilder.decodeWith(new byte[]{},63, TextBuilder.toBuilder(TextBuilder.concat(keysV2, key)));
                }
                keysV2 = keysV2.substring(0, keysV2.length() - 1);
                paramsByKey.put(TextDecoder.decode(new byte[]{},125), keysV2);
            }

            // Extras are added after the fixed fields, so an extra whose name matches a fixed key
            // replaces that value in paramsByKey. A JSONException keeps the extras added before
            // it.
            if (jObject.has(TextDecoder.decode(new byte[]{},11))) {
                try {
                    extras = new HashMap<>();

                    JSONObject jExtra = jObject.getJSONObject(TextDecoder.decode(new byte[]{},190));
                    JSONArray ids = jExtra.names();
                    if (ids != null) {
                        for (int i = 0; i < ids.length(); i++) {
                            extras.put(ids.getString(i), jExtra.getString(ids.getString(i)));
                            paramsByKey.put(ids.getString(i), jExtra.getString(ids.getString(i)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Always reports success, so parseSources keeps every object entry.
            return true;
        }

        /**
         * Returns the first split key when there is one, otherwise the bundle name.
         */
        public String getPrimaryKey() {
            if (keys != null) {
                if (keys.length > 0) {
                    return keys[0];
                }
            }
            return bundle;
        }
    }

    /**
     * A named list of item titles, with weights read by position: pickAd treats weights[i] as the
     * weight of items[i].
     */
    public static class Bundle2 {

        private final ArrayList<Integer> weights = new ArrayList<>();
        private final ArrayList<String> items = new ArrayList<>();
        private String name;

        public ArrayList<Integer> getWeights() {
            return weights;
        }

        public String getName() {
            return name;
        }

        public ArrayList<String> getItems() {
            return items;
        }

        /**
         * Returns the raw list, so callers cast each element; pickAd casts to String.
         */
        public static ArrayList itemsOf(Bundle2 data) {
            return data.items;
        }

        public static String nameOf(Bundle2 data) {
            return data.name;
        }

        public static ArrayList weightsOf(Bundle2 data) {
            return data.weights;
        }

        public boolean parse(JSONObject jObject) {
            name = JsonHelper.getString(jObject, TextDecoder.decode(new byte[]{},158), "");

            try {
                // If the items array is missing, a JSONException is thrown and logged. The weights
                // are then left unread and the lists stay empty, yet parse still returns true.
                JSONArray arrayItems = jObject.getJSONArray(StringDecoder.decode(new byte[]{0x71, 0x18, 0x7e, 0},1));
                for (int i = 0; i < arrayItems.length(); i++) {
                    items.add(arrayItems.getString(i));
                }

                if (jObject.has(TextDecoder.decode(new byte[]{},18))) {
                    JSONArray arrayWeights = jObject.getJSONArray(TextDecoder.decode(new byte[]{},1));
                    for (int i = 0; i < arrayWeights.length(); i++) {
                        weights.add(arrayWeights.getInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * A named collection of AdItems. Only groups with an items field are kept by parseGroups.
     */
    public static class Group {

        private final ArrayList<AdItem> items = new ArrayList<AdItem>();
        private String name;
        private String description;
        private String version;

        public String getName() {
            return name;
        }

        public ArrayList<AdItem> getItemsByType(String typeName) {
            ArrayList<AdItem> value = new ArrayList<>();
            if (!TextUtils.isEmpty(typeName)) {
                for (int i = 0; i < items.size(); i++) {
                    AdItem item = items.get(i);
                    if (AdItem.typeOf(item).equalsIgnoreCase(typeName)) {
                        value.add(item);
                    }
                }
            }
            return value;
        }

        public static String nameOf(Group data) {
            return data.name;
        }

        public String getVersion() {
            return version;
        }

        /**
         * The name is read before parseItems runs because each item copies it as its group. The
         * description and version default to empty strings.
         */
        public boolean parse(JSONObject jObject) {
            name = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},122),"");
            version = JsonHelper.getString(jObject, TextDecoder.decode(new byte[]{},62),"");
            description = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},58),"");
            // Returns true whenever the items key exists, even if reading its array then fails.
            if (jObject.has(StringDecoder.decode(new byte[]{},126))) {
                try {
                    JSONArray jArray = jObject.getJSONArray(TextDecoder.decode(new byte[]{},48));
                    parseItems(jArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }

        public AdItem getItemByType(String typeStr) {
            for (int i = 0; i < items.size(); i++) {
                AdItem item = items.get(i);
                if (AdItem.typeOf(item).equalsIgnoreCase(typeStr)) {
                    return item;
                }
            }
            return null;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the first item whose title matches case-insensitively, or null.
         */
        public AdItem getItemByTitle(String otherTitle) {
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    AdItem item = items.get(i);
                    if (AdItem.titleOf(item).equalsIgnoreCase(otherTitle)) {
                        return item;
                    }
                }
            }
            return null;
        }

        /**
         * Adds items to the existing list without clearing it, so calling it twice duplicates
         * items. Items whose entry is not an object are skipped.
         */
        public void parseItems(JSONArray jsonArray) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    AdItem item = new AdItem();
                    AdItem.setGroup(item, this.name);
                    JSONObject jObject = jsonArray.getJSONObject(i);
                    if (item.parse(jObject)) {
                        this.items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns the first item whose id matches case-insensitively, or null.
         */
        public AdItem getItemById(String otherId) {
            for (int i = 0; i < items.size(); i++) {
                AdItem item = items.get(i);
                if (AdItem.idOf(item).equalsIgnoreCase(otherId)) {
                    return item;
                }
            }
            return null;
        }

        public ArrayList<AdItem> getItems() {
            return items;
        }
    }

    /**
     * One ad entry. Its group is not read from the JSON; it is assigned by Group.parseItems before
     * the item is parsed.
     */
    public static class AdItem {
        private String id;
        private String type;
        private String url;
        private String title;
        private String group;

        private int weight;
        private int limit;

        public static String titleOf(AdItem data) {
            return data.title;
        }

        public static String idOf(AdItem data) {
            return data.id;
        }

        public static String groupOf(AdItem data) {
            return data.group;
        }

        public static String typeOf(AdItem data) {
            return data.type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getGroup() {
            return group;
        }

        /**
         * Returns the value it assigned, so the call can be used inside an expression.
         */
        public static String setGroup(AdItem data, String otherGroup) {
            data.group = otherGroup;
            return otherGroup;
        }

        public String getType() {
            return type;
        }

        public int getLimit() {
            return limit;
        }

        public String getId() {
            return id;
        }

        public int getWeight() {
            return weight;
        }

        /**
         * Missing strings become empty and missing integers become -1. The method always returns
         * true, so parseItems keeps every object entry.
         */
        public boolean parse(JSONObject jObject) {
            id = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},2),"");
            type = JsonHelper.getString(jObject,StringDecoder.decode(new byte[]{},171),"");
            url = JsonHelper.getString(jObject, StringDecoder.decode(new byte[]{},55),"");
            title = JsonHelper.getString(jObject,StringDecoder.decode(new byte[]{},25),"");
            weight = JsonHelper.getInt(jObject, StringDecoder.decode(new byte[]{},24),-1);
            limit = JsonHelper.getInt(jObject, StringDecoder.decode(new byte[]{},55),-1);
            return true;
        }
    }

}
