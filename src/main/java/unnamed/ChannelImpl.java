/*
 * Concrete channel that registers the fixed channel info (150, 0, 150, 0) when constructed and
 * returns itself as the real implementation; its int and boolean getters defer to ChannelBridge.
 */
package unnamed;

public class ChannelImpl extends ChannelBridge {

  public ChannelImpl()
  {
    setChannelInfo(150, 0, 150, 0);
  }

  /**
   * Returns this instance itself.
   */
  @Override
  public BaseAutoLiteImpl createRealChannelImpl()
  {
    return this;
  }

  @Override
  public int getIntValue(int property_id)
  {
    return super.getIntValue(property_id);
  }

  @Override
  public boolean getBooleanValue(int i)
  {
    return super.getBooleanValue(i);
  }

}
