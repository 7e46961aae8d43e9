package unnamed;

public class CompactImpl extends CompactBase {
    public CompactImpl() {
        super();
        setOffsets(150, 0, 150, 0);
    }

    @Override
    public boolean getBooleanValue(int id) {
        return super.getBooleanValue(id);
    }

    @Override
    public BaseConfig createRealChannelImpl() {
        createRealChannelImplV2();
        return this;
    }

    @Override
    public ChannelV2 createRealChannelImplV2() {
        return this;
    }
}
