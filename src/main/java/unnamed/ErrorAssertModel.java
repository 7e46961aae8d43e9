/*
 * Mutable record of a protocol id, a field name, an error tip and a numeric error code; fields are
 * public and set one at a time, and toString renders all four.
 */
package unnamed;

public class ErrorAssertModel {
    public String protocolId;
    public String fieldName;
    public String errorTip;
    /**
     * Stays 0 until setErrorCode is called.
     */
    public int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as the text null
        // inside them.
        return "ErrorAssertModel{" +
                "protocolId='" + protocolId + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", errorTip='" + errorTip + '\'' +
                ", errorCode=" + errorCode +
                '}';
    }
}
