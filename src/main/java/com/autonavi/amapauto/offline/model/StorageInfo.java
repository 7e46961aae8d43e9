/*
 * Holds one storage volume's path, its total, used and available sizes, and whether it is an
 * internal or external card. Nothing here computes or checks the sizes, so callers must fill them
 * in.
 */
package com.autonavi.amapauto.offline.model;

public class StorageInfo {
    public String path = null;

    public long totalSize; //总大小

    public long usedSize; //已使用大小

    public long availableSize; //可用大小

    /**
     * Holds INNERCARD (0) or EXTERNALCARD (1), but the constructor stores any int as given.
     */
    public int isExternalCard;
    public final static int INNERCARD = 0;
    public final static int EXTERNALCARD = 1;

    public StorageInfo() {}

    public StorageInfo(int isExternalCard, String path) {
        super();
        this.isExternalCard = isExternalCard;
        this.path = path;
    }

    @Override
    public String toString() {
        return "StorageInfo{" +
                "isExternalCard=" + isExternalCard +
                ", path='" + path + '\'' +
                ", totalSize='" + totalSize + '\'' +
                ", usedSize='" + usedSize + '\'' +
                ", availableSize='" + availableSize + '\'' +
                '}';
    }
}
