package unnamed;

/**
 * Usage statistics of the protocol: which broadcast requests arrived with which parameters.
 */
public class StatisticsLogger {
    private static final String TAG = "[Statistics] Broadcast";

    public static void addBroadcastParamLog(int keyType, int param1, int param2) {
        Logger.log(TAG, "KEY_TYPE:{?} param1:{?} param2:{?}", keyType, param1, param2);
    }
}
