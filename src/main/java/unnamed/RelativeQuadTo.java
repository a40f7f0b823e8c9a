/*
 * Immutable relative quadratic path segment with two offset pairs and value equality. equals uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which agrees with Float.hashCode.
 * hashCode folds dx1, dy1, dx2 and dy2 in that order with multiplier 31, so all zeros hash to 0.
 * toString gives, for example, RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
	public final float dx1;

	public final float dy1;

	public final float dx2;

	public final float dy2;

	public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
		super(1);
		this.dx1 = dx1;
		this.dy1 = dy1;
		this.dx2 = dx2;
		this.dy2 = dy2;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof RelativeQuadTo)) {
			return false;
		}

		if(Float.compare(this.dx1, ((RelativeQuadTo)other).dx1) != 0) {
			return false;
		}

		if(Float.compare(this.dy1, ((RelativeQuadTo)other).dy1) != 0) {
			return false;
		}

		if(Float.compare(this.dx2, ((RelativeQuadTo)other).dx2) != 0) {
			return false;
		}

		return Float.compare(this.dy2, ((RelativeQuadTo)other).dy2) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.dy2) + ((Float.hashCode(this.dx2) + ((Float.hashCode(this.dy1) + (Float.hashCode(this.dx1) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder0 = new StringBuilder();
		stringBuilder0.append("RelativeQuadTo(dx1=");
		stringBuilder0.append(this.dx1);
		stringBuilder0.append(", dy1=");
		stringBuilder0.append(this.dy1);
		stringBuilder0.append(", dx2=");
		stringBuilder0.append(this.dx2);
		stringBuilder0.append(", dy2=");
		stringBuilder0.append(this.dy2);
		stringBuilder0.append(')');
		return stringBuilder0.toString();
	}
}
