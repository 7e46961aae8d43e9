/*
 * Holds one device report: identifiers, network type, a position with precision, the serving GSM
 * or CDMA cell, neighbour cells, mainWifi and nbWifis entries, and a raw byte payload. fillFrom
 * pulls every value out of a SourceInfo through the setters, reaching into its cell-location and
 * neighbour-cell holders for the GSM parts. toString renders the result as labelled lines for
 * logging. Every field is public and starts as null, zero or a fixed enum constant, so callers can
 * read the fields directly after filling.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * getType overrides BaseInfo, so code holding this object as a BaseInfo sees the type field set
 * here.
 */
public class DeviceInfo2 extends BaseInfo {
    public String src = null;
    public String license = null;
    public String key = null;
    public String serverIp = null;
    public String phoneNum = null;
    public String imeiId = null;
    public String imsi = null;
    public SmacInfo smac = null;
    public String netType = null;
    /**
     * These defaults (infType Unknown, gpsType Hardware, coordinates 0.0, precision 0) stay in
     * place when nothing is filled, so toString prints them instead of null.
     */
    public InfType infType = InfType.Unknown;
    public GpsType gpsType = GpsType.Hardware;
    public double longitude = 0.0d;
    public double latitude = 0.0d;
    public short precision = (short) 0;
    public GsmInfo gsm = null;
    public CdmaInfo cdma = null;
    public GsmNbCellList gsmNbCells = null;
    public MainWifi mainWifi = null;
    public NbWifiList nbWifis = null;
    public AndroidVersion type = AndroidVersion.UNKNOWN;
    public byte[] upContent = null;

    static {
        // Charset.forName throws if the runtime does not support GBK, so class initialisation
        // fails on first use rather than later; the returned Charset is not stored.
        Charset.forName("GBK");
    }

    public DeviceInfo2() {
        new DeviceInfo3();
        DataFormat format = DataFormat.XML;
        Language language = Language.CHINESE;
    }

    /**
     * Emits one labelled line per field in declaration order. Composite values are flattened into
     * pipe-separated fields, and a null composite prints as the word null. Example: a GsmInfo with
     * mcc 1, mnc 2, lac 3, cell 4, radio type R and signal -70 gives the line gsm:1|2|3|4|R|-70.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("src:");
        sb.append(this.src);
        sb.append("\nlicense:");
        sb.append(this.license);
        sb.append("\nkey:");
        sb.append(this.key);
        sb.append("\nserverIp:");
        sb.append(this.serverIp);
        sb.append("\nphoneNum:");
        sb.append(this.phoneNum);
        sb.append("\nimeiId:");
        sb.append(this.imeiId);
        sb.append("\nimsi:");
        sb.append(this.imsi);
        sb.append("\nsmac:");
        sb.append(this.smac);
        sb.append("\nnetType:");
        sb.append(this.netType);
        sb.append("\ninfType:");
        sb.append(this.infType);
        sb.append("\ngpsType:");
        sb.append(this.gpsType);
        sb.append("\nlongitude:");
        sb.append(this.longitude);
        sb.append("\nlatitude:");
        sb.append(this.latitude);
        sb.append("\nprecision:");
        sb.append(this.precision);
        sb.append("\ngsm:");
        if (this.gsm != null) {
            // The int cast makes the signal append as a plain whole number, whatever numeric type
            // getSignal returns.
            sb.append(this.gsm.getMcc() + "|" + this.gsm.getMnc() + "|" + this.gsm.getLac() + "|" + this.gsm.getCellId() + "|" + this.gsm.getRadioType() + "|" + (int) this.gsm.getSignal());
        } else {
            sb.append("null");
        }
        sb.append("\ncdma:");
        if (this.cdma != null) {
            sb.append(this.cdma.getMcc() + "|" + this.cdma.getSid() + "|" + this.cdma.getNid() + "|" + this.cdma.getBid() + "|" + this.cdma.getLongitude() + "|" + this.cdma.getLatitude() + "|" + (int) this.cdma.getSignal());
        } else {
            sb.append("null");
        }
        sb.append("\ngsmNbCells:");
        if (this.gsmNbCells != null) {
            // The cast requires the list object to be an ArrayList of GsmCell at runtime. Each
            // cell ends with its own newline, so a blank line comes before the next label. An
            // empty list prints nothing after the label.
            for (GsmNbCellList.GsmCell cell : (ArrayList<GsmNbCellList.GsmCell>) this.gsmNbCells) {
                sb.append(cell.getLac() + "|" + cell.getCellId() + "|" + (int) cell.getSignal());
                sb.append("\n");
            }
        } else {
            sb.append("null");
        }
        sb.append("\nmainWifi:");
        if (this.mainWifi != null) {
            sb.append(this.mainWifi.getMac() + "|" + this.mainWifi.getSsid() + "|" + (int) this.mainWifi.getSignal());
        } else {
            sb.append("null");
        }
        sb.append("\nnbWifis:");
        if (this.nbWifis != null) {
            for (NbWifiList.NbWifi wifi : (ArrayList<NbWifiList.NbWifi>) this.nbWifis) {
                // Neighbour Wi-Fi entries carry two fields that mainWifi does not: channel and
                // age.
                sb.append(wifi.getMac() + "|" + wifi.getSsid() + "|" + (int) wifi.getSignal() + "|" + (int) wifi.getChannel() + "|" + wifi.getAge());
                sb.append("\n");
            }
        } else {
            sb.append("null");
        }
        sb.append("\nupContent:");
        // Only the payload length is printed, not its bytes; a 512-byte payload shows as
        // upContent:512.
        if (this.upContent != null) {
            sb.append(this.upContent.length);
        } else {
            sb.append("null");
        }
        return sb.toString();
    }

    @Override
    public AndroidVersion getType() {
        return this.type;
    }

    public void setType(AndroidVersion type) {
        this.type = type;
    }

    /**
     * Copies values one at a time from sourceInfo, which must not be null. Direct getters are
     * passed straight through, so a null from the source becomes a null here. setUnusedText and
     * setUnusedTextB are each called twice, receiving getUnusedText then getComment, and
     * getUnusedTextB then getRemark.
     */
    @Override
    public void fillFrom(SourceInfo sourceInfo) {
        setUnusedTextB(sourceInfo.getUnusedTextB());
        setImeiId(sourceInfo.getImeiId());
        setLatitude(sourceInfo.getLatitude());
        setKey(sourceInfo.getKey());
        setImsi(sourceInfo.getImsi());
        setLicense(sourceInfo.getLicense());
        setType(sourceInfo.getType());
        setUnusedTextH(sourceInfo.getUnusedTextH());
        setFlagH(sourceInfo.getFlagH());
        setLongitude(sourceInfo.getLongitude());
        setPrecision(sourceInfo.getPrecision());
        setUpContent(sourceInfo.getUpContent());
        setNetType(sourceInfo.getNetType());
        setGpsType(sourceInfo.getGpsType());
        setInfType(sourceInfo.getInfType());
        setFormat(sourceInfo.getFormat());
        setSmac(sourceInfo.getSmac());
        setCdma(sourceInfo.getCdma());
        // A missing cell-location holder leaves gsm null instead of throwing. Only the GSM part is
        // taken from it; cdma comes from getCdma directly.
        setGsm(sourceInfo.getCellLocation() == null ? null : sourceInfo.getCellLocation().getGsm());
        setFlagC(sourceInfo.getFlagC());
        setFlagD(sourceInfo.getFlagD());
        setFlag(sourceInfo.getFlag());
        setFlagE(sourceInfo.getFlagE());
        setNbWifis(sourceInfo.getNbWifis());
        setFlagB(sourceInfo.getFlagB());
        setFlagF(sourceInfo.getFlagF());
        // Same guard as above: when there is no neighbour-cell holder, gsmNbCells becomes null and
        // toString prints null for it.
        setGsmNbCells(sourceInfo.getNeighborCells() != null ? sourceInfo.getNeighborCells().getGsmNbCells() : null);
        setMainWifi(sourceInfo.getMainWifi());
        setFlagG(sourceInfo.getFlagG());
        setPhoneNum(sourceInfo.getPhoneNum());
        setUnusedText(sourceInfo.getUnusedText());
        setServerIp(sourceInfo.getServerIp());
        setLanguage(sourceInfo.getLanguage());
        setSrc(sourceInfo.getSrc());
        setUnusedText(sourceInfo.getComment());
        setExtra(sourceInfo.getExtra());
        setUnusedTextB(sourceInfo.getRemark());
    }

