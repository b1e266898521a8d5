/*
 * A corner size fixed in Dp that ignores the shape's size and turns the stored value into pixels
 * with the given density.
 */
package shape;

import androidx.compose.ui.unit.Density;
import app.ui.ComposeBridges;
import app.ui.PackedCornerSize;

public final class FixedCornerSize extends PackedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // shapeSize is not used, so the corner keeps the same size whatever the shape's bounds.
        return ComposeBridges.toPx(density, this.size);
    }

    /**
     * Sizes are compared as Dp values, while hashCode hashes the raw float.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        return ComposeBridges.dpEquals(this.size, ((FixedCornerSize) obj).size);
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        // Prints the stored float with a .dp suffix; for example, 4.0 gives CornerSize(size =
        // 4.0.dp).
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
