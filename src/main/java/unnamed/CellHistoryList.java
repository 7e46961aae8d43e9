/*
 * Serializes a list of cell-history entries into a compact little-endian record: one count byte,
 * then each entry's fixed-size block, and toString turns those bytes into text through ByteCodec.
 * Each entry writes a header byte holding its NetworkType code, with the value 8 added when its
 * flag is true, then its identifiers and a 16-bit signal that the setters clamp to 0..65535. The
 * LTE and WCDMA entries reuse the GSM fields and layout and differ only in the code getType
 * returns. The JSON annotations register the five entry classes as named subtypes for polymorphic
 * JSON and keep size and type out of the serialized fields. getSerializedSize has to match what
 * writeTo puts, since toBytes allocates exactly that many bytes.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public class CellHistoryList extends ArrayList<CellHistoryList.HistoryCell> {

    /**
     * Must equal the bytes writeTo puts; one GSM entry plus one NR entry gives 1 + 9 + 13 = 23.
     */
    public int getSerializedSize() {
        // 首字节为小区数量
        int size = 1;

        for(Iterator<HistoryCell> iterator = this.iterator(); iterator.hasNext(); ) {
            size += iterator.next().getSize();
        }

        return size;
    }

    public void writeTo(ByteBuffer buffer) {
        // A single byte holds the count, so it records size() modulo 256 while every entry is
        // still written.
        buffer.put((byte)this.size());
        Iterator<HistoryCell> iterator = this.iterator();

        while(iterator.hasNext()) {
            HistoryCell cell = iterator.next();
            cell.writeTo(buffer);
        }

    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(this.getSerializedSize());
        // Set before writeTo so every multi-byte field goes out little-endian; a direct writeTo
        // call uses the caller's buffer order instead.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.writeTo(buffer);
        return buffer.array();
    }

    @Override
    public String toString() {
        return ByteCodec.getInstance().encode(this.toBytes());
    }

    @JSONType(seeAlso = {GsmHistoryCell.class, CdmaHistoryCell.class, LteHistoryCell.class, WcdmaHistoryCell.class, NrHistoryCell.class})
    public interface HistoryCell {
        int getSize();

        void writeTo(ByteBuffer buffer);
    }

    @JSONType(typeName = "HistoryCellGsm")
    public static class GsmHistoryCell implements CellHistoryList.HistoryCell {

        public int lac = 0;
        public int cid = 0;
        public short signal = 0;
        public boolean flag = false;

        @Override
        @JSONField(serialize = false)
        public int getSize() {
            // 1 header + 2 lac + 4 cid + 2 signal = 9 bytes.
            return 9;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setLac(int lac) {
            this.lac = lac;
        }

        /**
         * Clamps to 0..65535; values above 32767 become a negative short whose 16 bits putShort
         * writes unchanged, so 40000 goes out as 0x40 0x9C.
         */
        public void setSignal(int signal) {
            if (signal > 65535) {
                signal = 65535;
            }

            this.signal = (short)(signal < 0 ? 0 : signal);
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            // getType is called here, so the LTE and WCDMA subclasses write their own code with
            // this same layout.
            byte code = this.getType().getCode();
            byte header;
            if (this.flag) {
                header = (byte)(code | 8);
            } else {
                header = code;
            }

            buffer.put(header);
            // Only the low 16 bits of lac are written, while cid keeps all 32.
            buffer.putShort((short)this.lac);
            buffer.putInt(this.cid);
            buffer.putShort(this.signal);
        }

        @JSONField(serialize = false)
        public NetworkType getType() {
            return NetworkType.Gsm;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }
    }

    @JSONType(typeName = "HistoryCellCdma")
    public static class CdmaHistoryCell implements CellHistoryList.HistoryCell {

        public int sid = 0;
        public int nid = 0;
        public int bid = 0;
        public short value = 0;
        public boolean flag = false;


        @Override
        @JSONField(serialize = false)
        public int getSize() {
            // 1 header + 2 bytes each for sid, nid, bid and value = 9 bytes.
            return 9;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setNid(int nid) {
            this.nid = nid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public void setValue(int value) {
            if (value > 65535) {
                value = 65535;
            }

            this.value = (short)(value < 0 ? 0 : value);
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            byte code = this.getType().getCode();
            byte header;
            if (this.flag) {
                header = (byte)(code | 8);
            } else {
                header = code;
            }

            buffer.put(header);
            buffer.putShort((short)this.sid);
            buffer.putShort((short)this.nid);
            buffer.putShort((short)this.bid);
            buffer.putShort(this.value);
        }

        @JSONField(serialize = false)
        public NetworkType getType() {
            return NetworkType.Cdma;
        }
    }

    @JSONType(typeName = "HistoryCellLte")
    public static class LteHistoryCell extends CellHistoryList.GsmHistoryCell {
        public LteHistoryCell() {
        }

        @Override
        @JSONField(serialize = false)
        public NetworkType getType() {
            return NetworkType.Lte;
        }
    }

    @JSONType(typeName = "HistoryCellWcdma")
    public static class WcdmaHistoryCell extends CellHistoryList.GsmHistoryCell {
        public WcdmaHistoryCell() {
        }

        @Override
        @JSONField(serialize = false)
        public NetworkType getType() {
            return NetworkType.Wcdma;
        }
    }

    @JSONType(typeName = "HistoryCellNr")
    public static class NrHistoryCell implements CellHistoryList.HistoryCell {

        public int pci = 0;
        public long nci = 0L;
        public short signal = 0;
        public boolean flag = false;

        @Override
        @JSONField(serialize = false)
        public int getSize() {
            // 1 header + 2 pci + 8 nci + 2 signal = 13 bytes.
            return 13;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setPci(int pci) {
            this.pci = pci;
        }

        public void setNci(long nci) {
            this.nci = nci;
        }

        public void setSignal(int signal) {
            if (signal > 65535) {
                signal = 65535;
            }

            this.signal = (short)(signal < 0 ? 0 : signal);
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            byte code = this.getType().getCode();
            byte header;
            if (this.flag) {
                header = (byte)(code | 8);
            } else {
                header = code;
            }

            buffer.put(header);
            // pci is cut to 16 bits while nci is written as a full 64-bit value.
            buffer.putShort((short)this.pci);
            buffer.putLong(this.nci);
            buffer.putShort(this.signal);
        }

        @JSONField(serialize = false)
        public NetworkType getType() {
            return NetworkType.Nr;
        }
    }
}
