package shape;

import unit.Density;
import unit.Dp;

/**
 * A corner size fixed in dp; the shape size passed to toPx never changes the result.
 */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        return density.P(this.size);
    }

    /**
     * Sizes are compared through Dp.a, while hashCode hashes the raw float.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        return Dp.a(this.size, ((FixedCornerSize) obj).size);
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
