package unnamed;

public class ChannelAdapter extends BanMaAutoLiteImpl {
   public ChannelAdapter() {
      this.initDefaultValues(195, 0, 234, 0);
   }

   @Override
   public BaseAutoLiteImpl createRealChannelImpl() {
      return this;
   }

   @Override
   public boolean getBooleanValue(int key) {
      return super.getBooleanValue(key);
   }
}
