/*
 * Bridges soft-keyboard and edit-field commands from native code to InputWrapperManager, and
 * declares the native methods that carry input back. Each Java method logs, then posts its work
 * through TaskExecutor.post and returns at once, so the effect happens later on the executor's
 * side. Overloads with an extra int target one display; setSoftInputVisiable without one uses
 * display 0.
 */
package com.autonavi.amapauto.jni;

import unnamed.ChannelService;
import unnamed.DisplayController;
import unnamed.InputWrapperManager;
import unnamed.Logger;
import unnamed.ChannelManager;
import unnamed.TaskExecutor;

public class AndroidSoftkeyboard {
    public static final String TAG = "AndroidSoftkeyboard";

    public static void selectAll() {
        Logger.log(TAG, "selectAll ", new Object[0]);
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().selectAll();
            }
        });
    }

    public static native void nativeClickDelKeyOnEmpty();

    public static native boolean onEditorAction();

    /**
     * Same as selectAll() but for display i. i is final because the posted task reads it after
     * this method has returned.
     */
    public static void selectAll(final int i) {
        Logger.log(TAG, "selectAll displayId={?}", new Object[]{Integer.valueOf(i)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().selectAllForDisplay(i);
            }
        });
    }

    public static native void sendSoftInputContent(String str, int i);

    public static native void setMultiScreenInputStatus(boolean z, int i);

    public static native void setSystemInputStatus(boolean z);

    /**
     * The single-argument form moves the cursor to position i rather than selecting a range.
     */
    public static void setEditTextSelection(final int i) {
        Logger.log(TAG, "setEditTextSelection :{?}", new Object[]{Integer.valueOf(i)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setCursorPosition(i);
            }
        });
    }

    public static void setEditTextSelectionByDisplayId(final int i, final int i2) {
        Logger.log(TAG, "setEditTextSelectionByDisplayId :{?},displayId={?}", new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setEditTextSelectionByDisplayId(i, i2);
            }
        });
    }

    /**
     * Passes i and i2 to setEditTextSelection unchanged; no ordering or bounds check happens here.
     */
    public static void setEditTextSelection(final int i, final int i2) {
        Logger.log(TAG, "setEditTextSelection ", new Object[0]);
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setEditTextSelection(i, i2);
            }
        });
    }

    /**
     * The display id is the last argument, i3, whereas setEditTextSelectionByDisplayId takes it
     * second.
     */
    public static void setEditTextSelectionStartEndByDisplayId(final int i, final int i2, final int i3) {
        Logger.log(TAG, "setEditTextSelectionStartEndByDisplayId displayId={?}", new Object[]{Integer.valueOf(i3)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setEditTextSelectionForDisplay(i, i2, i3);
            }
        });
    }

    public static void setInputContent(final String str) {
        Logger.log(TAG, "setInputContent :{?}", new Object[]{str});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setInputContent(str);
            }
        });
    }

    public static void setKeyboardType(final int i) {
        Logger.log(TAG, "setKeyboardType :{?}", new Object[]{Integer.valueOf(i)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setKeyboardType(i);
            }
        });
    }

    /**
     * The limit is forwarded as given, and a zero or negative value is not filtered here.
     */
    public static void setMaxTextLenght(final int i) {
        Logger.log(TAG, "setMaxTextLenght :{?}", new Object[]{Integer.valueOf(i)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setMaxTextLength(i);
            }
        });
    }

    public static int setSoftInputVisiable(int i, boolean z) {
        return setSoftInputVisiable(i, z, 0);
    }

    /**
     * Always returns 0 at once, before the posted task decides anything, so the result says
     * nothing about whether the keyboard was shown.
     */
    public static int setSoftInputVisiable(final int i, final boolean z, final int i2) {
        Logger.log(TAG, "setSoftInputVisiable imeOptions:{?} isVisiable:{?} displayId:{?}", new Object[]{Integer.valueOf(i), Boolean.valueOf(z), Integer.valueOf(i2)});
        // Option 60001 is read on the calling thread at call time, so a change after this line
        // does not affect the queued task.
        final ChannelService.OptionalValue optionalValue = ChannelManager.getInstance().getOptionalValue(60001);
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Showing is skipped only when option 60001 is set and the display check does not pass
                    if (!optionalValue.hasValue() || i2 == 1002 || DisplayController.getInstance().checkDisplay(i2) || !z) {
                        InputWrapperManager.getInstance().showSystemInputMethod(i, z, i2);
                    }
                } catch (Exception e) {
                    Logger.logException(AndroidSoftkeyboard.TAG, e.getMessage(), e, new Object[0]);
                }
            }
        });
        return 0;
    }

    /**
     * Display-scoped form of setInputContent(String).
     */
    public static void setInputContent(final String str, final int i) {
        Logger.log(TAG, "setInputContent :content={?},displayId={?}", new Object[]{str, Integer.valueOf(i)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setInputContentForDisplay(str, i);
            }
        });
    }

    public static void setKeyboardType(final int i, final int i2) {
        Logger.log(TAG, "setKeyboardType :{?},displayId={?}", new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setKeyboardTypeForDisplay(i, i2);
            }
        });
    }

    public static void setMaxTextLenght(final int i, final int i2) {
        Logger.log(TAG, "setMaxTextLenght :{?},displayId={?}", new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                InputWrapperManager.getInstance().setMaxTextLengthForDisplay(i, i2);
            }
        });
    }
}
