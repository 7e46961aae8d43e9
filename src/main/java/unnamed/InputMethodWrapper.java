/*
 * Drives the system soft keyboard for a native keyboard session by placing a hidden 1x1
 * transparent CustomEditText in the host activity's content view, focusing it and asking
 * InputMethodManager to show the IME. A show runs setSoftInputVisible, then initSoftInput (finds
 * the decor and content views and may attach the layout listener), then showSoftInput, which calls
 * initEditText to build the field from the stored type, text, length and cursor. hideSoftInput
 * reports the hide, detaches the listener in listen-on-show mode, hides the IME and discards the
 * field. Typed text, cursor moves and editor actions flow back to AndroidSoftkeyboard, and a
 * global layout listener infers keyboard visibility from the shrinking visible frame.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.autonavi.amapauto.jni.AndroidSoftkeyboard;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;

import java.util.concurrent.atomic.AtomicBoolean;

public class InputMethodWrapper {

    private static final String LOG_TAG = "InputMethodWrapper";

    /**
     * Sentinel meaning no requested cursor position; focusRunnable skips cursor placement on it,
     * while selectionRunnable clamps it to 0.
     */
    private static final int EMPTY_TEXT_SELECTION = -1;

    /**
     * Window decor view whose visible display frame the layout listener measures; set by
     * initSoftInput and cleared by onDestroy.
     */
    public View decorView;

    public View.OnKeyListener keyListener;
    public Runnable selectionRunnable;
    public Runnable focusRunnable;

    /**
     * The activity's android.R.id.content container, which hosts the hidden field and the layout
     * listener; a null value makes setSoftInputVisible run initSoftInput again.
     */
    public ViewGroup rootView;
    /**
     * The hidden input field, null between sessions; most setters then only store their value so
     * initEditText can apply it to the next field.
     */
    public CustomEditText customEditText;

    /**
     * Key passed to ChannelManager to look up the host activity, so every view operation depends
     * on that activity still being registered.
     */
    public int inputAttachId;

    /**
     * Pending field settings; removeEditText resets them to these defaults after each session, and
     * a maxTextLength of 0 means no limit is applied.
     */
    public int keyboardType = InputType.TYPE_CLASS_TEXT;
    public String content;
    public int maxTextLength;
    public int textSelection = EMPTY_TEXT_SELECTION;

    /**
     * Visibility last reported through onSoftInputStatusChanged; hideSoftInput reads it to avoid
     * repeating a hide report when channel value 60001 is present.
     */
    public AtomicBoolean softInputStatus = new AtomicBoolean(false);

    /**
     * Visibility last inferred by the layout listener; callbacks fire only when a new measurement
     * differs from it.
     */
    public boolean keyboardShowing;

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Generation counter for the delayed listener re-add in showSoftInput: a later show or hide
     * bumps it, so a stale pending add sees a mismatch and does nothing. Example: a show sets it
     * to 5 and posts; a hide within 60 ms makes it 6; the runnable compares 5 with 6 and skips.
     */
    private volatile int layoutListenerToken;

    public InputMethodWrapper(int inputAttachId) {
        this.inputAttachId = inputAttachId;

        this.softInputEventCall = new SoftInputEventCall() {
            @Override
            public void onSoftInputStatusChanged(boolean changeStatus) {
                // Recorded before forwarding so that hideSoftInput can tell whether a shown state
                // is still outstanding.
                softInputStatus.set(changeStatus);
                Logger.log(LOG_TAG, "ISoftInputEventCall changeStatus:{?}", changeStatus);
                getKeyboardHelper().setSystemInputStatus(changeStatus, inputAttachId);
            }

            @Override
            public boolean onEditorAction() {
                Logger.log(LOG_TAG, "ISoftInputEventCall onEditorAction");
                // The native result decides whether the editor action counts as consumed.
                return AndroidSoftkeyboard.onEditorAction();
            }
        };

        this.softInputContentCall = new SoftInputContentCall() {
            @Override
            public void onContentUpdate(String content) {
                Logger.log(LOG_TAG, "updateContent content:{?}", content);
                // Content updates with no live field are dropped; the cursor start is converted
                // with toHmiSelection before text and cursor go to native code together.
                if(customEditText != null){
                    AndroidSoftkeyboard.sendSoftInputContent(content,
                            customEditText.toHmiSelection(customEditText.getSelectionStart()));
                }
            }
        };

        // Posted by setEditTextSelection so the cursor is placed on the view's queue; it clamps
        // textSelection into 0..length, then reports the text and converted cursor to native code.
        // Example: with 5 characters, textSelection 9 puts the cursor at 5 and textSelection -1
        // puts it at 0.
        selectionRunnable = new Runnable() {
            @Override
            public void run() {
                if (customEditText == null) {
                    return;
                }

                int cSize = customEditText.getText().length();
                Logger.log(LOG_TAG, "setEditTextSelection contentSize={?} textSelection:{?}", cSize, textSelection);
                if (textSelection > cSize) {
                    customEditText.setTransformSelection(cSize);
                } else {
                    int moveCursorPosition = Math.max(0, textSelection);
                    customEditText.setTransformSelection(moveCursorPosition);

                }
                // Reads the selection back from the field instead of reusing textSelection, so the
                // report carries the clamped position.
                int hmiPos = customEditText.toHmiSelection(customEditText.getSelectionStart());
                AndroidSoftkeyboard.sendSoftInputContent(customEditText.getText().toString(), hmiPos);
            }
        };

        // Delegates IME actions to the native side through softInputEventCall; a null callback
        // leaves the action unconsumed.
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.log(LOG_TAG, "onEditorAction actionId:{?} event.keyCode:{?}", actionId,
                        event == null ? null : event.getKeyCode());
                return softInputEventCall != null && softInputEventCall.onEditorAction();
            }
        };

        // Reacts only to key-down events on the hidden field and always returns false, so the
        // field still processes every key itself.
        keyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (customEditText != null) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int event_keyCode = event.getKeyCode();
                        Logger.log(LOG_TAG, "OnKeyListener KeyEvent Code:" + event_keyCode);
                        // Delete on an empty field changes no text, so the native side is told
                        // directly through nativeClickDelKeyOnEmpty.
                        if (event_keyCode == KeyEvent.KEYCODE_DEL) {
                            String editText = customEditText.getText().toString();
                            if (TextUtils.isEmpty(editText)) {
                                Logger.log(LOG_TAG, "OnKeyListener EditText getText is null");

                                AndroidSoftkeyboard.nativeClickDelKeyOnEmpty();
                            }

                        }

                        // The flag is read on every key-down; when it is off, arrow and Home/End
                        // keys move the cursor without any report to native code from here.
                        boolean isSupportInputSelectionMoveKey = FuncConfig.getInstance().getBoolean(
                                FuncConfig.isSupportInputSelectionMoveKey, false);
                        if (isSupportInputSelectionMoveKey) {
                            moveCursorForKey(event_keyCode);
                        }
                    }
                }
                return false;
            }
        };

        // Infers keyboard visibility from how much of the root height the visible window frame
        // lacks, minus an offset. Example: root 1080, visible frame 680 and no offset give 400;
        // with a status bar height of 40 that counts as showing.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (decorView == null) {
                    return;
                }
                //判断窗口可见区域大小
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int keyboardSize;
                //屏幕高度的差值为应用布局的画面高度和 状态栏高度的和  减去   窗口可视区域高度
                if (GAdaAndroid.isInDysmorphismState()) {
                    keyboardSize = rootView.getHeight()
                            - (rect.bottom - rect.top)
                            - AndroidAdapterConfiger.jniGetIntValue(30002);
                } else {
                    if (InputWrapperManager.getInstance().getHeightOffset() > 0) {
                        keyboardSize = rootView.getHeight()
                                - (rect.bottom - rect.top)
                                - InputWrapperManager.getInstance().getHeightOffset();
                    } else {
                        keyboardSize = rootView.getHeight()
                                - (rect.bottom - rect.top);
                    }
                }

                // 视图显示高度大于原来的高度时 软件盘呼出
                boolean nowState = keyboardSize > InputWrapperManager.getInstance().getStatusBarHeight();
                // Acting only on a change keeps repeated layout passes from re-sending the same
                // state; a detected hide runs the full hideSoftInput teardown, which also removes
                // the field.
                if (nowState != keyboardShowing) {
                    keyboardShowing = nowState;
                    Logger.log(LOG_TAG, "status change SoftKeyboard:{?}", keyboardShowing);
                    if (!keyboardShowing) {
                        // 隐藏软键盘
                        hideSoftInput();
                    } else {
                        // 显示软键盘
                        if (softInputEventCall != null) {
                            softInputEventCall.onSoftInputStatusChanged(keyboardShowing);
                        }
                    }
                }
                Logger.log(LOG_TAG, "keyboard Size: {?} & StatusBarHeight:{?} & showstatus:{?}", keyboardSize,
                        InputWrapperManager.getInstance().getStatusBarHeight(), nowState);
            }
        };

        // Posted by initEditText so focus is requested once the new field is attached; it adds the
        // app-from extras, shows the IME, then places the cursor unless textSelection is still the
        // -1 sentinel, clamping into 0..length like selectionRunnable but without reporting to
        // native code.
        this.focusRunnable = new Runnable() {
            @Override
            public void run() {
                if (customEditText != null) {
                    Logger.log(LOG_TAG, "CustomEditText.post requestFocus result is " + customEditText.requestFocus());
                    addAppFromExtras();
                    showSystemKeyboard(customEditText);

                    if (textSelection != EMPTY_TEXT_SELECTION) {

                        Logger.log(LOG_TAG, "initEditText mTextSelection:{?}", textSelection);
                        int cSize = customEditText.getText().length();
                        if (textSelection > cSize) {
                            customEditText.setTransformSelection(cSize);
                        } else {
                            // 输入框刚显示，为了确保能够获取到焦点
                            int moveCursorPosition = Math.max(0, textSelection);
                            customEditText.setTransformSelection(moveCursorPosition);
                        }
                    }
                }
            }
        };

    }

    /**
     * Shared manager supplying the status bar height, the height offset, the listen-on-show mode
     * and the system input status sink.
     */
    public static InputWrapperManager getKeyboardHelper() {
        return InputWrapperManager.getInstance();
    }

    /**
     * Maps navigation keys to a cursor index and routes it through setEditTextSelection, which
     * stores and reports it. Up and down reapply the stored textSelection; left and right step one
     * from the current start, clamped to 0..length. Example: start 3 in 5 characters gives 2 for
     * left and 4 for right; start 5 stays 5 for right.
     */
    public final void moveCursorForKey(int event_keyCode) {
        switch (event_keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN: //下
            case KeyEvent.KEYCODE_DPAD_UP: //上
                setEditTextSelection(textSelection);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT: //左
                int moveCursorPosition = Math.max(customEditText.getSelectionStart() - 1, 0);
                setEditTextSelection(moveCursorPosition);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: //右
                int contentLength = customEditText.getText().toString().length();
                int moveCursorPosition1 = Math.min(customEditText.getSelectionStart() + 1, contentLength);
                setEditTextSelection(moveCursorPosition1);
                break;
            case KeyEvent.KEYCODE_MOVE_HOME:
                setEditTextSelection(0);
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                int cLength = customEditText.getText().toString().length();
                setEditTextSelection(cLength);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the text so a field created later starts with it; a live field is updated at once.
     */
    public void setText(String input) {
        this.content = input;

        if (customEditText != null) {
            Logger.log(LOG_TAG, "mCustomEditText={?},setText={?}", customEditText, input);
            customEditText.setText(input);
        }
    }

    /**
     * Applies only to a live field and leaves textSelection unchanged, so a later up or down key
     * moves the cursor back to the stored position.
     */
    public void setSelection(int start, int stop) {
        if (customEditText != null) {
            customEditText.setSelection(start, stop);
        }
    }

    /**
     * Entry point for showing or hiding; both need the host activity to still be registered.
     * Showing initialises the root lazily and stops if it still could not be found, so from here
     * showSoftInput only runs with a root view.
     */
    public void setSoftInputVisible(int imeOptions, boolean isShow) {
        Activity hostActivity = getHostActivity();
        if (hostActivity == null) {
            Logger.log(LOG_TAG, "inputMethodWrapper hostActivity is null");
            return;
        }
        Logger.log(LOG_TAG, "showSystemInputMethod imeOptions:{?} isShow:{?}", imeOptions, isShow);

        if (!isShow) {
            hideSoftInput();
            return;
        }

        if (rootView == null) {
            initSoftInput();
        }
        if (rootView == null) {
            Logger.log(LOG_TAG, "showSystemInputMethod show rootView not init");
            return;
        }

        showSoftInput(imeOptions);
    }

    /**
     * Stores the index before posting so selectionRunnable reads it when it runs; with no field
     * the index is kept for the focusRunnable of the next field.
     */
    public void setEditTextSelection(int textSelection) {
        this.textSelection = textSelection;
        if (customEditText != null) {
            customEditText.post(selectionRunnable);
        } else {
            Logger.log(LOG_TAG, "setEditTextSelection mCustomEditText is null");
        }
    }

    /**
     * With no live field the type is only stored and applied by initEditText.
     */
    public void setKeyboardType(int inputType) {
        this.keyboardType = inputType;
        if (customEditText != null) {
            customEditText.setInputType(keyboardType);
        }
    }

    public SoftInputEventCall softInputEventCall;
    public SoftInputContentCall softInputContentCall;

    public TextView.OnEditorActionListener editorActionListener;

    /**
     * Ends a session: reports the hide, stops listening to layouts in listen-on-show mode, hides
     * the IME and removes the field. It runs both for callers and from the layout listener when it
     * sees the keyboard close.
     */
    public void hideSoftInput() {
        Logger.log(LOG_TAG, "hideSoftInput ");
        if (softInputEventCall != null) {
            // When channel value 60001 is present, a hide is reported only if the last report was
            // a show, so repeated hides do not repeat the report; otherwise every hide is
            // reported.
            if (ChannelManager.getInstance().getOptionalValue(60001).hasValue()) {
                // only notify when the soft input is currently reported as shown
                if (softInputStatus.get()) {
                    softInputEventCall.onSoftInputStatusChanged(false);
                }
            } else {
                // always notify
                softInputEventCall.onSoftInputStatusChanged(false);
            }
        }

        if (getKeyboardHelper().isListenLayoutOnShow()) {
            // Cancel listener for monitoring system keyboard disappearance
            boolean notifySystemKeyboardHiddenKey = FuncConfig.getInstance().getBoolean(
                    FuncConfig.notifySystemKeyboardHiddenKey, true);
            if (rootView != null && notifySystemKeyboardHiddenKey) {
                // Resetting keyboardShowing and bumping the token make the next show start from
                // hidden and cancel a re-add still waiting in showSoftInput.
                keyboardShowing = false;
                layoutListenerToken++;
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                Logger.log(LOG_TAG, "hideSoftInput removeOnGlobalLayoutListener");
            }
        }


        if (customEditText != null) {
            // hide software keyboard
            hideSystemKeyboard(customEditText);
            // Removing the field also clears the pending settings, so the next show starts from
            // defaults.
            removeEditText();
        }
    }

    /**
     * Builds a fresh field from the stored type, text, IME options and length limit, wires the
     * callbacks and attaches it to rootView; rootView must already have been set by initSoftInput.
     */
    public final void initEditText(int imeOptions) {
        Activity hostActivity = getHostActivity();
        if (hostActivity == null) {
            return;
        }

        customEditText = new CustomEditText(hostActivity);
        customEditText.setInputType(keyboardType);

        if (content != null) {
            customEditText.setText(content);
        }

        customEditText.setImeOptions(imeOptions);

        if (maxTextLength > 0) {
            customEditText.setMacTextLenght(maxTextLength);
        }

        customEditText.setSoftInputContent(softInputContentCall);
        customEditText.setOnEditorActionListener(editorActionListener);
        customEditText.setOnKeyListener(keyListener);

        //focus must be delayed
        customEditText.post(focusRunnable);

        Logger.log(LOG_TAG, "initEditText info mCustomEditText={?},mKeyboardType={?},mInputContent={?}," +
                        "mSoftInputContent={?},mMaxTextLenght={?}",
                customEditText, keyboardType, content, softInputContentCall, maxTextLength);

        // The field is 1 pixel square with a transparent background; a FrameLayout root gets its
        // own params type, and both types carry margins.
        ViewGroup.MarginLayoutParams layoutParams = null;
        if (rootView instanceof FrameLayout) {

            layoutParams = new FrameLayout.LayoutParams(1, 1);
        } else {
            layoutParams = new ViewGroup.MarginLayoutParams(1, 1);
        }
        // Offset the 1x1 input box by the screen's top inset
        if (DysmorphismInfoProvider.getInstance().getInfo().hasInsets()) {
            // Example: a top inset of 80 gives topMargin 84; without insets a status bar of 40
            // gives topMargin 44 and leftMargin 4; with neither, both margins stay 0.
            layoutParams.topMargin = DysmorphismInfoProvider.getInstance().getInfo().getTopOffset() + 4;
            layoutParams.leftMargin = DysmorphismInfoProvider.getInstance().getInfo().getLeftOffset() + 4;
        } else if (InputWrapperManager.getInstance().getStatusBarHeight() > 0) {
            layoutParams.topMargin = InputWrapperManager.getInstance().getStatusBarHeight() + 4;
            layoutParams.leftMargin = 4;
        }
        Logger.log(LOG_TAG, "initEditText,mRootView={?},layoutParams,topMargin={?},leftMargin={?}",
                rootView, layoutParams.topMargin, layoutParams.leftMargin);

        customEditText.setLayoutParams(layoutParams);
        customEditText.setBackgroundResource(android.R.color.transparent);
        // The field is attached only here, so the earlier post of focusRunnable runs after
        // attachment.
        rootView.addView(customEditText);
    }

    /**
     * Null once the activity for inputAttachId is no longer registered; setSoftInputVisible,
     * initEditText and initSoftInput return early on null.
     */
    public final Activity getHostActivity() {
        return ChannelManager.getInstance().getInputAttachActivity(inputAttachId);
    }

    /**
     * Looks up the decor and content views; in the default mode the layout listener is attached
     * here each time the root is looked up, while listen-on-show mode attaches it per show in
     * showSoftInput. Exceptions are logged, leaving rootView null if the lookup itself failed.
     */
    public final void initSoftInput() {
        Activity hostActivity = getHostActivity();
        if (hostActivity == null) {
            Logger.log(LOG_TAG, "initSoftInput hostActivity is null");
            return;
        }
        try {
            decorView = hostActivity.getWindow().getDecorView();
            rootView = (ViewGroup) decorView.findViewById(android.R.id.content);

            if (!getKeyboardHelper().isListenLayoutOnShow()) {
                boolean notifySystemKeyboardHiddenKey = FuncConfig.getInstance().getBoolean(
                        FuncConfig.notifySystemKeyboardHiddenKey, true);
                if (notifySystemKeyboardHiddenKey) {
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                    Logger.log(LOG_TAG, "initSoftInput addOnGlobalLayoutListener");
                }

            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e.getMessage(), e);
        }
    }

    /**
     * Detaches the layout listener under the same config flag and drops both views, so the next
     * show looks them up again; the field itself is not removed here.
     */
    public void onDestroy() {

        if (rootView != null) {
            if (FuncConfig.getInstance().getBoolean(FuncConfig.notifySystemKeyboardHiddenKey, true)) {
                Logger.log(LOG_TAG, "onDestory removeOnGlobalLayoutListener");
                // removeOnGlobalLayoutListener exists from API 16; older releases only offer the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= 16) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                } else {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
                }
            }
        }

        rootView = null;
        decorView = null;
    }

    /**
     * Resets the pending settings, cancels queued focus and selection runnables so they cannot act
     * on the discarded field, then detaches it; the field is expected to still have a parent here.
     */
    public final void removeEditText() {
        Logger.log(LOG_TAG, "removeEditText");
        this.keyboardType = InputType.TYPE_CLASS_TEXT;
        this.maxTextLength = 0;
        this.content = null;
        this.textSelection = EMPTY_TEXT_SELECTION;

        if (customEditText != null) {
            Logger.log(LOG_TAG, "removeEditText");
            customEditText.removeCallbacks(focusRunnable);
            customEditText.removeCallbacks(selectionRunnable);
            ViewGroup baseCustomEditText = (ViewGroup) customEditText.getParent();
            baseCustomEditText.removeView(customEditText);

            customEditText = null;
        }
    }

    /**
     * A positive limit replaces the field's filters with a single LengthFilter; zero or negative
     * only updates the stored value, and with no field initEditText applies it later.
     */
    public void setMaxTextLength(int inputMaxLength) {
        this.maxTextLength = inputMaxLength;
        if (inputMaxLength > 0 && customEditText != null) {
            InputFilter[] filtersList = {new InputFilter.LengthFilter(maxTextLength)};
            customEditText.setFilters(filtersList);
        }
    }

    /**
     * Resetting textSelection to the sentinel stops a pending focusRunnable from moving the cursor
     * and collapsing the selection.
     */
    public void selectAll() {
        if (customEditText != null) {
            customEditText.selectAll();
            this.textSelection = EMPTY_TEXT_SELECTION;
        }
    }

    /**
     * Creates the field if needed, then focuses it and shows the IME straight away; the posted
     * focusRunnable repeats the focus and show once the view queue runs.
     */
    public final void showSoftInput(int imeOptions) {
        if (customEditText == null) {
            initEditText(imeOptions);
        }

        if (getKeyboardHelper().isListenLayoutOnShow()) {
            boolean notifySystemKeyboardHiddenKey = FuncConfig.getInstance().getBoolean(
                    FuncConfig.notifySystemKeyboardHiddenKey, true);
            if (rootView != null && notifySystemKeyboardHiddenKey) {
                // Re-add the layout listener after a short delay
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                // The token ties this delayed add to the current show; a later show or hide bumps
                // it and cancels the add, and the earlier removal keeps the listener from being
                // registered twice.
                final int token = ++layoutListenerToken;
                HandlerUtils.getThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads rootView when it runs, since onDestroy may have cleared it in the
                        // meantime.
                        ViewGroup root = rootView;
                        if (token == layoutListenerToken && root != null) {
                            root.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                        }
                    }
                }, 60);
                Logger.log(LOG_TAG, "showSoftInput addOnGlobalLayoutListener");
            }
        }

        // The parent check skips showing when initEditText could not create and attach a field.
        if (customEditText != null && null != customEditText.getParent()) {
            Logger.log(LOG_TAG, "showSoftInput null != mCustomEditText");
            customEditText.setImeOptions(imeOptions);
            Logger.log(LOG_TAG, "CustomEditText requestFocus result is " + customEditText.requestFocus());
            addAppFromExtras();

            showSystemKeyboard(customEditText);

        }
    }

    /**
     * Copies one key/value string pair from the Bundle held in channel value 60000 into the
     * field's input extras, which the IME receives with the editor info; it needs a live field and
     * runs before each show.
     */
    public final void addAppFromExtras() {
        Bundle extras = customEditText.getInputExtras(true);
        ChannelService.OptionalValue optionalValueAppFrom = ChannelManager.getInstance().getOptionalValue(60000);
        if (optionalValueAppFrom != null) {
            Bundle bundle = (Bundle) optionalValueAppFrom.getValue();
            if (bundle != null) {
                String appFromKey = bundle.getString("appFromKey");
                String appFromVal = bundle.getString("appFromVal");
                Logger.log(LOG_TAG, "appFromKey " + appFromKey + " appFromVal " + appFromVal);
                extras.putString(appFromKey, appFromVal);
                Logger.log(LOG_TAG, "extras " + extras);
            }
        }
    }

    /**
     * Hides by the application window token; failures are logged and ignored.
     */
    public static void hideSystemKeyboard(View view) {
        Logger.log(LOG_TAG, "hideSystemKeyboard");
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e.getMessage(), e);
        }
    }

    /**
     * Asks for a normal show and, when channel boolean 10038 is set, also toggles with
     * SHOW_FORCED; the result of the first request is only logged, and failures are logged and
     * ignored.
     */
    public static void showSystemKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean systemKeyboardDisplayResult = inputMethodManager.showSoftInput(view, 0);
            Logger.log(LOG_TAG, "CustomEditText soft keyboard display result " + systemKeyboardDisplayResult);
            boolean showForced = ChannelManager.getInstance().getBooleanValue(10038);
            Logger.log(LOG_TAG, "showSystemKeyboard isShowForced:{?}", showForced);
            if(showForced){
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            Logger.log(LOG_TAG, "showSystemKeyboard");
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e.getMessage(), e);
        }
    }

    /**
     * Callbacks for visibility changes and IME editor actions; the constructor installs one that
     * forwards to InputWrapperManager and AndroidSoftkeyboard.
     */
    public interface SoftInputEventCall {
        void onSoftInputStatusChanged(boolean changeStatus);

        boolean onEditorAction();
    }

    /**
     * Handed to each field through setSoftInputContent; the constructor's implementation forwards
     * the new text together with the converted cursor.
     */
    public interface SoftInputContentCall {
        void onContentUpdate(String content);
    }

}
