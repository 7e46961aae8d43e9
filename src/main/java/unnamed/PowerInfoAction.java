/*
 * Turns car energy extras from an Intent into a payload for navigation and then delivers it. The
 * constructor collects the extras into PowerInfoData. When the test flag is set, it adds
 * powertrain loss parsed from a string extra; otherwise it replaces the whole object with data
 * from ChannelManager whenever that data is present. It then copies the result into an
 * RspCarEnergyInfoModel. execute chooses the delivery path with VersionChecker: one path passes
 * the model to sendResponse, the other passes PowerInfoData to AndroidProtocolExe.setPowerInfo.
 * Both paths share one channel option that can drop data whose battery energy is negative.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.PowerInfoData;
import com.autonavi.amapauto.jni.protocol.data.PowertrainLoss;
import com.autonavi.amapauto.protocol.model.client.RspCarEnergyInfoModel;
import com.autonavi.amapauto.protocol.model.item.PowertrainLossInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PowerInfoAction extends BaseAction {
    /**
     * Response model built at the end of the Intent constructor; it stays null after the no-arg
     * constructor.
     */
    public RspCarEnergyInfoModel energyInfoModel;
    /**
     * Set by the Intent constructor only; it stays null after the no-arg and model constructors.
     */
    public PowerInfoData powerInfoData;

    public PowerInfoAction(Intent intent) {
        // A -1.0 default marks battery energy as absent. execute drops data whose battery
        // energy is negative when its filter option is on.
        double doubleExtra = intent.getDoubleExtra("INITIAL_HV_BATTENERGY", -1.0d);
        Logger.log("PowerInfoAction", "hvBattEnergy = {?}", Double.valueOf(doubleExtra));
        boolean booleanExtra = intent.getBooleanExtra("IS_CHARGE", false);
        Logger.log("PowerInfoAction", "isCharging = {?}", Boolean.valueOf(booleanExtra));
        int intExtra = intent.getIntExtra("CUR_DRIVE_MODE", 0);
        Logger.log("PowerInfoAction", "driveMode = {?}", Integer.valueOf(intExtra));
        double doubleExtra2 = intent.getDoubleExtra("MAX_BATT_ENERGY", -1.0d);
        Logger.log("PowerInfoAction", "maxBatteryEnergy = {?}", Double.valueOf(doubleExtra2));
        int intExtra2 = intent.getIntExtra("VEHICLE_WEIGHT", 0);
        Logger.log("PowerInfoAction", "weight = {?}", Integer.valueOf(intExtra2));
        int intExtra3 = intent.getIntExtra("LOW_ENERGY_ALERT", 0);
        Logger.log("PowerInfoAction", "lowEnerygyAlert = {?}", Integer.valueOf(intExtra3));
        int intExtra4 = intent.getIntExtra("RANGE_DIST", 0);
        Logger.log("PowerInfoAction", "rangeDistance = {?}", Integer.valueOf(intExtra4));
        // Missing extras fall back to 1 for the energy unit and 120 for the top speed, not to 0.
        int intExtra5 = intent.getIntExtra("ENERGY_UNIT", 1);
        Logger.log("PowerInfoAction", "enerygyUnit = {?}", Integer.valueOf(intExtra5));
        int intExtra6 = intent.getIntExtra("TOP_SPEED", 120);
        Logger.log("PowerInfoAction", "maxSpeed = {?}", Integer.valueOf(intExtra6));
        double[] doubleArrayExtra = intent.getDoubleArrayExtra("SLOPE_COSTLIST");
        Logger.log("PowerInfoAction", "slopeCostList = {?}", Arrays.toString(doubleArrayExtra));
        double[] doubleArrayExtra2 = intent.getDoubleArrayExtra("SPEED_COSTLIST");
        Logger.log("PowerInfoAction", "speedCostList = {?}", Arrays.toString(doubleArrayExtra2));
        double[] doubleArrayExtra3 = intent.getDoubleArrayExtra("TRANS_COSTLIST");
        Logger.log("PowerInfoAction", "transCostList = {?}", Arrays.toString(doubleArrayExtra3));
        double[] doubleArrayExtra4 = intent.getDoubleArrayExtra("CURVE_COSTLIST");
        Logger.log("PowerInfoAction", "curveCostList = {?}", Arrays.toString(doubleArrayExtra4));
        double doubleExtra3 = intent.getDoubleExtra("AUX_COST", 0.0d);
        Logger.log("PowerInfoAction", "auxCost = {?}", Double.valueOf(doubleExtra3));
        double doubleExtra4 = intent.getDoubleExtra("FERRYRATE_COST", 0.0d);
        Logger.log("PowerInfoAction", "ferryrateCost = {?}", Double.valueOf(doubleExtra4));
        double doubleExtra5 = intent.getDoubleExtra("PERCENT_OF_RESIDUAL_ENERGY", 0.0d);
        Logger.log("PowerInfoAction", "percentOfResidualEnergy = {?}", Double.valueOf(doubleExtra5));
        // The arguments are not in the order the extras were read: low energy alert and range come
        // second and third, and max battery energy sits second to last. Check each position when
        // adding or moving a value.
        this.powerInfoData = new PowerInfoData(doubleExtra, intExtra3, intExtra4, booleanExtra, intExtra, intExtra5, intExtra6, intExtra2, doubleArrayExtra, doubleArrayExtra2, doubleArrayExtra3, doubleArrayExtra4, doubleExtra3, doubleExtra4, doubleExtra2, doubleExtra5);
        boolean booleanExtra2 = intent.getBooleanExtra("POWER_INFO_TEST", false);
        Logger.log("PowerInfoAction", "before powerInfoTest = {?}, powerInfoData = {?}", Boolean.valueOf(booleanExtra2), this.powerInfoData.toString());
        // With the test flag on, the Intent values are kept and only powertrain loss is added.
        // With it off, any non-null channel data replaces every value read above, battery energy
        // included.
        if (booleanExtra2) {
            this.powerInfoData.setPowertrainLoss(decodePowertrainLoss(intent));
        } else {
            PowerInfoData powerInfoReadData = ChannelManager.getInstance().getPowertrainLoss();
            if (powerInfoReadData != null) {
                this.powerInfoData = powerInfoReadData;
                Logger.log("PowerInfoAction", "override  ", new Object[0]);
            } else {
                Logger.log("PowerInfoAction", "powerInfoReadData is null", new Object[0]);
            }
        }
        Logger.log("PowerInfoAction", "after powerInfoTest = {?}, powerInfoData = {?}", Boolean.valueOf(booleanExtra2), this.powerInfoData.toString());
        // Built after the override, so the model mirrors the channel data whenever that data was
        // present.
        this.energyInfoModel = new RspCarEnergyInfoModel();
        this.energyInfoModel.setInitialHvBattenergy(this.powerInfoData.getBatteryEnergy());
        this.energyInfoModel.setIsCharge(this.powerInfoData.isCharging());
        this.energyInfoModel.setCurDriveMode(this.powerInfoData.getDriveMode());
        this.energyInfoModel.setMaxBattEnergy(this.powerInfoData.getMaxBatteryEnergy());
        this.energyInfoModel.setVehicleWeight(this.powerInfoData.getWeight());
        this.energyInfoModel.setLowEnergyAlert(this.powerInfoData.getLowEnergyAlert());
        this.energyInfoModel.setRangeDist(this.powerInfoData.getReachableDistance());
        this.energyInfoModel.setEnergyUnit(this.powerInfoData.getEnergyUnit());
        this.energyInfoModel.setTopSpeed(this.powerInfoData.getTopSpeed());
        // A null cost array becomes a null list in the model rather than an empty one.
        this.energyInfoModel.setSlopeCostlist(toDoubleList(this.powerInfoData.getSlopeCostList()));
        this.energyInfoModel.setSpeedCostlist(toDoubleList(this.powerInfoData.getSpeedCostList()));
        this.energyInfoModel.setTransCostlist(toDoubleList(this.powerInfoData.getTransCostList()));
        this.energyInfoModel.setCurveCostlist(toDoubleList(this.powerInfoData.getCurveCostList()));
        this.energyInfoModel.setAuxCost(this.powerInfoData.getAuxCost());
        this.energyInfoModel.setFerryrateCost(this.powerInfoData.getFerryrateCost());
        this.energyInfoModel.setPercentOfResidualEnergy(this.powerInfoData.getPercentOfResidualEnergy());
        // Loss entries come either from the decoded string or from the channel data. An empty
        // decoded list, such as from the string ";", still sets an empty list on the model.
        if (this.powerInfoData.getPowertrainLoss() != null) {
            ArrayList<PowertrainLossInfo> arrayList = new ArrayList<>();
            for (PowertrainLoss powertrainLoss : this.powerInfoData.getPowertrainLoss()) {
                arrayList.add(new PowertrainLossInfo(powertrainLoss.getPowerdemand(), powertrainLoss.getCostValue()));
            }
            this.energyInfoModel.setPowertrainLoss(arrayList);
        }
        Logger.log("PowerInfoAction", "PowerInfoAction() powertrainLoss:{?}", this.powerInfoData.getPowertrainLoss());
    }

    /**
     * Boxes each value in order and sizes the list to the array up front. For example, [1.5, 2.0]
     * gives [1.5, 2.0], an empty array gives an empty list, and null gives null.
     */
    public final ArrayList<Double> toDoubleList(double[] values) {
        if (values != null) {
            ArrayList<Double> arrayList = new ArrayList<>(values.length);
            for (double d : values) {
                arrayList.add(Double.valueOf(d));
            }
            return arrayList;
        }
        return null;
    }

    /** Parses "demand,cost;demand,cost;..." from the POWERTRAIN_LOSS extra. */
    public final List<PowertrainLoss> decodePowertrainLoss(Intent intent) {
        String stringExtra = intent.getStringExtra("POWERTRAIN_LOSS");
        Logger.log("PowerInfoAction", "decodePowertrainLossString() strList:{?}", stringExtra);
        // A null or empty extra returns null, so no powertrain loss reaches the model.
        if (TextUtils.isEmpty(stringExtra)) {
            return null;
        }
        List<PowertrainLoss> arrayList = new ArrayList<>();
        // For example, "10,0.5;;20,1.2" splits into "10,0.5", "" and "20,1.2". The empty piece is
        // skipped, which leaves two entries. Trailing empty pieces are dropped by split itself.
        for (String str : stringExtra.split(";")) {
            Logger.log("PowerInfoAction", "decodePowertrainLossString() strItem:{?}", str);
            if (!TextUtils.isEmpty(str)) {
                String[] split = str.split(",");
                // Pieces without exactly two comma parts, such as "5" or "1,2,3", are skipped
                // silently.
                if (split.length == 2) {
                    PowertrainLoss powertrainLoss = new PowertrainLoss();
                    // A non-numeric part such as "a,1" makes Float.valueOf throw
                    // NumberFormatException, which leaves the constructor uncaught.
                    powertrainLoss.setPowerdemand(Float.valueOf(split[0]));
                    powertrainLoss.setCostValue(Float.valueOf(split[1]));
                    arrayList.add(powertrainLoss);
                }
            }
        }
        // When the extra is non-empty, the result is never null, though it can be empty if every
        // piece was skipped.
        Logger.log("PowerInfoAction", "decodePowertrainLossString() list.size():{?}", Integer.valueOf(arrayList.size()));
        return arrayList;
    }

    @Override
    public void execute() {
        // If the option has a value, that Boolean enables filtering of negative battery energy; if
        // it has none, filtering stays off.
        ChannelService.OptionalValue optionalValue = ChannelManager.getInstance().getOptionalValue(60007);
        boolean booleanValue = optionalValue.hasValue() ? ((Boolean) optionalValue.getValue()).booleanValue() : false;
        if (VersionChecker.isAtLeast48()) {
            if (this.energyInfoModel == null) {
                Logger.log("PowerInfoAction", "mRspCarEnergyInfoModel must not be null", new Object[0]);
            } else {
                Logger.log("PowerInfoAction", "mRspCarEnergyInfoModel:{?}", this.energyInfoModel.toString());
            }
            // Returns without sending when filtering is on and battery energy is not at least
            // zero. NaN also counts, since the negated comparison is true for it. For example, a
            // value of -1.0 with filtering on sends nothing, while the same value with filtering
            // off is sent.
            if (booleanValue && this.energyInfoModel != null && !(this.energyInfoModel.getInitialHvBattenergy() >= 0.0d)) {
                return;
            }
            sendResponse(this.energyInfoModel);
            return;
        }
        // The older path uses the raw PowerInfoData and not the model, so instances built from a
        // model alone stop here.
        if (this.powerInfoData == null) {
            Logger.log("PowerInfoAction", "Received power info from system, but some key parameter is missing.", new Exception("Received power info from system, but some key parameter is missing."), new Object[0]);
            return;
        }
        Logger.log("PowerInfoAction", "setPowerInfo:{?} isFilterNegativeBatteryEnergy:{?}", this.powerInfoData.toString(), Boolean.valueOf(booleanValue));
        // Uses the same filter rule as above. For example, with filtering on and a battery energy
        // of -1.0, setPowerInfo is skipped and nothing is logged.
        if (!booleanValue || this.powerInfoData.getBatteryEnergy() >= 0.0d) {
            Logger.log("PowerInfoAction", "setPowerInfo to native", new Object[0]);
            AndroidProtocolExe.setPowerInfo(this.powerInfoData);
        }
    }

    /**
     * Both fields stay null with this constructor.
     */
    public PowerInfoAction() {
    }

    /**
     * Only the response model is set, so execute can use this instance only when
     * VersionChecker.isAtLeast48() is true.
     */
    public PowerInfoAction(RspCarEnergyInfoModel rspCarEnergyInfoModel) {
        this.energyInfoModel = rspCarEnergyInfoModel;
    }
}
