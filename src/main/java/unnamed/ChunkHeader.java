/*
 * Holds the fields of a fixed 15-byte header and writes them into a ByteBuffer. The count and
 * limit setters clamp their input to 0..65535 before narrowing it to short.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.nio.ByteBuffer;

public class ChunkHeader {

    public short count;
    public byte format = 99;
    public short limit = Short.MAX_VALUE;
    public int maxHeight = 65535;
    public int maxWidth = 65535;
    public int offsetX = 0;
    public int offsetY = 0;

    public ChunkHeader() {
        this.count = 0;
    }

    @JSONField(serialize = false)
    public int getHeaderLength() {
        // This matches writeTo: three shorts, one int, one byte and two more shorts add up to
        // 2+2+2+4+1+2+2 = 15 bytes. The JSON annotation keeps this value out of fastjson output.
        return 15;
    }

    public void setFormat(byte format) {
        this.format = format;
    }

    public void setCount(int count) {
        if (count > 65535) {
            count = 65535;
        }
        if (count < 0) {
            count = 0;
        }
        // The cast keeps the low 16 bits, so 40000 is held as the negative short -25536, yet
        // putShort still writes the same two bytes.
        this.count = (short) count;
    }

    public void writeTo(ByteBuffer buf) {
        // Width, height and offsetX are cut to 16 bits, while offsetY goes out as a full int, all
        // in the buffer's current byte order.
        buf.putShort((short) this.maxWidth);
        buf.putShort((short) this.maxHeight);
        buf.putShort((short) this.offsetX);
        buf.putInt(this.offsetY);
        buf.put(this.format);
        buf.putShort(this.count);
        buf.putShort(this.limit);
    }

    public NetworkType getType() {
        return NetworkType.Lte;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setLimit(int limit) {
        if (limit > 65535) {
            limit = 65535;
        }
        if (limit < 0) {
            limit = 0;
        }
        this.limit = (short) limit;
    }
}
