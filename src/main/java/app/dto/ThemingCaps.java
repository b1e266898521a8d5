/*
 * Holds four optional text values, each null when it was not decoded, and ThemingCapsSerializer
 * builds it through the mask constructor. Equality and hashing compare all four fields with
 * null-safe checks, so two instances with the same nulls and strings are equal.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.ThemingCaps$Companion;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ThemingCaps {
    @Nullable
    public final String color;
    @Nullable
    public final String colorElement;
    @Nullable
    public final String colorElementBright;
    @Nullable
    public final String name;

    public static final @NotNull ThemingCaps$Companion Companion = new ThemingCaps$Companion();

    /**
     * Bits 1, 2, 4 and 8 of seen stand for color, colorElement, colorElementBright and name in
     * that order; a seen of 5 keeps color and colorElementBright and sets the other two to null.
     */
    public ThemingCaps(int seen, String color, String colorElement, String colorElementBright, String name) {
        if ((seen & 1) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 2) == 0) {
            this.colorElement = null;
        } else {
            this.colorElement = colorElement;
        }
        if ((seen & 4) == 0) {
            this.colorElementBright = null;
        } else {
            this.colorElementBright = colorElementBright;
        }
        if ((seen & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemingCaps)) return false;
        if (!Intrinsics.areEqual(this.color, ((ThemingCaps) other).color)) return false;
        if (!Intrinsics.areEqual(this.colorElement, ((ThemingCaps) other).colorElement)) return false;
        if (!Intrinsics.areEqual(this.colorElementBright, ((ThemingCaps) other).colorElementBright)) return false;
        if (!Intrinsics.areEqual(this.name, ((ThemingCaps) other).name)) return false;
        return true;
    }

    /**
     * Folds the fields left to right with factor 31, a null adding 0; with only color set to a
     * string of hash h the result is h times 29791, and with all fields null it is 0.
     */
    public final int hashCode() {
        int hash;
        if (color == null) hash = 0;
        else hash = color.hashCode();
        int result = hash * 31;
        if (colorElement == null) hash = 0;
        else hash = colorElement.hashCode();
        result = (result + hash) * 31;
        if (colorElementBright == null) hash = 0;
        else hash = colorElementBright.hashCode();
        result = (result + hash) * 31;
        if (name == null) hash = 0;
        else hash = name.hashCode();
        result = result + hash;
        return result;
    }

    public final @NotNull String toString() {
        return "ThemingCaps(color=" + this.color + ", colorElement=" + this.colorElement + ", colorElementBright=" + this.colorElementBright + ", name=" + this.name + ")";
    }
}
