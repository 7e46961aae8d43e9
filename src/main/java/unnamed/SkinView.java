package unnamed;

import android.view.View;

/**
 * A view whose day/night look is kept by a SkinHolder.
 */
public interface SkinView {
    SkinHolder getAdpter();

    interface SkinHolder {
        void attachView(View view);

        /**
         * true selects the night resources.
         */
        void setSelected(boolean selected);
    }
}
