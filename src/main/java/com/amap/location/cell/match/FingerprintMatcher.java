/*
 * Compares location fingerprints (FPS) built from cell and Wi-Fi scans. Cells are normalised into
 * CellSet.CellKey values, with type 2 cells mapping sid, nid and bid onto the mnc, lac and cid
 * slots, and Wi-Fi scans are reduced to sets or arrays of nonzero MAC values. Exact matching
 * compares the main cell and then the neighbour lists position by position. The similarity checks
 * score MAC overlap as twice the intersection against the combined count times a factor, and
 * buildVectors turns two MAC sets into 0/1 vectors over their union for computeSimilarity.
 */
package com.amap.location.cell.match;

import com.amap.location.common.model.CellState;
import com.amap.location.common.model.CellStatus;
import com.amap.location.common.model.FPS;
import com.amap.location.common.model.WiFi;
import com.amap.location.common.model.WifiStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FingerprintMatcher {

    /**
     * Orders CellState objects by ascending cid only; since Collections.sort is stable, cells with
     * equal cid keep their input order.
     */
    public static class CellIdComparator implements Comparator {

        private CellIdComparator() {
        }

        @Override
        public int compare(Object obj, Object obj2) {
            return compareCid((CellState) obj, (CellState) obj2);
        }

        public int compareCid(CellState arg1, CellState arg2) {
            return Integer.compare(arg1.cid, arg2.cid);
        }
    }

    /**
     * Shared stateless instance that fillCells uses to sort neighbour lists.
     */
    public static CellIdComparator cidComparator = new CellIdComparator();

    /**
     * Returns null for a null cell or type 0, and callers skip such cells. Type 2 stores sid, nid
     * and bid in the mnc, lac and cid slots so that both kinds of cell share one key layout; any
     * other nonzero type copies mnc, lac and cid directly.
     */
    public static CellSet.CellKey toCellKey(CellState cell) {
        if (cell == null || cell.type == 0) {
            return null;
        }

        CellSet.CellKey ck = new CellSet.CellKey();
        if (cell.type == 2) {
            ck.mcc = cell.mcc;
            ck.mnc = cell.sid;
            ck.lac = cell.nid;
            ck.cid = cell.bid;
        } else {
            ck.mcc = cell.mcc;
            ck.mnc = cell.mnc;
            ck.lac = cell.lac;
            ck.cid = cell.cid;
        }

        return ck;
    }

    /**
     * Adds the main cell key, falling back to mainCell2 when mainCell is null, then the neighbour
     * keys. cellStateList2 is used only when it is non-empty, otherwise neighbors is used.
     */
    public static void fillCells(CellStatus cellStatus, CellSet cellSet) {
        if (cellStatus == null || cellStatus.cellType == 0) {
            return;
        }

        // add main cell
        CellState mainCell = cellStatus.mainCell != null ? cellStatus.mainCell : cellStatus.mainCell2;
        CellSet.CellKey mainCellKey = toCellKey(mainCell);
        if (mainCellKey != null) {
            cellSet.cells.add(mainCellKey);
        }

        // add neighbouring
        List<CellState> neighbours = null;
        if (cellStatus.cellStateList2 != null && cellStatus.cellStateList2.size() != 0) {
            neighbours = cellStatus.cellStateList2;
        } else {
            neighbours = cellStatus.neighbors;
        }

        if (neighbours == null || neighbours.size() <= 0) {
            return;
        }
        // Sorts the chosen list in place, so the order of the list held by cellStatus changes as
        // well.
        Collections.sort(neighbours, cidComparator);

        for (CellState neighbor : neighbours) {
            CellSet.CellKey neighborKey = toCellKey(neighbor);
            if (neighborKey != null) {
                cellSet.cells.add(neighborKey);
            }
        }
    }

    /**
     * A MAC of zero counts as absent. If mainWifi is null, the mainMac the set already held is
     * kept and is still added to macs at the end.
     */
    public static void fillWifi(WifiStatus wifiStatus, WifiSet wifiSet) {
        if (wifiStatus == null) {
            return;
        }

        if (wifiStatus.mainWifi != null) {
            wifiSet.mainMac = wifiStatus.mainWifi.mac;
        }

        int len = wifiStatus.numWiFis();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                long mac = wifiStatus.getWiFi(i).mac;
                if (mac != 0) {
                    wifiSet.macs.add(mac);
                }
            }
        }

        // Adding the main MAC last ensures it is in macs even when the scan list does not contain
        // it.
        if (wifiSet.mainMac != 0) {
            wifiSet.macs.add(wifiSet.mainMac);
        }
    }

    /**
     * Zero is never a match, even against zero, so two unset MACs are not treated as the same
     * access point.
     */
    public static boolean sameMac(long mac1, long mac2) {
        return mac1 != 0 && mac1 == mac2;
    }

    /**
     * Returns true for the same reference, including two nulls, and false when only one is null.
     * Type, mcc and mnc are compared for every cell; type 2 then compares sid, nid and bid, and
     * other types compare lac and cid.
     */
    public static boolean sameCell(CellState state1, CellState state2) {
        if (state1 == state2) {
            return true;
        }

        if (state1 == null || state2 == null) {
            return false;
        }

        if (state1.type != state2.type) {
            return false;
        }

        if (state1.mcc != state2.mcc) {
            return false;
        }

        if (state1.mnc != state2.mnc) {
            return false;
        }

        if (state1.type != 2) {
            if (state1.lac != state2.lac) {
                return false;
            }

            if (state1.cid != state2.cid) {
                return false;
            }
        } else {
            if (state1.sid != state2.sid) {
                return false;
            }

            if (state1.nid != state2.nid) {
                return false;
            }

            if (state1.bid != state2.bid) {
                return false;
            }
        }

        return true;
    }

    /**
     * Both fingerprints and their cellStatus must be non-null, as they are dereferenced. If either
     * cellType is 0, both must be 0 and the main cells are not compared.
     */
    public static boolean sameFingerprint(FPS fps1, FPS fps2) {
        if (fps1 == fps2) {
            return true;
        }

        CellStatus cell1 = fps1.cellStatus;
        CellStatus cell2 = fps2.cellStatus;

        if (cell1.cellType == 0 || cell2.cellType == 0) {
            if (cell1.cellType != cell2.cellType) {
                return false;
            }
        } else {
            CellState s1 = cell1.mainCell != null ? cell1.mainCell : cell1.mainCell2;
            CellState s2 = cell2.mainCell != null ? cell2.mainCell : cell2.mainCell2;
            if (!sameCell(s1, s2)) {
                return false;
            }
        }

        // Here cellStateList2 is chosen whenever it is non-null, even if it is empty.
        List<CellState> cells1 = cell1.cellStateList2 != null ? cell1.cellStateList2 : cell1.neighbors;
        List<CellState> cells2 = cell2.cellStateList2 != null ? cell2.cellStateList2 : cell2.neighbors;

        return sameCellList(cells1, cells2);
    }

    /**
     * Returns true when 2 * intersect >= (len1 + len2) * factor. Example: 4 and 6 MACs sharing 3
     * with factor 0.6 gives 6 >= 10 * 0.6 = 6, so true. Each MAC of the first array counts at most
     * once because of the break.
     */
    public static boolean isSimilar(FPS fps1, FPS fps2, double factor) {
        if (fps1 == fps2) {
            return true;
        }

        // One-element array used as an out-parameter for the count; it is reused, so len1 must be
        // read before the second extractMacs call overwrites it.
        int[] len = new int[1];
        long[] macs1 = extractMacs(fps1, len);
        int len1 = len[0];
        long[] macs2 = extractMacs(fps2, len);
        int len2 = len[0];

        // 2 fake fps
        if (len1 == 0 && len2 == 0) {
            return true;
        }

        int sum = len1 + len2;
        int intersect = 0;
        if (macs1 != null && macs2 != null) {
            for (int i = 0; i < len1; i++) {
                long mac1 = macs1[i];
                for (int j = 0; j < len2; j++) {
                    long mac2 = macs2[j];
                    if (mac1 == mac2) {
                        intersect++;
                        break;
                    }
                }
            }
        }

        return (intersect * 2) >= (sum * factor);
    }

    /**
     * Same rule as isSimilar with a fixed factor of 0.618, using set lookups instead of a nested
     * loop. Example: sizes 3 and 5 sharing 3 gives 6 >= 8 * 0.618 = 4.944, so true. If only one
     * set is empty, intersect is 0 and the result is false.
     */
    public static boolean isSimilarMacSets(HashSet<Long> macs1, HashSet<Long> macs2) {
        int len1 = macs1.size();
        // if macs2 is empty, len2 is 0
        int len2 = 0;
        int intersect = 0;
        if (!macs2.isEmpty()) {
            len2 = macs2.size();
            for (Long mac2 : macs2) {
                if (macs1.contains(mac2)) {
                    intersect++;
                }
            }
        }
        int sum = len1 + len2;

        // 2 fake fps
        if (len1 == 0 && len2 == 0) {
            return true;
        }

        return (intersect * 2) >= (sum * 0.618);
    }

    /**
     * Order-sensitive: the same cells in a different order do not match, since cells are compared
     * index by index.
     */
    public static boolean sameCellList(List<CellState> cell1, List<CellState> cell2) {
        if (cell1 == cell2) {
            return true;
        }

        if (cell1 == null || cell2 == null) {
            return false;
        }

        if (cell1.size() != cell2.size()) {
            return false;
        }

        for (int i = 0, len = cell1.size(); i < len; i++) {
            CellState ce1 = cell1.get(i);
            CellState ce2 = cell2.get(i);

            if (!sameCell(ce1, ce2)) {
                return false;
            }
        }

        return true;
    }

    /**
     * get similarity, recall and precision
     */
    public static double[] computeSimilarity(double[] x, double[] y) {
        // similarity, recall, precision
        double similarity;
        double precision = 0;
        double recall = 0;
        double sum_x_y = 0;
        int sum_y = 0;
        int both = 0;
        double sum_x_x = 0;
        double sum_y_y = 0;
        double[] result = new double[3];
        // Loops over x.length, so y must be at least as long as x. Accumulates the dot products
        // for cosine similarity and counts the ones in y, and those also set in x.
        for (int i = 0; i < x.length; i++) {
            sum_x_x += x[i] * x[i];
            sum_y_y += y[i] * y[i];
            sum_x_y += x[i] * y[i];
            if (y[i] == 1) {
                sum_y++;
                if (x[i] == 1)
                    both++;
            }
        }
        // When y holds no ones, all three results stay 0.
        if (sum_y == 0)
            return result;
        similarity = sum_x_y / (Math.sqrt(sum_x_x) * Math.sqrt(sum_y_y));
        recall = both * 1.0 / sum_y;
        // Precision holds the raw count of shared ones, not a ratio.
        precision = both;
        result[0] = similarity;
        result[1] = recall;
        result[2] = precision;
        // Only similarity and recall are capped at 1 and rounded to two decimals, for example
        // 0.6667 becomes 0.67. Example: x = [1,1,0] and y = [1,0,1] give similarity 1 / (√2 · √2)
        // = 0.5, recall 1 / 2 = 0.5 and precision 1.
        for (int i = 0; i < 2; i++) {
            if (result[i] > 1) {
                result[i] = 1;
            }
            result[i] = (Math.round(result[i] * 100)) / 100.0;
        }
        return result;
    }

    /**
     * Returns the MACs and writes their count to len[0], with the main MAC first. The array can be
     * longer than the count because zeros and repeats of the main MAC are skipped, so only the
     * first len[0] entries are valid. Example: main A and list [A, B, 0] give an array of length 4
     * holding A and B, with len[0] = 2. Returns null when there is no wifiStatus or no MAC.
     */
    public static long[] extractMacs(FPS fps, int[] len) {
        long[] macs = null;
        int index = 0;

        if (fps.wifiStatus == null) {
            len[0] = 0;
            return macs;
        }

        // get main mac
        long mainMac = 0;
        if (fps.wifiStatus.mainWifi != null) {
            if (fps.wifiStatus.mainWifi.mac != 0) {
                mainMac = fps.wifiStatus.mainWifi.mac;
            }
        }

        // get all macs
        List<WiFi> wifis = fps.wifiStatus.getWifiList();
        // add main to array
        if (wifis != null && wifis.size() > 0) {
            if (mainMac != 0) {
                macs = new long[1 + wifis.size()];
                macs[index++] = mainMac;
            } else {
                macs = new long[wifis.size()];
            }

            // Uses indexed access for ArrayList and an iterator otherwise; both branches fill the
            // array the same way.
            if (wifis instanceof ArrayList) {
                for (int i = 0, size = wifis.size(); i < size; i++) {
                    long mac = wifis.get(i).mac;
                    if (mac != 0 && mac != mainMac) {
                        macs[index++] = mac;
                    }
                }
            } else {
                for (WiFi wf : wifis) {
                    long mac = wf.mac;
                    if (mac != 0 && mac != mainMac) {
                        macs[index++] = mac;
                    }
                }
            }
        } else if (mainMac != 0) {
            macs = new long[1];
            macs[index++] = mainMac;
        }

        len[0] = index;
        return macs;
    }

    /**
     * Maps each MAC in the union to one index in both vectors, so the union's iteration order does
     * not matter; macs2 takes the role of y. Example: {A,B} and {B,C} give similarity 0.5, recall
     * 0.5 and precision 1. Two empty sets return all zeros.
     */
    public static double[] buildVectors(HashSet<Long> macs1, HashSet<Long> macs2) {
        double[] result = new double[]{0, 0, 0};
        int vectorSize;
        Set<Long> union = new HashSet();
        union.addAll(macs1);
        union.addAll(macs2);
        vectorSize = union.size();
        if (vectorSize == 0) {
            return result;
        }
        int index = 0;
        double[] vector1 = new double[vectorSize];
        double[] vector2 = new double[vectorSize];
        for (Long mac : union) {
            vector1[index] = macs1.contains(mac) ? 1 : 0;
            vector2[index] = macs2.contains(mac) ? 1 : 0;
            index++;
        }
        result = computeSimilarity(vector1, vector2);
        return result;
    }
}
