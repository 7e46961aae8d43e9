/*
 * Mutable record of one license check result, holding device and app details, status and error
 * code, and flags for verification, caching, retry, renewal, offline use and binding. It also
 * holds a session key plus payload and signature bytes. setErrorCode is the one setter with a side
 * effect, since it also derives status from the code it receives. getCharset picks a text encoding
 * from the inherited version and format fields, and toString flattens nearly every field into one
 * comma-separated line.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LicenseInfo extends AbstractLicense {

    /**
     * Not initialised here, so it stays null until setMode runs, and toString then prints it as
     * null.
     */
    public AuthMode mode;
    public DeviceInfo3 device = null;
    /**
     * Created up front, unlike the other object fields, so getExtraInfo returns a ready instance
     * unless the public field is reassigned.
     */
    public ExtraInfo extraInfo = new ExtraInfo();

    /**
     * status and errorCode are linked: setErrorCode overwrites status for any code other than OK,
     * so call setStatus after setErrorCode if a different status must win.
     */
    public LocationType status = null;
    public LocationResultCode errorCode = null;
    public String traceId = null;

    /**
     * In this group cacheable, retryable and autoRenew start true; the other flags start false.
     */
    public boolean verified = false;
    public boolean cacheable = true;
    public boolean retryable = true;
    public boolean autoRenew = true;
    public boolean offline = false;
    public boolean legacy = false;
    public boolean expired = false;

    public AppInfo appInfo = null;
    public String keyCode = null;

    /**
     * May stay null; toString then ends with the literal text null instead of the item list.
     */
    public List<LicenseItem> items = null;
    public LicenseItem current = null;
    public String region = null;

    public String userId = null;
    public String deviceId = null;
    public String sessionKey = null;
    public boolean encrypted = false;
    /**
     * Both arrays are kept by reference: the setters store the given array and the getters return
     * that same array, so a change through either side is shared.
     */
    public byte[] payload = null;
    public byte[] signature = null;
    public boolean verifiedOnline = false;
    public boolean bound = false;

    /**
     * These device strings start empty and have getters but no setters here, so only direct writes
     * to the public fields change them.
     */
    public String model = "";
    public String osVersion = "";
    public String sdkVersion = "";

    /**
     * Starts at -1 until setRetryCount stores a value; toString prints it as is.
     */
    public short retryCount = -1;


    public boolean isExpired() {
        return expired;
    }


    public boolean isEncrypted() {
        return encrypted;
    }


    public boolean isAutoRenew() {
        return autoRenew;
    }


    public boolean isCacheable() {
        return cacheable;
    }


    public boolean isVerifiedOnline() {
        return verifiedOnline;
    }

    /**
     * 是否已绑定设备
     */

    public boolean isBound() {
        return bound;
    }

    /**
     * 是否离线授权
     */
    public boolean isOffline() {
        return offline;
    }

    /**
     * 设置用户ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setItems(List<LicenseItem> items) {
        this.items = items;
    }

    /**
     * 设置当前详情
     */
    public void setCurrent(LicenseItem current) {
        this.current = current;
    }

    /**
     * 设置授权模式
     */
    public void setMode(AuthMode mode) {
        this.mode = mode;
    }

    /**
     * 设置授权状态
     */
    public void setStatus(LocationType status) {
        this.status = status;
    }

    /**
     * 设置应用信息
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 设置重试次数
     */
    public void setRetryCount(short retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * 设置设备信息
     */
    public void setDevice(DeviceInfo3 device) {
        this.device = device;
    }

    /**
     * 设置校验结果
     */
    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * 设置有效载荷
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * 是否额度授权异常
     */
    public boolean isLimitError(LocationResultCode pCode) {
        // Checks only the argument, not this object's errorCode. It is true only for LICENSE_LIMIT
        // and KEY_LIMIT; null and every other code give false.
        return pCode == LocationResultCode.LICENSE_LIMIT || //
                pCode == LocationResultCode.KEY_LIMIT;
    }

    /**
     * 设置临时密钥
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * 设置错误代码
     */
    public void setErrorCode(LocationResultCode pCode) {
        // A null code clears errorCode but leaves status untouched.
        if (pCode == null) {
            this.errorCode = pCode;
            return;
        }

        // OK also leaves status as it was; only non-OK codes change it.
        if (pCode != LocationResultCode.OK) {
            // For example, KEY_LIMIT sets status to CITY, while any other non-OK code sets FAILUR;
            // errorCode is stored afterwards in both cases.
            if (isLimitError(pCode)) {
                this.status = LocationType.CITY;
            } else {
                this.status = LocationType.FAILUR;
            }
        }
        this.errorCode = pCode;
    }

    /**
     * 设置老用户
     */
    @Deprecated
    public void setLegacy(boolean legacy) {
        this.legacy = legacy;
    }

    /**
     * 设置签名
     */
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * 设置可以重试
     */
    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    /**
     * 获取用户
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置设备ID
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 设置过期
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * 获取重试次数
     */
    public short getRetryCount() {
        return retryCount;
    }

    /**
     * 设置是否自动续签
     */
    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    /**
     * 设置可缓存
     */
    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    /**
     * 获取有效载荷
     */
    public byte[] getPayload() {
        return payload;
    }

    /**
     * 设置联网验证
     */
    public void setVerifiedOnline(boolean verifiedOnline) {
        this.verifiedOnline = verifiedOnline;
    }

    /**
     * 获取签名
     */
    public byte[] getSignature() {
        return signature;
    }

    /**
     * 获取临时密钥
     */
    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * 设置离线授权
     */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /**
     * serialize = false keeps a charset entry out of JSON output of this object, so the value is
     * always recomputed from version and format.
     */
    @JSONField(serialize = false)
    public String getCharset() {
        // version and format come from the superclass. A version whose code is above V41's gives
        // UTF-8 whatever the format. A version at or below V41 gives UTF-8 only with format BIN,
        // and GBK otherwise.
        if (this.version.getCode() > AndroidVersion.V41.getCode() || this.format == DataFormat.BIN) {
            return "UTF-8";
        }
        return "GBK";
    }

    public String getKeyCode() {
        return keyCode;
    }

    public DeviceInfo3 getDevice() {
        return device;
    }

    public List<LicenseItem> getItems() {
        return items;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AuthMode getMode() {
        return mode;
    }

    public LocationResultCode getErrorCode() {
        return errorCode;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getModel() {
        return model;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public LocationType getStatus() {
        return status;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getRegion() {
        return region;
    }

    public boolean isVerified() {
        return verified;
    }

    @Deprecated
    public boolean isLegacy() {
        return legacy;
    }

    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public String toString() {
        // Each value is followed by a comma. The item list comes last: the word null when items is
        // null, nothing when it is empty, or each item's text followed by a comma.
        StringBuilder builder = new StringBuilder();
        builder.append(this.device.toString()).append(',');
        builder.append(this.extraInfo.toString()).append(',');
        builder.append(this.status).append(',');
        builder.append(this.errorCode).append(',');
        builder.append(this.traceId).append(',');
        builder.append(this.verified).append(',');
        builder.append(this.cacheable).append(',');
        builder.append(this.retryable).append(',');
        builder.append(this.autoRenew).append(',');
        builder.append(this.offline).append(',');
        builder.append(this.legacy).append(',');
        // appInfo and current print as an empty string when null, whereas status, traceId and the
        // other fields appended directly print the text null.
        builder.append(this.appInfo == null ? "" : this.appInfo.toString()).append(',');
        builder.append(this.keyCode).append(',');
        builder.append(this.current != null ? this.current.toString() : "").append(',');
        builder.append(this.region).append(',');
        builder.append(this.userId).append(',');
        builder.append(this.deviceId).append(',');
        builder.append(this.sessionKey).append(',');
        builder.append(this.encrypted).append(',');
        // The byte arrays are passed through ByteCodec's encode rather than appended directly, so
        // the line holds their encoded text instead of an array reference.
        builder.append(ByteCodec.getInstance().encode(this.payload)).append(',');
        builder.append(ByteCodec.getInstance().encode(this.signature)).append(',');
        builder.append(this.verifiedOnline).append(',');
        builder.append(this.bound).append(',');
        builder.append(this.model).append(',');
        builder.append(this.osVersion).append(',');
        builder.append(this.sdkVersion).append(',');
        builder.append(this.retryCount).append(',');
        builder.append(this.mode).append(',');

        if (this.items == null) {
            builder.append("null");
        } else {
            for (LicenseItem it : this.items) {
                builder.append(it.toString()).append(',');
            }
        }
        return builder.toString();
    }
}
