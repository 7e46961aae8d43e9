/*
 * Screen that drives a WindowWidgetProcessor and reports AIDL_INTERNAL_WIDGET as its renderer
 * type. onCreate creates the controller, and each controller call (init, show, hide) is posted
 * through MainThreadExecutor. onSizeChanged reuses onResume, so a size change shows the widget
 * again.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class WidgetView extends ExtScreen {
   public WindowWidgetProcessor controller ;

   public WidgetView(Context context) {
      super(context);
   }

   @Override
   public WidgetType createRenderer() {
      return WidgetType.AIDL_INTERNAL_WIDGET;
   }

   @Override
   public void onRelease() {
   }

   @Override
   public void onTouchEvent(MotionEvent event) {
   }

   @Override
   public void onCreate() {
      // Created synchronously before the init task is posted, so the posted init finds a
      // controller in place.
      this.controller = new WindowWidgetProcessor();
      MainThreadExecutor.execute(new Runnable() {
         @Override
         public void run() {
            WidgetView.getController(WidgetView.this).init(WidgetView.this.getViewInfo());
         }
      });
   }

   @Override
   public void onSizeChanged(int state) {
      this.onResume();
   }

   @Override
   public void onResume() {
      MainThreadExecutor.execute(new Runnable() {
         @Override
         public void run() {
            // The null check covers a resume that arrives before onCreate has created the
            // controller.
            if(WidgetView.getController(WidgetView.this) != null) {
               WidgetView.getController(WidgetView.this).show();
            }

         }
      });
   }

   @Override
   public void onPause() {
      MainThreadExecutor.execute(new Runnable() {
         @Override
         public void run() {
            if(WidgetView.getController(WidgetView.this) != null) {
               WidgetView.getController(WidgetView.this).hide();
            }

         }
      });
   }



   public static WindowWidgetProcessor getController(WidgetView w) {
      return w.controller;
   }
}
