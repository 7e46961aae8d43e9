/*
 * Builds a packet of a header, a name, a one-byte type and a two-byte length, and serializes it
 * into a little-endian byte array sized by computeSize. toString encodes those bytes as text, and
 * toInfo copies the header, name and type into a MainWifi.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProtocolPacket {
    public SmacInfo header = new SmacInfo();

    public String name = "";

    public byte type = 0;

    public short length = 0;

    @JSONField(serialize = false)
    public int computeSize() {
        int size = 0;
        size += header.computeSize();
        size += BufferUtils.stringSize(name, ProtocolConstants.STRING_ENCODING);
        // type
        size += 1;
        // length
        size += 2;
        return size;
    }

    public void setType(byte value) {
        type = value;
    }

    /**
     * Clamps to 0..65535 before the cast. For example, 70000 is stored as 65535 and -5 as 0. A
     * value such as 40000 reads back as a negative short but is written as the same 16 bits.
     */
    public void setLength(int value) {
        if (value > 65535) {
            value = 65535;
        }
        length = (short) (value < 0 ? 0 : value);
    }

    public void setHeader(SmacInfo header) {
        this.header = header;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void writeTo(ByteBuffer output) {
        header.writeTo(output);
        BufferUtils.putString(name, output, ProtocolConstants.STRING_ENCODING);
        output.put(type);
        output.putShort(length);
    }

    public SmacInfo getHeader() {
        return header;
    }

    public byte getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * The byte order is set before writeTo, so the short length is written low byte first.
     */
    public byte[] toBytes() {
        ByteBuffer output = ByteBuffer.allocate(computeSize());
        output.order(ByteOrder.LITTLE_ENDIAN);
        writeTo(output);
        return output.array();
    }

    public MainWifi toInfo() {
        MainWifi info = new MainWifi();
        info.setHeader(getHeader());
        info.setName(getName());
        info.setType(getType());
        return info;
    }

    @Override
    public String toString() {
        return ByteCodec.getInstance().encode(toBytes());
    }

}
