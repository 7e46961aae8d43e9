/*
 * Encodes a route into a caller-supplied ByteBuffer as a one-byte point count followed by a
 * 14-byte record per point. Each point holds an id, coordinates scaled to integers in 1e-7 units,
 * a speed and a 16-bit packed attribute. Setters saturate or ignore out-of-range values so each
 * value fits its field. getByteLength lets a caller size the buffer before calling write.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * 数据格式：
 * |--0：记录数目:Byte:1字节-|--1:接下来的记录-|
 * |-----------1.0:Id---Short:2字节|
 * |-----------1.1:Lon(经度)---Int:4字节|
 * |-----------1.2:Lat(纬度)---Int:4字节|
 * |-----------1.3:Speed(速度)--Short:2字节|
 * |-----------1.4:Attribute(属性)---Short:2字节|
 * - 属性：
 * category:3bit:13~15
 * offset(+64):7bit:6~12
 * level:6bit:0~5
 */
public class RoutePointList extends ArrayList<RoutePointList.RoutePoint> {

  @JSONField(serialize = false)
  public int getByteLength() {
    // One byte for the count plus each record; for example, 3 points give 1 + 3 × 14 = 43 bytes.
    int count = 1;
    for (RoutePoint p : this) {
      count += p.getByteLength();
    }
    return count;
  }

  public void write(ByteBuffer byteBuffer) {
    byteBuffer.put((byte) this.size());
    for (RoutePoint p : this) {
      p.write(byteBuffer);
    }
  }

  public static class RoutePoint implements Serializable {
    public int id = 0;
    public int longitude = 0;
    public int latitude = 0;
    public int speed = 0;
    public RoutePoint.PointAttribute attribute = null;

    public void setId(int id) {
      // Negative ids leave the old value in place, and ids over 65535 saturate. Values 32768–65535
      // still yield the right unsigned 16-bit pattern after the short cast in write.
      if (id >= 0 && id <= 65535) {
        this.id = id;
      } else if (id > 65535) {
        this.id = 65535;
      }
    }

    /**
     * Offset is biased by 64 so that −64..63 fills bits 6–12 as 0..127. Level is not masked and
     * relies on its setter's 0–63 range. For example, category 2, offset 0 and level 5 give 16384
     * | 4096 | 5 = 20485 (0x5005).
     */
    public static short packAttribute(int category, int kdz, int level) {
      return (short) (((category << 13) | ((kdz + 64) << 6) | level) & 0xFFFF);
    }

    public RoutePoint() {
    }

    @JSONField(serialize = false)
    public int getByteLength() {
      return 4 + 4 + 4 + 2;
    }

    public void setSpeed(int speed) {
      if (speed >= 0 && speed <= 65535) {
        this.speed = speed;
      } else if (speed > 65535) {
        this.speed = 65535;
      }
    }

    public void setLongitude(double longitude) {
      BigDecimal bd = BigDecimal.valueOf(longitude);
      // Rounds half-up to 7 decimals before scaling, so 116.39748765 becomes 116.3974877 and is
      // stored as 1163974877. An int holds values up to about ±214.7.
      bd = bd.setScale(7, BigDecimal.ROUND_HALF_UP);
      this.longitude = (int) Math.round(bd.doubleValue() * 10000000);
    }

    public void setLatitude(double latitude) {
      BigDecimal bd = BigDecimal.valueOf(latitude);
      bd = bd.setScale(7, BigDecimal.ROUND_HALF_UP);
      this.latitude = (int) Math.round(bd.doubleValue() * 10000000);
    }

    public void setAttribute(RoutePoint.PointAttribute attr) {
      this.attribute = attr;
    }

    public void write(ByteBuffer byteBuffer) {
      byteBuffer.putShort((short) id);
      byteBuffer.putInt(longitude);
      byteBuffer.putInt(latitude);
      byteBuffer.putShort((short) speed);
      // Requires attribute to have been set first, since it defaults to null.
      byteBuffer.putShort(packAttribute(attribute.getCategory(), attribute.getOffset(), attribute.getLevel()));
    }

    public static class PointAttribute implements Serializable {

      public int getCategory() {
        return category;
      }

      public void setCategory(int category) {
        if (category >= 0 && category <= 7) {
          this.category = category;
        }
      }

      public int getOffset() {
        return offset;
      }

      public void setOffset(int offset) {
        if (offset >= -64 && offset <= 63) {
          this.offset = offset;
        }
      }

      public int getLevel() {
        return level;
      }

      public void setLevel(int level) {
        if (level >= 0 && level <= 63) {
          this.level = level;
        }
      }

      public int category = 0;
      public int offset = 63;
      public int level = 0;

      /**
       * Goes through the setters, so out-of-range arguments keep the field defaults: new
       * PointAttribute(9, 0, 70) ends up with category 0, offset 63 and level 0.
       */
      public PointAttribute(int category, int offset, int level) {
        this.setCategory(category);
        this.setOffset(offset);
        this.setLevel(level);
      }
    }
  }
}
