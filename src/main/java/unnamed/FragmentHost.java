/*
 * Abstract base for an object that hosts fragments: subclasses report whether they are active and
 * look up views by id.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHost {

    public abstract boolean isHostActive();

    @Deprecated
    public Fragment instantiateFragment(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }

    public abstract View findViewById(int id);
}
