/*
 * Action that, when executed, sends a truck-parameter model back as a response. The model either
 * starts empty, is supplied ready-made, or is filled from Intent extras, and execute passes it
 * unchanged to sendResponse.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.RspGetTruckParmModel;

/**
 * Returns truck parameters as a response. No answer is waited for, and the map need not be
 * ready.
 */
public class TruckParamAction extends BaseAction {
   /**
    * The model constructor replaces this default instance, so that constructor's argument is
    * exactly what execute sends.
    */
   public RspGetTruckParmModel truckParam = new RspGetTruckParmModel();

   public TruckParamAction() {
      this.setNeedResponse(false);
   }

   public TruckParamAction(RspGetTruckParmModel truckParam) {
      this.setNeedResponse(false);
      this.truckParam = truckParam;
   }

   public TruckParamAction(Intent intent) {
      this.setNeedResponse(false);
      // Missing extras fall back to 0.0 for the double values, -1 for carType, powerType and
      // carAxes, and null for carPlateNumber. These defaults are copied into the model as they
      // are.
      double carRatedLoading = intent.getDoubleExtra("carRatedLoading", 0D);
      double carLength = intent.getDoubleExtra("carLength", 0D);
      String carPlateNumber = intent.getStringExtra("carPlateNumber");
      double carWidth = intent.getDoubleExtra("carWidth", 0D);
      int carType = intent.getIntExtra("carType", -1);
      double carHeight = intent.getDoubleExtra("carHeight", 0D);
      int powerType = intent.getIntExtra("powerType", -1);
      int carAxes = intent.getIntExtra("carAxes", -1);
      double carLoading = intent.getDoubleExtra("carLoading", 0D);

      this.truckParam.setCarRatedLoading(carRatedLoading);
      this.truckParam.setCarLength(carLength);
      this.truckParam.setCarPlateNumber(carPlateNumber);
      this.truckParam.setCarWidth(carWidth);
      this.truckParam.setCarType(carType);
      this.truckParam.setCarHeight(carHeight);
      this.truckParam.setPowerType(powerType);
      this.truckParam.setCarAxes(carAxes);
      this.truckParam.setCarLoading(carLoading);

      // Logs every value read, defaults included, so the log matches what execute will send.
      Logger.debug("GetTruckParmAction", "[onReceive] receiveClientRequest GetTruckParmAction Intent carRatedLoading = {?},carLength = {?},carPlateNumber = {?},carWidth = {?},carType = {?},carHeight = {?},powerType = {?},carAxes = {?},carLoading = {?}", new Object[]{Double.valueOf(carRatedLoading), Double.valueOf(carLength), carPlateNumber, Double.valueOf(carWidth), Integer.valueOf(carType), Double.valueOf(carHeight), Integer.valueOf(powerType), Integer.valueOf(carAxes), Double.valueOf(carLoading)});

   }

   @Override
   public void execute() {
      this.sendResponse(this.truckParam);
   }

   @Override
   public boolean isNeedLoadReady() {
      return false;
   }
}
