package unnamed;

/**
 * Integer values of a device adaptation's extra info, by index.
 */
public interface IExtraInfoGetter {
    int getIntInfo(int index, int defaultValue);
}
