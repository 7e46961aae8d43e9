/*
 * Sends soft-keyboard commands to per-display InputMethodWrapper objects and tracks which wrapper
 * is current. Whether multi-screen mode is on is read once from FuncConfig. In multi-screen mode
 * each display id gets its own lazily created wrapper. Otherwise showSystemInputMethod keeps
 * reusing one current wrapper, and an InputState records content, cursor, keyboard type and max
 * length so a later show can replay them. The ForDisplay methods switch currentWrapper to the
 * target display and apply the change without touching that state. The plain setters write the
 * state and forward to whatever wrapper is current.
 */
package unnamed;

import android.util.SparseArray;

import com.autonavi.amapauto.jni.AndroidSoftkeyboard;

public class InputWrapperManager {
    /**
     * Fixed for the life of the instance; it decides how show and hide pick their wrapper and
     * which native status call is made.
     */
    public boolean multiScreen;
    /**
     * Keyed by display id; new entries are added only by getInputMethodWrapper.
     */
    public SparseArray<InputMethodWrapper> wrappers = new SparseArray<>();
    /**
     * Null until a ForDisplay call or showSystemInputMethod assigns it; the plain setters,
     * selectAll and unRegisterActivity act only on this wrapper.
     */
    public InputMethodWrapper currentWrapper;
    /**
     * Holds the last values from the plain setters; cleared on every hide and, in single-screen
     * mode, on a show request with isShow false.
     */
    public InputState state = new InputState();
    public int imeHeight = 0;
    public int displayMode = 0;

    /**
     * Serializes the look-up-or-create step so two threads asking for the same display get one
     * wrapper.
     */
    public final Object lock = new Object();

    public InputWrapperManager() {
        // Defaults to single-screen when the config key is absent.
        multiScreen = FuncConfig.getInstance().getBoolean(FuncConfig.isSupportMultiscreenInputKey, false);
    }

