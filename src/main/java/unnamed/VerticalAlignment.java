/*
 * Aligns an item on one axis by bias: the offset is round((1 + bias) * (space - size) / 2). With
 * size 20 and space 100, bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80. equals and hashCode
 * both go through Float, so they agree.
 */
package unnamed;

public final class VerticalAlignment implements VerticalAlign {
  public final float bias;

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Vertical(bias=");
    sb.append(bias);
    sb.append(')');
    return sb.toString();
  }

  public VerticalAlignment(float pBias) {
    bias = pBias;
  }
  public final int alignPosition(int size, int space) {
    return Math.round((1.0F + bias) * ((space - size) / 2.0F));
  }

  @Override
  public final boolean equals(Object pOther) {
    if (this == pOther) return true;
    if (!(pOther instanceof VerticalAlignment)) return false;
    return Float.compare(bias, ((VerticalAlignment)pOther).bias) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(bias);
  }
}
