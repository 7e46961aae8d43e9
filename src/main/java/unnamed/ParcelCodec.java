/*
 * Encodes and decodes values in an Android Parcel as keyed fields. Each field has a header of
 * length and key, followed by its data. While writing, setOutputField reserves the header and
 * closeField backfills the length once the data is written. While reading, readField skips from
 * header to header by these lengths until the wanted key. createSubParcel scopes a nested codec to
 * the current field and shares the parent's parcel and reflection caches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * 描述: 使用Parcel的编码解码器
 */
public class ParcelCodec extends BaseParcelCodec {
    /**
     * Shared with every sub-codec, so all of them move the same data position.
     */
    public final Parcel parcel;
    // Parcelable 数据可读写起始位置
    public final int startPos;
    // Parcelable 数据可读写结束位置
    public final int endPos;
    // 当前子Parcelable 数据 的key值（仅限用于可写状态）
    public int currentKey = -1;
    // 当前子Parcelable 数据的起始位置表 (仅限用于可写状态)
    public final SparseIntArray offsets = new SparseIntArray();
    // 当前可读的数据起始位置
    public int readPos = 0;
    // 当前可读的数据key值，配合 readPos 一起使用完成对子Parcelable数据的查找
    public int readKey = -1;
    /**
     * Grows by two spaces at each nesting level in createSubParcel.
     */
    public final String indent;

    /**
     * Covers everything from the current data position to the end of the data, with fresh caches.
     */
    public ParcelCodec(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new OrderedEventMap<String, Method>(), new OrderedEventMap<String, Method>(), new OrderedEventMap<String, Class>());
    }

    public ParcelCodec(Parcel parcel, int basePrarm, int endPrarm, String indent, OrderedEventMap<String, Method> readCache, OrderedEventMap<String, Method> writeCache, OrderedEventMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);

        this.parcel = parcel;
        this.startPos = basePrarm;
        this.endPos = endPrarm;

        // Starting at startPos makes the first readField call read the header located there.
        this.readPos = startPos;

        this.indent = indent;
    }

    // 把当前字段的数据长度回写到该字段起始位置
    @Override
    public void closeField() {
        // Example: a field opened at offset 100 and now at 140 gets 40 written at 100; that length
        // includes the 8-byte header. The position then returns to 140. With no field open (key
        // -1), nothing is written.
        int startSize = 0;
        if (currentKey >= 0) {
            startSize = offsets.get(currentKey);
            int currentSize = parcel.dataPosition();
            parcel.setDataPosition(startSize);
            parcel.writeInt(currentSize - startSize);
            parcel.setDataPosition(currentSize);
        }
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt((value ? 1 : 0));
    }

    @Override
    public void writeByteArray(byte[] arrayByte) {
        // The explicit count, or -1 for null, lets readByteArray return null or size its array
        // before Parcel.readByteArray fills it.
        if (arrayByte != null) {
            this.parcel.writeInt(arrayByte.length);
            this.parcel.writeByteArray(arrayByte);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    // 按长度逐个跳过字段，直到找到指定 key 的字段
    @Override
    public boolean readField(int key) {
        // readPos advances by each length to the next header, while the parcel position stays just
        // after the header just read, ready for the value. Keys are compared as decimal strings
        // for the early stop, so "10" sorts before "9".
        while (this.readPos < this.endPos) {
            if(this.readKey == key) {
                return true;
            }

            if(String.valueOf(this.readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            this.parcel.setDataPosition(this.readPos);
            int i = this.parcel.readInt();
            this.readKey = this.parcel.readInt();
            this.readPos += i;
        }

        return this.readKey == key;
    }

    @Override
    public BaseParcelCodec createSubParcel() {
        int nextPos = this.parcel.dataPosition();
        // The end bound is the current field's end (readPos) once readField has moved; otherwise
        // it is the parent's end.
        return new ParcelCodec(this.parcel, nextPos, this.readPos == this.startPos ? this.endPos : this.readPos, this.indent + "  ", readCache, writeCache, classCache);
    }

    @Override
    public void setOutputField(int key) {
        // Closes the previous field first, then records this field's offset. It writes a
        // placeholder length of 0 and the key, an 8-byte header.
        closeField();
        this.currentKey = key;
        this.offsets.put(key, this.parcel.dataPosition());
        this.writeInt(0);
        this.writeInt(key);
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean writes only 1 or 0.
        int nextPos = this.parcel.readInt();
        return nextPos != 0;
    }

    @Override
    public byte[] readByteArray() {
        int value = this.parcel.readInt();
        if(value < 0) {
            return null;
        }

        byte[] bytes = new byte[value];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Uses this class's loader to resolve the stored Parcelable class name.
        return this.parcel.readParcelable(ParcelCodec.class.getClassLoader());
    }
}
