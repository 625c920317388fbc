/*
 * Provides shared helpers for ad slots, built as a singleton with a private constructor and no
 * state of its own. Three lookups read the current placement config from SyncRepository on every
 * call and answer false when no config exists. Other methods forward lifecycle events to a slot,
 * build log strings for a slot, its type or its error, remove AspectFitLayout children from a
 * container, and copy tracker data between an AdSlot and a SlotTracker.
 */
package app.ads.ui.common.helper;

import app.core.base.diagnostics.logging.LogWriter;
import app.ads.ui.common.helper.SyncRepository;
import app.ads.core.sdk.manager.remote.config.PlacementConfig;
import app.ads.core.sdk.manager.remote.config.SlotTracker;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.ads.ui.common.event.AdEvent;
import app.feature.ui.view.widget.AspectFitLayout;
import ad.manager.AdError;
import ad.manager.AdSlot;
import app.text.codec.bytes.impl.ByteStringDecoder;
import app.text.crypt.codec.strings.StringDecrypter;

import android.view.View;
import android.view.ViewGroup;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ViewStateHelper {
    /**
     * The only instance, because the private constructor blocks any other.
     */
    public static final ViewStateHelper INSTANCE = new ViewStateHelper();
    public static final String TAG = StringDecoder.decode(new byte[0], 187);

    private ViewStateHelper() {
    }

    /**
     * The config is fetched fresh on each call, so a sync that replaces it is seen at once; with
     * no config, every placement counts as disabled.
     */
    public final boolean isEnabled(String str) {
        PlacementConfig config = SyncRepository.INSTANCE.getCurrent().getPlacementConfig();
        if (config == null) {
            return false;
        }
        return config.isEnabled(str);
    }

    /**
     * Each event is logged first, then dispatched by its enum ordinal: 3 calls onLoaded, 5 calls
     * onShown and 8 calls onClosed. Because the match is by position, reordering or inserting
     * AdEvent constants changes which callback runs.
     */
    public final void handleEvent(AdSlot adSlot, AdEvent event) {
        LogWriter.logWithDefaults(TagHolder.INSTANCE, StringDecoder.decode(new byte[0], 168), StringDecoder.decode(new byte[0], 124) + event, null, 4, null);
        // The slot reacts only to the events with ordinals 3, 5 and 8.
        int ordinal = event.ordinal();
        if (ordinal == 3) {
            adSlot.onLoaded();
        } else if (ordinal != 5) {
            if (ordinal == 8) {
                adSlot.onClosed();
            }
        } else {
            adSlot.onShown();
        }
    }

    /**
     * Builds a label followed by the raw value in brackets; a type that matches none of the eight
     * constants gets an empty label, so 42 becomes "[42]". The first matching constant wins.
     */
    public final String describeType(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(i == AdSlot.SLOT_TYPE_1 ? StringDecrypter.decode(new byte[0], 234) : i == AdSlot.SLOT_TYPE_2 ? StringDecrypter.decode(new byte[0], 189) : i == AdSlot.SLOT_TYPE_3 ? StringDecoder.decode(new byte[0], 189) : i == AdSlot.SLOT_TYPE_4 ? StringDecrypter.decode(new byte[0], 14) : i == AdSlot.SLOT_TYPE_5 ? StringDecoder.decode(new byte[0], 204) : i == AdSlot.SLOT_TYPE_6 ? StringDecoder.decode(new byte[0], 12) : i == AdSlot.SLOT_TYPE_7 ? StringDecrypter.decode(new byte[0], 216) : i == AdSlot.SLOT_TYPE_8 ? StringDecrypter.decode(new byte[0], 117) : "");
        sb.append("[");
        sb.append(i);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Gathers matching children in a first pass and removes them in a second, since removing
     * during the indexed loop would shift later children down and skip some. The list is created
     * only once a match appears, so a container with no children or no matches is left untouched.
     */
    public final void removeAspectFitChildren(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        List<View> arrayList = null;
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof AspectFitLayout) {
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    arrayList.add(childAt);
                }
                if (i2 >= childCount) {
                    break;
                }
                i = i2;
            }
        }
        Collection<View> collection = arrayList;
        boolean isEmpty = true;
        if (!(collection == null || collection.isEmpty())) {
            isEmpty = false;
        }
        // Removal runs only when at least one AspectFitLayout was found.
        if (!isEmpty) {
            for (View child : arrayList) {
                viewGroup.removeView(child);
            }
        }
    }

    /**
     * As with isEnabled, a missing config means nothing is muted.
     */
    public final boolean isMuted(String str) {
        PlacementConfig config = SyncRepository.INSTANCE.getCurrent().getPlacementConfig();
        if (config == null) {
            return false;
        }
        return config.isMuted(str);
    }

    /**
     * A null slot yields a fixed string instead of throwing.
     */
    public final String describeSlot(AdSlot adSlot) {
        if (adSlot == null) {
            return StringDecoder.decode(new byte[0], 205);
        }
        // The platform is lower-cased with Locale.ROOT so the result does not change with the
        // device language, for example the Turkish dotted and dotless i.
        return StringDecrypter.decode(new byte[0], 99) + adSlot.getSlotId() + StringDecoder.decode(new byte[0], 182) + adSlot.getType() + StringDecrypter.decode(new byte[0], 143) + adSlot.getState() + StringDecrypter.decode(new byte[0], 154) + adSlot.getPlatform().toLowerCase(Locale.ROOT) + StringDecoder.decode(new byte[0], 48) + adSlot.getSource() + StringDecoder.decode(new byte[0], 243) + adSlot.getUnitId();
    }

    /**
     * Only slots of type SLOT_TYPE_2 produce error text; any other type, a null slot or a slot
     * without an error gives an empty string.
     */
    public final String describeError(AdSlot adSlot, int i) {
        AdError adError;
        if (i != AdSlot.SLOT_TYPE_2) {
            return "";
        }
        if (adSlot == null) {
            adError = null;
        } else {
            adError = adSlot.getError();
        }
        if (adError == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[0], 252));
        // Each of the four error fields is added only when it is non-null and non-empty, each with
        // its own prefix; code, reason and message also get a closing suffix, extra does not. An
        // error with only a message therefore yields the header and that one wrapped message.
        CharSequence charSequence = adError.code;
        boolean paramsEmpty = false;
        if (charSequence == null || charSequence.length() == 0) {
            paramsEmpty = true;
        }
        if (!paramsEmpty) {
            sb.append(StringDecrypter.decode(new byte[0], 166));
            sb.append(adError.code);
            sb.append(StringDecrypter.decode(new byte[0], 248));
        }
        CharSequence charSequence2 = adError.reason;
        boolean reasonEmpty = false;
        if (charSequence2 == null || charSequence2.length() == 0) {
            reasonEmpty = true;
        }
        if (!reasonEmpty) {
            sb.append(StringDecrypter.decode(new byte[0], 27));
            sb.append(adError.reason);
            sb.append(StringDecrypter.decode(new byte[0], 193));
        }
        CharSequence charSequence3 = adError.message;
        boolean messageEmpty = false;
        if (charSequence3 == null || charSequence3.length() == 0) {
            messageEmpty = true;
        }
        if (!messageEmpty) {
            sb.append(StringDecrypter.decode(new byte[0], 58));
            sb.append(adError.message);
            sb.append(StringDecoder.decode(new byte[0], 74));
        }
        CharSequence charSequence4 = adError.extra;
        boolean detailsEmpty = false;
        if (charSequence4 == null || charSequence4.length() == 0) {
            detailsEmpty = true;
        }
        if (!detailsEmpty) {
            sb.append(StringDecrypter.decode(new byte[0], 186));
            sb.append(adError.extra);
        }
        // The assembled builder is handed to ByteStringDecoder.finish, which returns the final
        // string.
        return ByteStringDecoder.finish(new byte[0], 23, sb);
    }

    /**
     * With no config, no placement is blocked.
     */
    public final boolean isBlocked(String str) {
        PlacementConfig config = SyncRepository.INSTANCE.getCurrent().getPlacementConfig();
        if (config == null) {
            return false;
        }
        return config.isBlocked(str);
    }

    /**
     * A null slot leaves the tracker unchanged. Platform and unit id flow from slot to tracker,
     * while extras flow the other way, from tracker into the slot.
     */
    public final void applySlotInfo(AdSlot adSlot, SlotTracker tracker) {
        if (adSlot != null) {
            String platform = adSlot.getPlatform();
            String str;
            // A missing platform is stored as an empty string so the tracker never receives null
            // here.
            if (platform == null) {
                str = "";
            } else {
                str = platform.toLowerCase(Locale.ROOT);
            }
            tracker.setPlatform(str);
            tracker.setUnitId(adSlot.getUnitId());
            Map<String, String> extras = tracker.getExtras();
            // Tracker extras may be absent; in that case the slot's extras are left as they are.
            if (extras != null) {
                for (Map.Entry<String, String> next : extras.entrySet()) {
                    adSlot.putExtra((String) next.getKey(), (String) next.getValue());
                }
            }
        }
    }
}
