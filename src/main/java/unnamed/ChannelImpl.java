package unnamed;

public class ChannelImpl extends ChannelBridge {

  /**
   * Returns this instance itself. The bridge call's return value is not used.
   */
  @Override
  public ChannelService createRealChannelImpl()
  {
    createRealChannelImplBridge();
    return this;
  }

  @Override
  public ChannelServiceImplBridge createRealChannelImplBridge()
  {
    return this;
  }

  @Override
  public int getIntValue(int property_id)
  {
    return super.getIntValue(property_id);
  }

}
