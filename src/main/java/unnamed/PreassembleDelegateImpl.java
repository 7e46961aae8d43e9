/*
 * Adapts device channel settings on top of AssembleDelegateImpl. A few int and boolean keys get
 * fixed answers here, and every other key goes to the superclass. It also looks up a customer name
 * in an asset properties file and builds the mount angle from the superclass, then a system JSON
 * property, then a zero default. On major versions below 460 it copies day/night state onto the
 * light system UI mode. startup and cleanup register and unregister a dynamic broadcast receiver
 * only when isNeedDynamicBroadcasting allows it, which it does not here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.autonavi.amapauto.adapter.internal.AmapAutoService;
import com.autonavi.amapauto.business.receiver.DynamicReceiverReceiver;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.location.model.LocMountAngle;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class PreassembleDelegateImpl extends AssembleDelegateImpl implements PreassembleDelegate {
    public static final String TAG = "BasePreassembleDelegateImpl";

    /**
     * Set by registerDynamicReceiver during startup; cleanup reads it to unregister.
     */
    public DynamicReceiverReceiver mDynamicReceiverReceiver;
    /**
     * The last light mode passed on by notifyStatusBarDayNightMode, starting false;
     * onActivityLifecycleChanged reapplies it.
     */
    public boolean mIsLightSystemUi = false;

    public PreassembleDelegateImpl(){
        Logger.log(TAG, " BasePreassembleDelegateImpl  create");
    }

    @Override
    public boolean getSocolEnabled() {
        Logger.log(TAG, "BasePreassembleDelegateImpl getSocolEnabled");
        return false;
    }

    /**
     * Loads the asset properties again on every call, using the JniContext context, then looks up
     * the key as the Properties overload does; an asset that cannot be opened gives null
     * properties and so a null result.
     */
    public String getDeviceCustomer(String actionsStr, char sliptKeyChar, int index, String assetFileName){
        return getDeviceCustomer(actionsStr, sliptKeyChar, index, initProperties(assetFileName, JniContext.getInstance().getContext()));
    }

    @Override
    public final String getSuperCustomID() {
        // Calls the superclass directly, so a subclass override of getStringValue does not change
        // this value.
        return super.getStringValue(15111);
    }

    @Override
    public String getStringValue(int paramInt) {
         return super.getStringValue(paramInt);
    }

    /**
     * Returns the property for the key cut out of actionsStr. It returns null when actionsStr is
     * empty, no key is found, properties is null or the value is empty.
     */
    public String getDeviceCustomer(String actionsStr, char sliptKeyChar, int index, Properties properties) {
        if(!TextUtils.isEmpty(actionsStr)){
            // 取第 index+1 与第 index+2 个分隔符之间的子串，作为属性表中的键
            char[] actionCharArray = actionsStr.toCharArray();
            int startPos = 0;
            int endPos = 0;
            int keyCount = 0;
            for(int i = 0; i < actionCharArray.length; i++){
                if(actionCharArray[i] == sliptKeyChar){
                    keyCount ++;
                }
                // startPos is fixed at the first separator that brings the count to index+1. For
                // example, "a.b.c.d" with '.' and index 1 gives startPos 3 and endPos 5, so the
                // key is "c".
                if(keyCount == index + 1 && startPos == 0){
                    startPos = i;

                }else  if(keyCount == index + 2){
                    endPos = i;
                    break;
                }
            }

            // Null when there are fewer than index+2 separators (endPos stays 0) or the start
            // separator is at position 0.
            if(startPos == 0 || endPos == 0 || startPos >= endPos  ){
                return null;
            }
            String subAction = actionsStr.substring(startPos + 1, endPos);
            Logger.log("jdoe","getDeviceCustomer:{?}", subAction);
            if(properties != null) {
                String customer = properties.getProperty(subAction);
                if (!TextUtils.isEmpty(customer)) {
                    return customer;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null when the asset cannot be opened; the stream is closed on every path.
     */
    public Properties initProperties(String assetFileName, Context context){
        InputStream is = null;
        Properties sectorProperties = null;
        try {
            is = context.getAssets().open(assetFileName);
            if(is != null){
                sectorProperties = new Properties();
                sectorProperties.load(is);
            }
        } catch (Exception eee) {
            eee.printStackTrace();
        }finally {
            IoUtils.closeQuietly(is);
        }
        return sectorProperties;
    }

    /**
     * Prefers the superclass angle, then the system property, and last an all-zero angle marked
     * valid, so callers never get null.
     */
    @Override
    public LocMountAngle getMountAngleInfo(){
        LocMountAngle mountAngleInfo = super.getMountAngleInfo();
        if(mountAngleInfo != null){
            return mountAngleInfo;
        }else{
            mountAngleInfo = getMountAngleInfoFromSystem();
        }

        if(mountAngleInfo == null){
            mountAngleInfo = new LocMountAngle();
            mountAngleInfo.isValid = true;
            mountAngleInfo.pitch = 0D;
            mountAngleInfo.roll = 0D;
            mountAngleInfo.yaw = 0D;
        }
        return mountAngleInfo;
    }

    private LocMountAngle getMountAngleInfoFromSystem(){
        if(AmapAutoService.getInstance() == null){
            return null;
        }
        // Reads the mount angle JSON from the service by numeric property id.
        String json = AmapAutoService.getInstance().getStringProperty(1073741834);
        Logger.log(TAG,"AmapAutoService getMountAngleInfo json = {?}", json);
        if(TextUtils.isEmpty(json)) {
            // While the value stays empty, retries up to ten more times back to back with no
            // delay.
            for (int i = 0; i< 10; i ++) {
                json = AmapAutoService.getInstance().getStringProperty(1073741834);
                if(!TextUtils.isEmpty(json)){
                    break;
                }
            }
        }
        if(TextUtils.isEmpty(json)){
            return  null;
        }
        Logger.log(TAG,"AmapAutoService getMountAngleInfo end json = {?}", json);


        LocMountAngle locMountAngle = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Missing fields give false for hasMountAngle and NaN for the angles, as optBoolean
            // and optDouble do; malformed JSON gives null.
            boolean isValid = jsonObject.optBoolean("hasMountAngle");
            double yaw = jsonObject.optDouble("yawMountAngle");
            double pitch = jsonObject.optDouble("pitchMountAngle");
            double roll = jsonObject.optDouble("rollMountAngle");
            locMountAngle = new LocMountAngle();
            locMountAngle.isValid = isValid;
            locMountAngle.yaw = yaw;
            locMountAngle.pitch = pitch;
            locMountAngle.roll = roll;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return locMountAngle;
    }

    @Override
    public float getFloatValue(int paramInt) {
         return super.getFloatValue(paramInt);
    }

    @Override
    public int getIntValue(int paramInt) {
        switch (paramInt){
            // Key 10011 always answers 0 here, without asking the superclass.
            case 10011:
                int isNeedOpenAutoGroup = 0;
                Logger.log(TAG, "[BasePreassembleDelegateImpl]IS_NEED_OPEN_AGROUP:{?}",  isNeedOpenAutoGroup);
                return isNeedOpenAutoGroup;
        }
         return super.getIntValue(paramInt);
    }

    @Override
    public boolean getBooleanValue(int paramInt) {
        switch (paramInt) {
            // Key 10027 is always false here.
            case 10027:
                return false;
        }
         return super.getBooleanValue(paramInt);
    }


    @Override
    public Map<String, String> getSpecPermissions() {
         return super.getSpecPermissions();
    }

    /**
     * 控制是否注册动态广播接收器的开关
     */
    @Override
    public boolean isNeedDynamicBroadcasting(){
        return false;
    }

    @Override
    public void notifyAmapAutoState(int stateId) {
        super.notifyAmapAutoState(stateId);
        // From major version 460 on, only the superclass handling runs.
        if (VersionChecker.getMajorVersion() >= 460) {
            return;
        }
        switch (stateId) {
            case 1:
                // State 1 asks native code for the day/night mode; states 37 and 38 then arrive as
                // day and night.
                AndroidProtocolExe.nativeRequestDayNightMode(-1);
                break;
            case 37:
                notifyStatusBarDayNightMode(true);
                break;
            case 38:
                notifyStatusBarDayNightMode(false);
                break;
            default:
                break;
        }
    }

    public void notifyStatusBarDayNightMode(boolean isDay) {
        Logger.log(TAG, "notifyStatusBarDayNightMode, isDay={?}", isDay);
        // Skips the call when the mode is unchanged, so because the field starts false, a first
        // night notice applies nothing.
        if (mIsLightSystemUi != isDay) {
            setSystemUiLightMode(0, isDay);
        }
        mIsLightSystemUi = isDay;
    }

    @Override
    public boolean startup() {
        // isNeedDynamicBroadcasting returns false here, so registration happens only if a subclass
        // overrides it; startup returns true either way.
        Logger.log(TAG, "isNeedDynamicBroadcasting " + isNeedDynamicBroadcasting());
        if(isNeedDynamicBroadcasting()){
            registerDynamicReceiver();
        }
        return true;
    }

    @Override
    public boolean cleanup() {
        // Unregisters only when the switch is on and a receiver object exists.
        if(isNeedDynamicBroadcasting() && mDynamicReceiverReceiver != null){
             mDynamicReceiverReceiver.unregister();
        }
        return true;
    }

    private void registerDynamicReceiver(){
        try {
            mDynamicReceiverReceiver = new DynamicReceiverReceiver();
            mDynamicReceiverReceiver.register();
        }catch (Exception e){
            // Exceptions from creating or registering the receiver are logged, and startup still
            // returns true.
            Logger.log(TAG, "ocuur an excepton!", e);
        }
    }

    public List<String> getDynamicReceiverActionList() {
        return null;
    }

    /**
     * Reapplies the stored light mode when a MainMapActivity reports state 3, on major versions
     * below 460 only.
     */
    @Override
    public void onActivityLifecycleChanged(Activity activity, int state) {
        super.onActivityLifecycleChanged(activity, state);
        if (VersionChecker.getMajorVersion() < 460
                && activity instanceof MainMapActivity && state == 3) {
            setSystemUiLightMode(0, mIsLightSystemUi);
        }
    }

    /**
     * Returns this instance as the channel implementation.
     */
    public ChannelService createRealChannelImpl() {
        return this;
    }
}
