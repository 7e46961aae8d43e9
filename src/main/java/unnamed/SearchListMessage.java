/*
 * Action message holding six integers for a search result list. The constructor sets them all at
 * once, and they are read through public fields.
 */
package unnamed;

/**
 * A search result list shown by the map.
 */
public class SearchListMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int columnType;
    public int viewId;
    public int poiId;
    public int pageNum;
    public int requestId;
    public int pageIndex;

    public SearchListMessage(int columnType, int viewId, int poiId, int pageNum, int requestId, int pageIndex) {
        this.columnType = columnType;
        this.viewId = viewId;
        this.poiId = poiId;
        this.pageNum = pageNum;
        this.requestId = requestId;
        this.pageIndex = pageIndex;
    }
}
