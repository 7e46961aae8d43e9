/*
 * Holds the SurfaceView found at attach time, a controller built around it, and a buffer bound to
 * that controller, plus a weakly held customer view. attach must run before getSurfaceController
 * or reset, since reset releases the buffer and then the controller that attach created.
 */
package unnamed;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import java.lang.ref.WeakReference;

public class SurfaceViewHolder implements PluginStatus {

    public SurfaceController2 surfaceController;
    public WeakReference<SurfaceView> surfaceRef;
    public WeakReference<View> viewRef;
    public SurfaceBuffer surfaceStore = new SurfaceBuffer();

    @Override
    public void attach(Activity activity){
        // The view is found by getSurfaceViewId and held weakly, while the controller receives the
        // view itself.
        surfaceRef = new WeakReference<>((SurfaceView) activity.findViewById(getSurfaceViewId()));
        surfaceController = new SurfaceController2(surfaceRef.get());
        surfaceStore.bind(surfaceController);
    }

    @Override
    public SurfaceView getSurfaceView(){
        // Returns null even after attach; the attached view is kept only in surfaceRef.
        return null;
    }


    @Override
    public void setCustomerView(View customerView) {
        if(customerView == null){
            return;
        }

        // A null view, or the view already held, leaves the reference unchanged.
        if(viewRef != null && viewRef.get() == customerView){
            return;
        }else{
            viewRef = new WeakReference<>(customerView);
        }
    }

    @Override
    public SurfaceController2 getSurfaceController(){
        return surfaceController;
    }

    @Override
    public SurfaceController getSurfaceStore(){
        return surfaceStore;
    }


    @Override
    public int getState() {
        return SurfaceStateHelper.getState(this);
    }

    @Override
    public View getCustomerView() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void reset() {
        surfaceStore.release();
        surfaceController.release();
        viewRef = null;
    }
}
