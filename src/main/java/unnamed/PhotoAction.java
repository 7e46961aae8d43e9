/*
 * Holds a photo key event, made of a key code and a key picture time, both in its own fields and
 * in a ReqPhotoModel. AIDL callers get the model itself, and Intent callers get key type 12100
 * with both values.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ReqPhotoModel;

public class PhotoAction extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ReqPhotoModel request = new ReqPhotoModel();
    public long keyPictureTime;

    public PhotoAction() {
    }

    public PhotoAction(ReqPhotoModel reqPhotoModel) {
        this.request = reqPhotoModel;
        // The values are copied out of the model so that toIntent reports the same numbers.
        this.keyPictureTime = reqPhotoModel.getKeyPictureTime();
        this.keyCode = reqPhotoModel.getKeyCode();
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Returns the stored model instance, which the setters below also change.
        return this.request;
    }

    /**
     * Both setters write to the field and to the model, so toIntent and toAidlModel stay in step.
     */
    public void setKeyCode(int i) {
        this.keyCode = i;
        this.request.setKeyCode(i);
    }

    public void setKeyPictureTime(long j) {
        this.keyPictureTime = j;
        this.request.setKeyPictureTime(j);
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 12100);
        intent.putExtra("KEY_PICTURE_TIME", this.keyPictureTime);
        intent.putExtra("KEY_CODE", this.keyCode);
        return intent;
    }
}
