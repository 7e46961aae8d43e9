/*
 * Channel delegate that sets its channel info in the constructor and answers key 15111 with a
 * constant customer id, passing every other string key to BaseAutoLiteImpl.
 */
package unnamed;

public class SurfaceSizeDelegate extends BaseAutoLiteImpl {
    public SurfaceSizeDelegate(){
        setChannelInfo(210, 0, 210, 0);
    }

    @Override
    public String getStringValue(int paramInt) {
        switch (paramInt) {
            case 15111: // custom id
                return "C08010127002";

        }
        return super.getStringValue(paramInt);
    }

    /**
     * Returns itself as the channel implementation.
     */
    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

}
