/*
 * Channel implementation that returns itself as the real channel and leaves boolean lookups to its
 * base class.
 */
package unnamed;

public class ChannelBridge extends BaseAutoLiteImpl {
   @Override
   public BaseAutoLiteImpl createRealChannelImpl() {
      return this;
   }

   @Override
   public boolean getBooleanValue(int key) {
      return super.getBooleanValue(key);
   }
}
