package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Nullable objects and lists in the plain parcel format: an object is a 1/0 presence marker
 * followed by its body, a list is its size (-1 for null) followed by its elements as objects.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readObject(Parcelable.Creator<T> creator, Parcel in) {
        return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }

    public static void writeObject(Parcel dest, Parcelable value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            value.writeToParcel(dest, 0);
        }
    }

    public static <T> List<T> readList(Parcelable.Creator<T> creator, Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(readObject(creator, in));
        }
        return list;
    }

    public static void writeList(Parcel dest, List<? extends Parcelable> list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Parcelable item : list) {
            writeObject(dest, item);
        }
    }
}
