/*
 * Enumerates location result types by byte code. fromCode and fromString map codes back to
 * constants, and each constant is linked to a parent type.
 */
package unnamed;

public enum LocationType {
	GPS((byte) 0, "gps定位"),
	WIFI((byte) 1, "wifi定位"),
	MIX((byte) 2, "混合定位"), //混合定位
	CELL((byte) 3, "细指纹定位结果-基站定位"),
	SECTOR((byte) 4, "细指纹定位结果-相邻扇区定位"),
	CDMA_LNGLAT((byte) 5, "cdma自带经纬度定位"),
	CITY((byte) 7, "城市定位类型"),
	FAILUR((byte) 8, "定位失败的的类型"),
	COSITE((byte) 9, "细指纹定位结果-同址基站定位"),
	SF_WIFI((byte) 14, "细指纹定位结果-wifi定位"),
	SF_CELL((byte) 24, "细指纹定位结果-混合定位"),

	INDOOR((byte) -1, "室内定位"),
	GOOGLE((byte) -2, "google定位"),
	SKYHOOK((byte) -4, "skyhook定位"),
	ACCURATE((byte) -5, "L算法、 M算法");//高精度定位：L,M算法。

	public LocationType parent;
	public byte            code;
	LocationType(byte code, String desc) {
		this.code = code;
		// The parent is the constant for code / 10. SF_WIFI (14) gets WIFI (1) and SF_CELL (24)
		// gets MIX (2), while single-digit and negative codes (for example, -5 / 10 = 0) point to
		// themselves. fromCode runs during enum initialization, so a parent must be declared
		// before its child or it resolves to null.
		byte p_code = (byte) (code / 10);
		if(p_code == 0) {
			this.parent = this;
		} else {
			this.parent = LocationType.fromCode(p_code);
		}
	}

	public static LocationType fromCode(byte code) {
		switch (code) {
			case 0:
				return GPS;
			case 1:
				return WIFI;
			case 2:
				return MIX;
			case 3:
				return CELL;
			case 4:
				return SECTOR;
			case 5:
				return CDMA_LNGLAT;
			case 7:
				return CITY;
			case 24:
				return SF_CELL;
			case 14:
				return SF_WIFI;
			case 9:
				return COSITE;
			case 8:
				return FAILUR;
			case -1:
				return INDOOR;
			case -2:
				return GOOGLE;
			case -4:
				return SKYHOOK;
			case -5:
				return ACCURATE;
		}
		// Unlisted codes such as 6 or 10 return null.
		return null;
	}

	public static LocationType fromString(String code) {
		try {
			// Non-numeric, null or out-of-range input such as "200" throws inside parseByte and
			// ends in null.
			byte c = Byte.parseByte(code);
			return fromCode(c);
		} catch (Exception ex) {

		}

		return null;
	}

	public byte getCode() {
		return code;
	}

	public LocationType getParent() {
		return parent;
	}
}