    public static InputWrapperManager getInstance() {
        return SingletonHolder.get();
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Window insets (px) of the map screen, kept for placing the keyboard's input view.
     */
    public int topInset = 0;
    public int bottomInset = 0;

    public void setTopInset(int inset) {
        this.topInset = inset;
    }

    public void setBottomInset(int inset) {
        this.bottomInset = inset;
    }

    /** The top inset: the status bar above the map screen. */
    public int getStatusBarHeight() {
        return topInset;
    }

    /** The bottom inset, which also shrinks the visible frame without a keyboard. */
    public int getHeightOffset() {
        return bottomInset;
    }

    /**
     * When set, the input view's layout listener is registered only while the keyboard is shown;
     * by default it stays registered from initSoftInput on.
     */
    public boolean listenLayoutOnShow;

    public boolean isListenLayoutOnShow() {
        return listenLayoutOnShow;
    }

    public static class SingletonHolder {
        /**
         * Built when the holder class is first touched, that is on the first getInstance call.
         */
        public static final InputWrapperManager INSTANCE = new InputWrapperManager();

        public static InputWrapperManager get() {
            return INSTANCE;
        }
    }

    /**
     * Never returns null: a missing display id gets a new wrapper, stored so later calls reuse it.
     */
    public final InputMethodWrapper getInputMethodWrapper(int displayId) {
        synchronized (lock) {
            Logger.debug("InputWrapperManager", "getInputMethodWrapper displayId={?}", displayId);
            InputMethodWrapper wrapper = wrappers.get(displayId);
            if (wrapper == null) {
                wrapper = new InputMethodWrapper(displayId);
                wrappers.put(displayId, wrapper);
            }
            return wrapper;
        }
    }

    public void setEditTextSelection(int start, int end) {
        Logger.debug("InputWrapperManager", "setEditTextSelection ");
        if (currentWrapper != null) {
            currentWrapper.setSelection(start, end);
        }
    }

    public void setEditTextSelectionForDisplay(int start, int end, int displayId) {
        Logger.debug("InputWrapperManager", "setEditTextSelection displayId={?}", displayId);
        InputMethodWrapper inputMethodWrapper = getInputMethodWrapper(displayId);
        currentWrapper = inputMethodWrapper;
        if (inputMethodWrapper != null) {
            inputMethodWrapper.setSelection(start, end);
        }
    }

    /**
     * In single-screen mode the first wrapper created here stays current whatever displayId later
     * calls pass. In multi-screen mode the wrapper for displayId becomes current, and a different
     * previous one is hidden first. For example, showing on display 1 while display 0 is current
     * hides wrapper 0 before showing wrapper 1.
     */
    public synchronized void showSystemInputMethod(int imeOptions, boolean isShow, int displayId) {
        if (!multiScreen) {
            if (currentWrapper == null) {
                currentWrapper = new InputMethodWrapper(displayId);
            }
        } else {
            InputMethodWrapper inputWrapper = getInputMethodWrapper(displayId);
            if (currentWrapper != null && inputWrapper != currentWrapper) {
                // 只有前一个InputWrapper不为空的情况下，才关闭
                Logger.debug("InputWrapperManager", "hide pre inputWrapper:{?}", currentWrapper);
                currentWrapper.hideSoftInput();
            }
            currentWrapper = inputWrapper;
        }
        // Only single-screen mode uses the stored state: a hide clears it and a show pushes it
        // into the wrapper.
        if (!multiScreen) {
            if (!isShow) {
                state.reset();
            } else {
                // Done before setSoftInputVisible so the wrapper already holds the stored text,
                // limit, type and cursor when it becomes visible.
                applyStateTo(currentWrapper);
            }
        }
        // currentWrapper cannot be null here, since both branches above assign it when it is
        // missing.
        currentWrapper.setSoftInputVisible(imeOptions, isShow);
        Logger.debug("InputWrapperManager", "showSystemInputMethod isSupportMutli:{?} imeOptions:{?} isShow:{?} displayId:{?} lastInputWrapper:{?}", multiScreen, imeOptions, isShow, displayId, currentWrapper);
    }

    public void setInputContent(String content) {
        Logger.debug("InputWrapperManager", "setInputContent :{?}", content);
        // Stored even when no wrapper is current, so a later single-screen show still replays it.
        state.content = content;
        if (currentWrapper != null) {
            currentWrapper.setText(content);
        }
    }

    public void setInputContentForDisplay(String content, int displayId) {
        Logger.debug("InputWrapperManager", "setInputContent :{?}", content);
        InputMethodWrapper inputMethodWrapper = getInputMethodWrapper(displayId);
        // Makes this display current, so later plain setters also go to it.
        currentWrapper = inputMethodWrapper;
        if (inputMethodWrapper != null) {
            inputMethodWrapper.setText(content);
        }
    }

    /**
     * Text is applied before the cursor, so the cursor position refers to the restored text.
     */
    public final void applyStateTo(InputMethodWrapper targetWrapper) {
        targetWrapper.setText(state.content);
        targetWrapper.setMaxTextLength(state.maxTextLength);
        targetWrapper.setKeyboardType(state.keyboardType);
        targetWrapper.setEditTextSelection(state.cursorPosition);
    }

    public void setSystemInputStatus(boolean isShow, int displayId) {
        Logger.debug("InputWrapperManager", "setSystemInputStatus isShow:{?} displayId:{?}", isShow, displayId);
        // Reports visibility to the native side, with the display id passed only in multi-screen
        // mode.
        if (!multiScreen) {
            AndroidSoftkeyboard.setSystemInputStatus(isShow);
        } else {
            AndroidSoftkeyboard.setMultiScreenInputStatus(isShow, displayId);
        }
    }

    public int getImeHeight() {
        return imeHeight;
    }

    public void hideSoftInputForDisplay(int displayId) {
        // State is cleared in both modes, so stored values do not survive a hide.
        state.reset();
        if (multiScreen) {
            Logger.debug("InputWrapperManager", "hideSoftInput displayId={?}", displayId);
            // A plain get, not getInputMethodWrapper, so hiding a display that never had a wrapper
            // creates nothing.
            InputMethodWrapper inputMethodWrapper = wrappers.get(displayId);
            if (inputMethodWrapper != null) {
                inputMethodWrapper.hideSoftInput();
            }
        } else if (currentWrapper != null) {
            currentWrapper.hideSoftInput();
        }
    }

    public void setEditTextSelectionByDisplayId(int i, int displayId) {
        Logger.debug("InputWrapperManager", "setEditTextSelectionByDisplayId :{?},displayId={?}", i, displayId);
        InputMethodWrapper inputMethodWrapper = getInputMethodWrapper(displayId);
        currentWrapper = inputMethodWrapper;
        if (inputMethodWrapper != null) {
            inputMethodWrapper.setEditTextSelection(i);
        }
    }

    public void hideSoftInput() {
        Logger.debug("InputWrapperManager", "hideSoftInput");
        // Uses display 0 as the default display.
        hideSoftInputForDisplay(0);
    }

    public void selectAllForDisplay(int displayId) {
        Logger.debug("InputWrapperManager", "selectAll displayId={?}", displayId);
        InputMethodWrapper inputMethodWrapper = getInputMethodWrapper(displayId);
        currentWrapper = inputMethodWrapper;
        if (inputMethodWrapper != null) {
            inputMethodWrapper.selectAll();
        }
    }

    public void setKeyboardTypeForDisplay(int i, int displayId) {
        Logger.debug("InputWrapperManager", "setKeyboardType :{?},displayId={?}", i, displayId);
        InputMethodWrapper inputMethodWrapper = getInputMethodWrapper(displayId);
        currentWrapper = inputMethodWrapper;
        if (inputMethodWrapper != null) {
            inputMethodWrapper.setKeyboardType(i);
        }

    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public void setMaxTextLengthForDisplay(int i, int displayId) {
        Logger.debug("InputWrapperManager", "setMaxTextLenght :{?},displayId={?}", i, displayId);
        InputMethodWrapper inputMethodWrapper = getInputMethodWrapper(displayId);
        currentWrapper = inputMethodWrapper;
        if (inputMethodWrapper != null) {
            inputMethodWrapper.setMaxTextLength(i);
        }
    }

    public boolean isMultiScreen() {
        return multiScreen;
    }

    public void selectAll() {
        Logger.debug("InputWrapperManager", "selectAll ");
        if (currentWrapper != null) {
            currentWrapper.selectAll();
        }
    }

    public void setCursorPosition(int curPos) {
        Logger.debug("InputWrapperManager", "setEditTextSelection :{?}", curPos);
        state.cursorPosition = curPos;
        if (currentWrapper != null) {
            currentWrapper.setEditTextSelection(curPos);
        }
    }

    /**
     * Only the current wrapper is hidden and destroyed; other stored wrappers and the
     * currentWrapper reference are left as they are.
     */
    public void unRegisterActivity() {
        Logger.debug("InputWrapperManager", "unRegisterActivity ");
        if (currentWrapper != null) {
            currentWrapper.hideSoftInput();
            currentWrapper.onDestroy();
        }
    }

    public void setKeyboardType(int t) {
        Logger.debug("InputWrapperManager", "setKeyboardType :{?}", t);
        state.keyboardType = t;
        if (currentWrapper != null) {
            currentWrapper.setKeyboardType(t);
        }
    }

    public void setMaxTextLength(int i) {
        Logger.debug("InputWrapperManager", "setMaxTextLenght :{?}", i);
        state.maxTextLength = i;
        if (currentWrapper != null) {
            currentWrapper.setMaxTextLength(i);
        }
    }

    /**
     * Only stored here for getImeHeight to return.
     */
    public void setImeHeight(int height) {
        imeHeight = height;
    }

}
