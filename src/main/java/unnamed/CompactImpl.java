/*
 * Base implementation variant that sets its channel info on construction and serves as its own
 * channel service.
 */
package unnamed;

public class CompactImpl extends BaseAutoLiteImpl {
    public CompactImpl() {
        super();
        setChannelInfo(150, 0, 150, 0);
    }

    @Override
    public boolean getBooleanValue(int id) {
        return super.getBooleanValue(id);
    }

    @Override
    public ChannelService createRealChannelImpl() {
        return this;
    }
}