    public void setSrc(String str) {
        this.src = str;
    }

    public void setLicense(String str) {
        this.license = str;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public void setServerIp(String str) {
        this.serverIp = str;
    }

    public void setPhoneNum(String str) {
        this.phoneNum = str;
    }

    public void setImeiId(String str) {
        this.imeiId = str;
    }

    public void setImsi(String str) {
        this.imsi = str;
    }

    public void setSmac(SmacInfo smacInfo) {
        this.smac = smacInfo;
    }

    public void setNetType(String str) {
        this.netType = str;
    }

    public void setInfType(InfType infType) {
        this.infType = infType;
    }

    public void setGpsType(GpsType gpsType) {
        this.gpsType = gpsType;
    }

    public void setLongitude(double d) {
        this.longitude = d;
    }

    public void setLatitude(double d) {
        this.latitude = d;
    }

    public void setPrecision(short precision) {
        this.precision = precision;
    }

    public void setGsm(GsmInfo gsmInfo) {
        this.gsm = gsmInfo;
    }

    public void setCdma(CdmaInfo cdmaInfo) {
        this.cdma = cdmaInfo;
    }

    public void setGsmNbCells(GsmNbCellList gsmNbCellList) {
        this.gsmNbCells = gsmNbCellList;
    }

    public void setMainWifi(MainWifi mainWifi) {
        this.mainWifi = mainWifi;
    }

    public void setNbWifis(NbWifiList nbWifiList) {
        this.nbWifis = nbWifiList;
    }

    public void setUpContent(byte[] bArr) {
        this.upContent = bArr;
    }

    public void setFormat(DataFormat dataFormat) {
    }

    public void setLanguage(Language language) {
    }

    public void setFlag(boolean z) {
    }

    public void setFlagB(boolean z) {
    }

    public void setFlagC(boolean z) {
    }

    public void setFlagD(boolean z) {
    }

    public void setFlagE(boolean z) {
    }

    public void setFlagF(boolean z) {
    }

    public void setFlagG(boolean z) {
    }

    public void setFlagH(boolean z) {
    }

    public void setUnusedText(String str) {
    }

    public void setUnusedTextH(String str) {
    }

    public void setUnusedTextB(String str) {
    }

    public void setExtra(DeviceInfo3 deviceInfo3) {
    }
}
