/*
 * Carries a type and state pair and, when executed, either sends it back as a
 * RspNotifyVehicleStateModel or, when VersionChecker.isAtLeast48 is false, passes the state to a
 * native call chosen by type.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.AndroidDriveNavigation;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.RspNotifyVehicleStateModel;

public class VehicleStateAction2 extends BaseAction {
   public int state;
   public int type;

   public VehicleStateAction2() {
      this.setNeedResponse(false);
   }

   public VehicleStateAction2(RspNotifyVehicleStateModel pBean) {
      this.setNeedResponse(false);
      this.type = pBean.getType();
      this.state = pBean.getState();
   }

   public VehicleStateAction2(Intent intent) {
      // For type 0, EXTRA_STATE is read and EXTRA_HEADLIGHT_STATE (default 1) is used when it is
      // absent or -1. Type 1 defaults to 1, and any other type leaves state at 0.
      this.type = intent.getIntExtra("EXTRA_TYPE", 0);
      if(this.type == 0) {
         this.state = intent.getIntExtra("EXTRA_STATE", -1);
         if(this.state == -1) {
            this.state = intent.getIntExtra("EXTRA_HEADLIGHT_STATE", 1);
         }
      } else if(this.type == 1) {
         this.state = intent.getIntExtra("EXTRA_STATE", 1);
      }

   }

   @Override
   public void execute() {
      if(VersionChecker.isAtLeast48()) {
         RspNotifyVehicleStateModel pBean = new RspNotifyVehicleStateModel();
         pBean.setState(this.state);
         pBean.setType(this.type);
         this.sendResponse(pBean);
      } else if(this.type == 0) {
         AndroidProtocolExe.setHeadLampStatus(this.getProtocolId(), this.state);
      } else if(this.type == 1) {
         AndroidDriveNavigation.nativeDriveRestrictionStateNotify(this.state);
      }

   }
}
