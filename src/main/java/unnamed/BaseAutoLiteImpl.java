package unnamed;

import android.content.Context;

/**
 * Base of the AutoLite channels. A subclass gives its screen insets once through setChannelInfo;
 * they answer keys 30001..30004 (left, top, right, bottom). Without insets those keys go to the
 * parent. The channel is its own real implementation unless a subclass builds another.
 */
public class BaseAutoLiteImpl extends PreassembleDelegateImpl {
    public Context context;
    public Context mContext;
    public int[] insets;

    public BaseAutoLiteImpl() {
        this.context = JniContext.getInstance().getContext();
        this.mContext = this.context;
    }

    public final void setChannelInfo(int left, int top, int right, int bottom) {
        this.insets = new int[]{left, top, right, bottom};
    }

    @Override
    public int getIntValue(int key) {
        if (insets != null && key >= 30001 && key <= 30004) {
            return insets[key - 30001];
        }
        return super.getIntValue(key);
    }
}
