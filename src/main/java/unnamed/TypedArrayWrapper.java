/*
 * Wraps a TypedArray together with the Context it came from, so attribute values that reference
 * drawables, color state lists or fonts are resolved through the compat loaders and not only
 * through the platform array. Callers get a wrapper from one of the obtain overloads, read
 * attributes, then call recycle once. After that the wrapper must not be read again, because the
 * underlying TypedArray has been recycled.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Created by the first getFont call that finds a resource id, and reused by every later
     * getFont call on this wrapper.
     */
    public TypedValue tempValue;

    public TypedArrayWrapper(Context context, TypedArray a) {
        this.context = context;
        typedArray = a;
    }

    public static TypedArrayWrapper obtain(Context context, int resid, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(resid, attrs));
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs));
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(
                context,
                context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public TypedArray getTypedArray() {
        return typedArray;
    }

    /**
     * Returns null unless the attribute is a non-zero resource reference; unlike getDrawable it
     * never falls back to the platform array, so an inline value such as a literal color gives
     * null.
     */
    public Drawable getDrawableCompat(int index) {
        if (typedArray.hasValue(index )) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                return DrawableInflater.get().getDrawable(context, id, true);
            }
        }

        return null;
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        // A resource reference is resolved through CompatResources first; the platform lookup is
        // the fallback when the attribute is absent, is not a reference, or CompatResources
        // returns null.
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList value = CompatResources.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public Drawable getDrawable(int index) {
        // Same order as getColorStateList, except that a CompatResources result is returned even
        // when it is null, so only absent or non-reference values reach the platform getDrawable.
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                return CompatResources.getDrawable(context, id);
            }
        }

        return typedArray.getDrawable(index);
    }

    public Typeface getFont(int index, int style, FontLoader.FontCallback fontCallback) {
        // A missing or non-reference attribute gives id 0, and then null is returned without
        // calling FontLoader.
        int id = typedArray.getResourceId(index, 0);
        if (id == 0) {
            return null;
        } else {
            if (tempValue == null) {
                tempValue = new TypedValue();
            }

            return FontLoader.getFont(context, id, tempValue, style, fontCallback);
        }
    }

    public void recycle() {
        typedArray.recycle();
    }
}
