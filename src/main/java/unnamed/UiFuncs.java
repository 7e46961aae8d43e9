/*
 * Groups three interfaces through which a device adaptation answers UI questions asked of it.
 */
package unnamed;

/**
 * UI features a device adaptation may provide.
 */
public class UiFuncs {
    public interface IShowNetworkSettingFunc {
        boolean isShowNetworkSetting();
    }

    public interface IDysmorphismAdapterFunc {
        boolean isDysmorphism();
    }

    public interface ISystemUiLightFunc {
        /**
         * Takes the old flag and returns the flag to use.
         */
        int computeSystemUiLightFlag(int oldFlag, int uiType, boolean isLight);
    }
}
