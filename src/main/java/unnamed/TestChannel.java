/*
 * Channel delegate that answers key 15111 with a fixed string, which createRealChannelImpl passes,
 * together with itself, to ChannelFactory; other string keys go to the parent and every int key
 * returns 0.
 */
package unnamed;

public class TestChannel extends PreassembleDelegateImpl
{
  public TestChannel()
  {
    Logger.log("dev", "TestChannelImpl", new Object[0]);
  }

  @Override
  public ChannelService createRealChannelImpl()
  {
    Logger.log("dev", "createRealChannelImpl", new Object[0]);
    return ChannelFactory.createChannel(getStringValue(15111), this);
  }

  @Override
  public int getIntValue(int paramInt)
  {
    return 0;
  }

  @Override
  public String getStringValue(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return super.getStringValue(paramInt);
    case 15111:
      return "C04010002223";
    }
  }
}
