/*
 * Wraps FragmentManager transactions in a stateless singleton. One method removes a fragment that
 * is already added, another shows an added fragment or adds a new one to a container with an
 * optional tag and animations, and a third delegates to the second without animations. Each call
 * logs, begins its own transaction and commits it, so separate calls are never batched together.
 * The static $default helpers fill omitted trailing arguments from a bit mask before delegating.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.base.diagnostics.logging.LogWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 透過 FragmentManager 添加、顯示或移除 Fragment 的單例類。
 */
public final class NetworkInfoSection {

    /**
     * 單例實例
     */
    public static final NetworkInfoSection INSTANCE = new NetworkInfoSection();

    public static final String SECTION_NAME = StringDecoder.decode(new byte[]{}, 6);

    /**
     * The private constructor keeps INSTANCE as the only instance, so every call goes through it.
     */
    private NetworkInfoSection() {}

    /**
     * 若 Fragment 已添加，則將其從 FragmentManager 中移除並提交。
     *
     * @param fragManager 用於管理 Fragment 的 FragmentManager。
     * @param fragItem    要移除的 Fragment 物件。
     */
    public final void addNetworkItems(FragmentManager fragManager, Fragment fragItem) {
        // Both null checks throw before any logging or transaction work begins.
        Intrinsics.checkNotNullParameter(fragManager, com.strings.codec.StringDecoder.decode(new byte[]{}, 130));
        Intrinsics.checkNotNullParameter(fragItem, com.strings.codec.StringDecoder.decode(new byte[]{}, 146));

        // Logs the fragment's string form before touching the transaction, so the entry is written
        // even when nothing ends up removed.
        LogWriter.infoDefault(TokenStore.INSTANCE,
                com.strings.codec.StringDecoder.decode(new byte[]{}, 248),
                Intrinsics.stringPlus(com.strings.codec.StringDecoder.decode(new byte[]{}, 114), fragItem), null, 4, null);

        FragmentTransaction transInfo = fragManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transInfo, com.strings.codec.StringDecoder.decode(new byte[]{}, 101));

        // A fragment that is not added gets no remove and no commit; the begun transaction is
        // dropped, so the call only logs.
        if (fragItem.isAdded()) {
            transInfo.remove(fragItem);
            transInfo.commit();
        }
    }

    /**
     * 顯示已添加的 Fragment，或將其添加到指定容器中。
     *
     * @param fragManager 用於管理 Fragment 的 FragmentManager。
     * @param fragItem    要添加的 Fragment 物件。
     * @param containerId 目標顯示 Fragment 的 ViewGroup ID。
     * @param fragTag     指定 Fragment 使用的標籤（tag），空字串表示不設標籤。
     * @param enterAnim   進入動畫資源 ID，預設為 0。
     * @param exitAnim    退出動畫資源 ID，預設為 0。
     */
    public final void addItem(FragmentManager fragManager, Fragment fragItem, int containerId,
                         String fragTag, int enterAnim, int exitAnim) {
        Intrinsics.checkNotNullParameter(fragManager, StringDecoder.decode(new byte[]{}, 177));
        Intrinsics.checkNotNullParameter(fragItem, StringDecoder.decode(new byte[]{}, 3));
        // fragTag must be non-null; callers wanting no tag pass an empty string, which the add
        // branch turns into a null tag.
        Intrinsics.checkNotNullParameter(fragTag, com.strings.codec.StringDecoder.decode(new byte[]{}, 58));

        LogWriter.infoDefault(TokenStore.INSTANCE,
                StringDecoder.decode(new byte[]{}, 129),
                StringDecoder.decode(new byte[]{}, 141) + fragItem +
                        com.strings.codec.StringDecoder.decode(new byte[]{}, 170) + containerId, null, 4, null);

        FragmentTransaction transInfo = fragManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transInfo, com.strings.codec.StringDecoder.decode(new byte[]{}, 58));

        // An added fragment is only shown again, so containerId and fragTag are ignored in that
        // case; only a fragment not yet added is placed into containerId.
        if (fragItem.isAdded()) {
            transInfo.show(fragItem);
        } else {
            // For example, a tag of "" adds the fragment untagged, while "main" adds it under the
            // tag "main".
            boolean isTagNull = fragTag.length() == 0;
            if (isTagNull) {
                transInfo.add(containerId, fragItem, null);
            } else {
                transInfo.add(containerId, fragItem, fragTag);
            }
        }

        /**
         * 如果設置了動畫，套用進出場動畫。
         */
        if (enterAnim != 0 && exitAnim != 0) {
            // Both ids must be nonzero: enterAnim set with exitAnim 0 applies neither. Pop
            // animations are always passed as 0.
            transInfo.setCustomAnimations(enterAnim, exitAnim, 0, 0);
        }
        // commit() schedules the transaction asynchronously, so the show or add has not run yet
        // when this method returns.
        transInfo.commit();
    }

    /**
     * 顯示或添加 Fragment 到目標 ViewGroup 中，不使用動畫。
     *
     * @param fragManager 用於管理 Fragment 的 FragmentManager。
     * @param fragItem    要添加的 Fragment 物件。
     * @param containerId 目標顯示 Fragment 的 ViewGroup ID。
     * @param fragTag     指定 Fragment 使用的標籤（tag）。
     */
    public final void addFieldItem(FragmentManager fragManager, Fragment fragItem, int containerId, String fragTag) {
        Intrinsics.checkNotNullParameter(fragManager, com.strings.codec.StringDecoder.decode(new byte[]{}, 169));
        Intrinsics.checkNotNullParameter(fragItem, com.strings.codec.StringDecoder.decode(new byte[]{}, 238));
        Intrinsics.checkNotNullParameter(fragTag, com.strings.codec.StringDecoder.decode(new byte[]{}, 74));

        LogWriter.infoDefault(TokenStore.INSTANCE,
                StringDecoder.decode(new byte[]{}, 51),
                com.strings.codec.StringDecoder.decode(new byte[]{}, 137) + fragItem +
                        com.strings.codec.StringDecoder.decode(new byte[]{}, 204) + containerId, null, 4, null);

        // Passes both animation ids as 0, so addItem's animation branch never runs; addItem logs
        // again, so each call writes two log entries.
        addItem(fragManager, fragItem, containerId, fragTag, 0, 0);
    }

    /**
     * Each mask bit stands for one parameter position: 8 for fragTag, 16 for enterAnim and 32 for
     * exitAnim. For example, mask 56 turns the call into addItem(..., "", 0, 0). marker is never
     * read.
     */
    public static void addItem$default(NetworkInfoSection networkInfoSection, FragmentManager fragmentManager, Fragment fragment, int containerId, String fragTag, int enterAnim, int exitAnim, int mask, Object marker) {
        if ((mask & 8) != 0) {
            fragTag = "";
        }
        if ((mask & 16) != 0) {
            enterAnim = 0;
        }
        if ((mask & 32) != 0) {
            exitAnim = 0;
        }
        networkInfoSection.addItem(fragmentManager, fragment, containerId, fragTag, enterAnim, exitAnim);
    }

    public static void addFieldItem$default(NetworkInfoSection networkInfoSection, FragmentManager fragmentManager, Fragment fragment, int containerId, String fragTag, int mask, Object marker) {
        // Only bit 8 is checked; it replaces fragTag with an empty string, so the fragment is
        // added without a tag.
        if ((mask & 8) != 0) {
            fragTag = "";
        }
        networkInfoSection.addFieldItem(fragmentManager, fragment, containerId, fragTag);
    }
}
