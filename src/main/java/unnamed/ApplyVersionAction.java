/*
 * Records from a Bundle whether to apply a version; run then patches the stored Context through
 * VersionPatcher and returns 0 if apply_version was set, 1 otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ApplyVersionAction extends BaseAction2 {
    public ApplyHelper applyHelper = new ApplyHelper();
    public boolean applyVersion;
    public Context context;

    public int run(ActionRequest actionRequest) {
        VersionPatcher.patch(this.context);
        return !this.applyVersion ? 1 : 0;
    }

    /**
     * Must be called before run, which uses the Context stored here. A null bundle leaves
     * applyVersion unchanged (false initially). Always returns false.
     */
    public boolean applyBundle(Context context, Bundle bundle) {
        this.context = context;
        this.applyHelper.init(context);
        if (bundle != null) {
            this.applyVersion = bundle.getBoolean("apply_version", false);
        }
        return false;
    }
}
