/*
 * Immutable four-sided integer insets with factories from platform Insets and Rect, a per-side
 * maximum, and value equality. Every factory routes through of, which hands back one shared
 * instance for all-zero values.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

/**
 * Four integer insets (left, top, right, bottom), convertible to and from platform insets.
 *
 * @see android.graphics.Insets
 */
public final class InsetsCompat {
  
  public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
  
  public final int left, top, right, bottom;
  
  public InsetsCompat(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
  
  public static InsetsCompat of(int left, int top, int right, int bottom) {
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return EMPTY;
    }
    return new InsetsCompat(left, top, right, bottom);
  }
  
  public static InsetsCompat fromInsets(Insets insets) {
    return of(insets.left, insets.top, insets.right, insets.bottom);
  }
  
  /**
   * The rect's coordinates are copied as they are, with no conversion from positions to sizes.
   */
  public static InsetsCompat fromRect(Rect r) {
    return of(r.left, r.top, r.right, r.bottom);
  }
  
  /**
   * Takes the larger value on each side. For example, (0,10,0,5) and (4,2,0,8) give (4,10,0,8).
   */
  public static InsetsCompat max(InsetsCompat a, InsetsCompat b) {
    return of(
        Math.max(a.left, b.left),
        Math.max(a.top, b.top),
        Math.max(a.right, b.right),
        Math.max(a.bottom, b.bottom)
    );
  }
  
  public Insets toPlatformInsets() {
    return Insets.of(left, top, right, bottom);
  }
  
  @Override
  public boolean equals(Object obj) {
    // Equal when the class matches and all four sides match; sides are compared in the order
    // bottom, left, right, top.
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass() || this.bottom != ((InsetsCompat) obj).bottom) {
      return false;
    }
    if (this.left != ((InsetsCompat) obj).left) {
      return false;
    }
    if (this.right != ((InsetsCompat) obj).right) {
      return false;
    }
    return this.top == ((InsetsCompat) obj).top;
  }
  
  @Override
  public int hashCode() {
    // Folds the sides with multiplier 31 in left, top, right, bottom order. For example, (1,2,3,4)
    // gives ((33*31+3)*31)+4 = 31810, and int overflow wraps.
    return (((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom);
  }
  
  @Override
  public String toString() {
    return ("Insets{" + "left=" + left + ", top="
            + top + ", right=" + right + ", bottom=" + bottom + '}');
  }
}
