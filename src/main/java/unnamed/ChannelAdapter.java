/*
 * Channel implementation on the force-full-screen base that sets its channel info once on
 * construction and returns itself as the real channel implementation.
 */
package unnamed;

public class ChannelAdapter extends ForceFullScreenAutoLiteImpl {
   public ChannelAdapter() {
      this.setChannelInfo(195, 0, 234, 0);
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
