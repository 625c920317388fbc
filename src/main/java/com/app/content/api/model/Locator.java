/*
 * Pairs a required name with two optional ItemRenderer values in the shape of a Kotlin data class:
 * equality, hashing, toString, the componentN accessors and copy use only name, left and right. A
 * separately settable HostListener attachment is part of none of these, and copy produces an
 * instance with no attachment set.
 */
package com.app.content.api.model;

import core.ui.render.item.view.renderer.ItemRenderer;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import com.strings.codec.StringDecoder;
import com.shield.strings.StringVault;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Locator {
    private HostListener attachment;

    private final ItemRenderer left;
    private final ItemRenderer right;

    private final String name;

    /**
     * Only name is checked for null; left and right may be null.
     */
    public Locator(String name, ItemRenderer left, ItemRenderer right) {
        Intrinsics.checkNotNullParameter(name, StringVault.decode(new byte[]{}, 68));
        this.name = name;
        this.left = left;
        this.right = right;
    }

    public final void setAttachment(HostListener hostListener) {
        this.attachment = hostListener;
    }

    public final ItemRenderer getRight() {
        return this.right;
    }

    public final HostListener getAttachment() {
        return this.attachment;
    }

    public final ItemRenderer getLeft() {
        return this.left;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * component1 to component3 return name, left and right in that order for destructuring, even
     * though component3 is declared before component2.
     */
    public final String component1() {
        return this.name;
    }

    public final ItemRenderer component3() {
        return this.right;
    }

    public final ItemRenderer component2() {
        return this.left;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Locator)) {
            return false;
        }
        Locator locator = (Locator) obj;
        // Fields are compared in the same order as the constructor, and null renderers compare
        // equal to each other.
        if (!Intrinsics.areEqual(this.name, locator.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.left, locator.left)) {
            return false;
        }
        return Intrinsics.areEqual(this.right, locator.right);
    }

    public int hashCode() {
        // The result is (nameHash*31 + leftHash)*31 + rightHash, with a null renderer counting as
        // 0; for a name hash of 1, a null left and a right hash of 2 this gives (31+0)*31+2 = 963.
        int hashCode = this.name.hashCode() * 31;
        ItemRenderer ksSplashAgent = this.left;
        int i = 0;
        int hashCode2 = (hashCode + (ksSplashAgent == null ? 0 : ksSplashAgent.hashCode())) * 31;
        ItemRenderer ksSplashAgent2 = this.right;
        if (ksSplashAgent2 != null) {
            i = ksSplashAgent2.hashCode();
        }
        return hashCode2 + i;
    }

    // Bits of mask select which values are taken from the receiver instead of the arguments.
    public static Locator copy$default(Locator locator, String name, ItemRenderer left, ItemRenderer right, int mask, Object marker) {
        // For example, mask 6 keeps left and right from locator and takes only the name argument,
        // while mask 0 takes all three arguments.
        return locator.copy((mask & 1) != 0 ? locator.name : name, (mask & 2) != 0 ? locator.left : left,
                (mask & 4) != 0 ? locator.right : right);
    }

    public final Locator copy(String name, ItemRenderer left, ItemRenderer right) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 64));
        // Goes through the primary constructor, so the attachment of the receiver is not carried
        // over.
        return new Locator(name, left, right);
    }

    public String toString() {
        return StringVault.decode(new byte[]{}, 244) + this.name + StringVault.decode(new byte[]{}, 185) + this.left + StringVault.decode(new byte[]{}, 20) + this.right + ')';
    }

    public Locator(String str, ItemRenderer ksSplashAgent, ItemRenderer ksSplashAgent2, int i, DefaultConstructorMarker constructorMarker) {
        // Bits 2 and 4 of i force left and right to null, while bit 1 is not consulted, so name
        // always comes from str.
        this(str, (i & 2) != 0 ? null : ksSplashAgent, (i & 4) != 0 ? null : ksSplashAgent2);
    }
}
