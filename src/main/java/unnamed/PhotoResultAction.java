/*
 * Delivers a photo result (picture path and key code), as an RspPhotoModel through sendModel when
 * VersionChecker.isAtLeast49 is true, otherwise through the native setter.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.RspPhotoModel;

public class PhotoResultAction extends BaseAction {

    public String picturePath;

    public int keyCode;

    public RspPhotoModel photoModel = new RspPhotoModel();

    public PhotoResultAction() {
        super();
    }

    public PhotoResultAction(Intent intent) {
        this.picturePath = intent.getStringExtra("KEY_PICTURE_PATH");
        this.keyCode = intent.getIntExtra("KEY_CODE", -1);
        photoModel.setKeyPicturePath(picturePath);
        photoModel.setKeyCode(keyCode);
    }

    /**
     * Only photoModel is replaced, so picturePath stays null and keyCode 0, and those are the
     * values the native path would pass.
     */
    public PhotoResultAction(RspPhotoModel model) {
        setNeedResponse(false);
        photoModel = model;
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast49()) {
            sendModel(photoModel);
        } else {
            AndroidProtocolExe.nativeSetPhotoResult(keyCode, picturePath);
        }
    }
}
