/*
 * Turns Android telephony cell data into CellState objects. parseCellInfos takes a CellInfo list,
 * sends each item by class to a per-technology parser, and moves the chosen registered cell to the
 * front. parseCellLocation handles the older CellLocation together with its neighbor list. Each
 * parser reads the identity fields, accepts the cell only when CellValidator approves its area and
 * cell IDs (or, for most CellInfo types, its PCI), and otherwise returns null. The type numbers
 * used here are 1 GSM, 2 CDMA, 3 LTE, 4 WCDMA and 6 NR.
 */
package com.amap.location.cell;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthNr;
import android.telephony.NeighboringCellInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.common.model.CellState;
import com.amap.location.common.util.CellValidator;
import com.amap.location.cache.CellStateCache;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CellInfoParser {

    /**
     * Linear ASU to dBm conversion: asu 0 gives -113, asu 10 gives -93, asu 31 gives -51.
     */
    public static int asuToDbm(int asu) {
        return -113 + 2 * asu;
    }

    /**
     * 解析CDMA小区
     *
     * @param mcc 移动国家代码
     * @param mnc 移动网络代码
     * @param cdmaCellLocation CDMA基站
     * @param gsmCellLocation 非空时通过反射解析CDMA基站内嵌的GSM基站
     * @return Cell
     */
    public static CellState parseCdmaLocation(int mcc, int mnc, CdmaCellLocation cdmaCellLocation,
                                              Object gsmCellLocation) {
        int sid = cdmaCellLocation.getSystemId();
        int nid = cdmaCellLocation.getNetworkId();
        int bid = cdmaCellLocation.getBaseStationId();
        if (isValidCellId(sid, nid, bid)) {
            // mcc and mnc are the values passed in, not read from the location, and the base
            // station latitude and longitude are copied as given.
            CellState cellState = new CellState(2, true, false);
            cellState.mcc = mcc;
            cellState.mnc = mnc;
            cellState.sid = sid;
            cellState.nid = nid;
            cellState.bid = bid;
            cellState.latitude = cdmaCellLocation.getBaseStationLatitude();
            cellState.longitude = cdmaCellLocation.getBaseStationLongitude();
            return cellState;
        } else if (gsmCellLocation != null) {
            try {
                // Reached only when the CDMA IDs fail validation. The gsmCellLocation argument is
                // only null-checked; the GSM location actually parsed is read from this object's
                // mGsmCellLoc field. Any reflection or cast failure is logged, and null is
                // returned.
                Field f = cdmaCellLocation.getClass().getDeclaredField("mGsmCellLoc");
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                return parseGsmLocation(mcc, mnc, (GsmCellLocation) f.get(cdmaCellLocation));
            } catch (Throwable e) {
                ExceptionLogger.logThrowable(e);
            }
        }
        return null;
    }

    /**
     * 解析GSM小区
     *
     * @param mcc 移动国家代码
     * @param mnc 移动网络代码
     * @param gsmCellLocation GSM基站
     * @return Cell
     */
    public static CellState parseGsmLocation(int mcc, int mnc, GsmCellLocation gsmCellLocation) {
        // Both lac and cid must pass validation; this source gives no signal strength, so
        // signalStrength is not set.
        int lac = gsmCellLocation.getLac();
        int cid = gsmCellLocation.getCid();
        if (isValidLacCid(lac, cid)) {
            CellState cellState = new CellState(1, true, false);
            cellState.mcc = mcc;
            cellState.mnc = mnc;
            cellState.lac = lac;
            cellState.cid = cid;
            return cellState;
        }
        return null;
    }

    /**
     * 解析CDMA小区
     *
     * @param cell CellInfo
     * @param mccMnc 移动国家代码和移动网络代码
     * @param registered 是否注册
     * @return CellState
     */
    @TargetApi(17)
    public static CellState parseCdmaInfo(CellInfoCdma cell, String mccMnc, boolean registered) {
        CellIdentityCdma identity = cell.getCellIdentity();
        int sid = identity.getSystemId();
        int nid = identity.getNetworkId();
        int bid = identity.getBasestationId();
        if (isValidCellId(sid, nid, bid)) {
            CellState cellState = new CellState(2, registered);
            // mcc and mnc come from the operator string, because this parser reads none from the
            // CDMA identity; a bad string yields 65535 for both.
            int[] mcc_mnc = parseMccMnc(mccMnc);
            cellState.mcc = mcc_mnc[0];
            cellState.mnc = mcc_mnc[1];
            cellState.sid = sid;
            cellState.nid = nid;
            cellState.bid = bid;
            cellState.latitude = identity.getLatitude();
            cellState.longitude = identity.getLongitude();
            cellState.signalStrength = cell.getCellSignalStrength().getCdmaDbm();
            return cellState;
        }
        return null;
    }

    /**
     * 解析GSM小区
     *
     * @param cell CellInfo
     * @param registered 是否注册
     * @return CellState
     */
    @TargetApi(17)
    public static CellState parseGsmInfo(CellInfoGsm cell, boolean registered) {
        CellIdentityGsm identity = cell.getCellIdentity();
        int lac = identity.getLac();
        int cid = identity.getCid();
        // Stays -1 below Android N, where getBsic is not called.
        int newpci = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newpci = identity.getBsic();
        }
        // Either a valid lac/cid pair or a valid PCI alone is enough to accept the cell.
        if (isValidLacCid(lac, cid) || CellValidator.isValidPci(newpci)) {
            CellState cellState = new CellState(1, registered);
            cellState.mcc = identity.getMcc();
            cellState.mnc = identity.getMnc();
            cellState.lac = lac;
            cellState.cid = cid;
            cellState.signalStrength = cell.getCellSignalStrength().getDbm();
            // The short pci field keeps values from 0 to 32767 as they are; anything else, such as
            // the -1 default, becomes Short.MAX_VALUE. The raw int goes into newpci on Android N
            // and later.
            cellState.pci = (newpci >= 0 && newpci <= 32767) ? (short) newpci : Short.MAX_VALUE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cellState.arfcn = identity.getArfcn();
                cellState.newpci = newpci;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cellState.timingAdvance = cell.getCellSignalStrength().getTimingAdvance();
            }
            return cellState;
        }
        return null;
    }

    /**
     * 解析LTE小区
     *
     * @param cell CellInfo
     * @param registered 是否注册
     * @return CellState
     */
    @TargetApi(17)
    public static CellState parseLteInfo(CellInfoLte cell, boolean registered) {
        CellIdentityLte identity = cell.getCellIdentity();
        // TAC is stored in lac and CI in cid, so the shared lac/cid fields and the isValidLacCid
        // check serve every 3GPP type.
        int lac = identity.getTac();
        int cid = identity.getCi();
        int pci = identity.getPci();
        if (isValidLacCid(lac, cid) || CellValidator.isValidPci(pci)) {
            CellState cellState = new CellState(3, registered);
            cellState.mcc = identity.getMcc();
            cellState.mnc = identity.getMnc();
            cellState.lac = lac;
            cellState.cid = cid;
            cellState.pci = (pci >= 0 && pci <= 32767) ? (short) pci : Short.MAX_VALUE;
            cellState.signalStrength = cell.getCellSignalStrength().getDbm();
            // A cell accepted only by its PCI gets timestamp -1, so TimedCache.updateEntry skips
            // it.
            if (!isValidLacCid(lac, cid)) {
                cellState.lastUpdateUtcMills = -1L;
            }
            cellState.newpci = pci;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cellState.arfcn = identity.getEarfcn();
            }
            // Timing advance is read alongside the signal; EARFCN above needs Android N.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                cellState.timingAdvance = cell.getCellSignalStrength().getTimingAdvance();
            }
            return cellState;
        }
        return null;
    }

    public static CellState parseNrInfo(CellInfoNr cell, String mccMnc, boolean registered) {
        CellIdentityNr identity;
        // Below API 29 no NR identity is read, and null is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            identity = (CellIdentityNr) cell.getCellIdentity();
        } else {
            return null;
        }
        int tac = identity.getTac();
        int pci = identity.getPci();
        long nci = identity.getNci();
        if (isValidNrCell(tac, nci) || CellValidator.isValidPci(pci)) {
            CellState cellState = new CellState(6, registered);
            // MCC and MNC come from the identity's strings; an empty string becomes 65535, the
            // same marker that parseMccMnc uses.
            cellState.mcc = TextUtils.isEmpty(identity.getMccString()) ? 65535
                : Integer.parseInt(identity.getMccString());
            cellState.mnc = TextUtils.isEmpty(identity.getMncString()) ? 65535
                : Integer.parseInt(identity.getMncString());
            cellState.lac = tac;
            cellState.nci = nci;
            // cid keeps only the low 32 bits of the NCI, for example 0x100000005 becomes 5; the
            // full value stays in nci.
            cellState.cid = (int) nci;
            cellState.newpci = pci;
            cellState.arfcn = identity.getNrarfcn();
            cellState.signalStrength = ((CellSignalStrengthNr) cell.getCellSignalStrength()).getDbm();
            return cellState;
        }
        return null;
    }

    /**
     * 解析WCDMA小区
     *
     * @param cell CellInfo
     * @param registered 是否注册
     * @return CellState
     */
    @TargetApi(18)
    public static CellState parseWcdmaInfo(CellInfoWcdma cell, boolean registered) {
        CellIdentityWcdma identity = cell.getCellIdentity();
        int lac = identity.getLac();
        int cid = identity.getCid();
        // The primary scrambling code takes the PCI role here, both for validation and for the pci
        // and newpci fields.
        int pci = identity.getPsc();
        if (isValidLacCid(lac, cid) || CellValidator.isValidPci(pci)) {
            CellState cellState = new CellState(4, registered);
            cellState.mcc = identity.getMcc();
            cellState.mnc = identity.getMnc();
            cellState.lac = lac;
            cellState.cid = cid;
            cellState.pci = (pci >= 0 && pci <= 32767) ? (short) pci : Short.MAX_VALUE;
            cellState.signalStrength = cell.getCellSignalStrength().getDbm();
            // Same rule as LTE: a cell accepted only by its PCI is marked -1 so the timed cache
            // skips it.
            if (!isValidLacCid(lac, cid)) {
                cellState.lastUpdateUtcMills = -1L;
            }
            cellState.newpci = pci;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cellState.arfcn = identity.getUarfcn();
            }
            return cellState;
        }
        return null;
    }

    public static List<CellState> parseCellLocation(CellLocation cellLocation,
                                                    List<NeighboringCellInfo> neighboringList,
                                                    String simOperator,
                                                    Object gsmCellLocation) {
        // A null cellLocation gives an immutable empty list; a CellLocation of any other subclass
        // gives an empty mutable list.
        if (cellLocation != null) {
            // MCC and MNC come from the SIM operator string, because CellLocation carries none.
            int[] mcc_mnc = parseMccMnc(simOperator);
            int mcc = mcc_mnc[0];
            int mnc = mcc_mnc[1];
            // 解析当前小区
            CellState currentCell = null;
            boolean shouldParseNeighboringCellInfo = true;
            List<CellState> cellList = new ArrayList<CellState>();
            if (cellLocation instanceof GsmCellLocation) {
                currentCell = parseGsmLocation(mcc, mnc, (GsmCellLocation) cellLocation);
                if (currentCell != null) {
                    cellList.add(currentCell);
                }
            } else if (cellLocation instanceof CdmaCellLocation) {
                currentCell = parseCdmaLocation(mcc, mnc, (CdmaCellLocation) cellLocation, gsmCellLocation);
                if (currentCell != null) {
                    cellList.add(currentCell);
                }
                // CDMA results never get neighbors, even when the neighbor list is not empty.
                shouldParseNeighboringCellInfo = false;
            }
            // 解析邻居小区
            if (currentCell != null && shouldParseNeighboringCellInfo && neighboringList != null) {
                // Reached only after a current GSM cell was found. Each valid neighbor becomes a
                // type 1 cell with the current mcc and mnc, and its RSSI is treated as ASU and
                // converted with asuToDbm.
                for (int i = 0, n = neighboringList.size(); i < n; i++) {
                    NeighboringCellInfo neighboringCellInfo = neighboringList.get(i);
                    if (neighboringCellInfo != null) {
                        int lac = neighboringCellInfo.getLac();
                        int cid = neighboringCellInfo.getCid();
                        if (isValidLacCid(lac, cid)) {
                            CellState cellState = new CellState(1, false, false);
                            cellState.mcc = mcc;
                            cellState.mnc = mnc;
                            cellState.lac = lac;
                            cellState.cid = cid;
                            cellState.signalStrength =
                                    asuToDbm(neighboringCellInfo.getRssi());
                            cellList.add(cellState);
                        }
                    }
                }
            }
            return cellList;
        }
        return Collections.emptyList();
    }

    @TargetApi(18)
    public static List<CellState> parseCellInfos(List<CellInfo> cellInfos,
                                                 String simOperator,
                                                 CellStateCache cellStateCache) {
        if (cellInfos != null) {
            // 已注册小区按制式优先级选出当前小区，放在列表首位
            int flag = 0;
            CellState currentCell = null;
            List<CellState> cellStateList = new ArrayList<CellState>();
            for (int i = 0, n = cellInfos.size(); i < n; i++) {
                CellInfo cellInfo = cellInfos.get(i);
                if (cellInfo != null) {
                    boolean registered = cellInfo.isRegistered();
                    CellState currentTemp = null;
                    int flagTemp = 0;
                    if (cellInfo instanceof CellInfoGsm) {
                        currentTemp = parseGsmInfo((CellInfoGsm) cellInfo, registered);
                        flagTemp = 4;
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        currentTemp = parseWcdmaInfo((CellInfoWcdma) cellInfo, registered);
                        flagTemp = 2;
                    } else if (cellInfo instanceof CellInfoCdma) {
                        currentTemp =
                                parseCdmaInfo((CellInfoCdma) cellInfo, simOperator, registered);
                        flagTemp = 1;
                    } else if (cellInfo instanceof CellInfoLte) {
                        currentTemp = parseLteInfo((CellInfoLte) cellInfo, registered);
                        flagTemp = 3;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoNr) {
                        currentTemp = parseNrInfo((CellInfoNr) cellInfo, simOperator, registered);
                        flagTemp = 6;
                    }
                    // Cells that their parser rejects are dropped entirely.
                    if (currentTemp != null) {
                        if (registered) {
                            // Priorities are NR 6, GSM 4, LTE 3, WCDMA 2, CDMA 1. The strict
                            // comparison keeps the first registered cell among equal priorities,
                            // and a displaced current cell moves into the list. Example:
                            // registered LTE, then unregistered WCDMA, then registered GSM ends as
                            // [GSM, WCDMA, LTE].
                            if (flag < flagTemp) {
                                if (currentCell != null) {
                                    cellStateList.add(currentCell);
                                }
                                flag = flagTemp;
                                currentCell = currentTemp;
                            } else {
                                cellStateList.add(currentTemp);
                            }
                        } else {
                            cellStateList.add(currentTemp);
                        }
                    }
                }
            }
            if (currentCell != null) {
                cellStateList.add(0, currentCell);
            }
            return cellStateList;
        }
        // A null input gives an immutable empty list, which callers must not modify.
        return Collections.emptyList();
    }

    /**
     * Validation is delegated to CellValidator, and LAC and CID must both pass.
     */
    public static boolean isValidLacCid(int lac, int cid) {
        return CellValidator.isValidAreaCode(lac) && CellValidator.isValidCellId(cid);
    }

    public static boolean isValidCellId(int sid, int nid, int bid) {
        return CellValidator.isValidCdmaCell(sid, nid, bid);
    }

    public static boolean isValidNrCell(int tac, long nci) {
        return CellValidator.isValidAreaCode(tac) && CellValidator.isValidNrCellId(nci);
    }

    /**
     * 解析出 mcc 和 mnc
     *
     * @param simOperator simOperator
     * @return mcc_mnc
     */
    public static int[] parseMccMnc(String simOperator) {
        // Both values default to 65535 for a null or empty operator. The first three characters
        // are the MCC and the rest the MNC, so "46001" gives [460, 1]. A short or non-numeric
        // string gives [65535, 65535], and "00000" parses to 0 and 0 and is replaced the same way.
        int[] result = new int[] {
                65535, 65535
        };
        if (!TextUtils.isEmpty(simOperator)) {
            try {
                result[0] = Integer.parseInt(simOperator.substring(0, 3));
                result[1] = Integer.parseInt(simOperator.substring(3));
            } catch (Exception e) {
                result[0] = 65535;
                result[1] = 65535;
            }
            if (result[0] == 0 && result[1] == 0) {
                result[0] = 65535;
                result[1] = 65535;
            }
        }
        return result;
    }
}
