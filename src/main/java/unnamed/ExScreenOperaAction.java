/*
 * Carries one external-screen operation (operate type, window id, mode), built from an Intent or a
 * protocol model, applies it to the matching screen and then reports it back through
 * sendOperateNotification. execute first resumes or pauses the widget screen when it is an AIDL
 * internal widget with the same id. It then looks the window up in MultiScreenManager and,
 * depending on focus and render state, pauses that screen, queues operateScreen as a pending task,
 * or calls operateScreen at once. operateScreen hands the event to the screen with
 * operationListener, whose callback sends the notification, or it notifies directly when there is
 * no screen or the type is 9. The nested WakeupCallback forwards wake-up ids from a
 * VoiceWakeupEngine only while the engine is marked started, and keeps that started flag in step
 * with the init callbacks.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.adapter.internal.widget.AutoSimilarWidgetService;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.extscreen.ExScreenOperaModel;
import com.autonavi.amapauto.vr.WakeUp;

public class ExScreenOperaAction extends BaseAction {
    /**
     * -1 marks an unset value, and execute returns early while operateType is -1; the delayed
     * runnable in operationListener reads these fields when it runs, not when it was posted.
     */
    public int operateType = -1;
    public int screenWindow = -1;
    public int screenMode = -1;

    /**
     * All three fields stay -1 here, so execute does nothing unless operateType is assigned
     * afterwards.
     */
    public ExScreenOperaAction() {
    }

    /**
     * The three extras are read only when EXTSCREEN_OPERATE_TYPE is present. Otherwise all fields
     * stay -1, and execute then returns without doing anything.
     */
    public ExScreenOperaAction(Intent intent) {
        if (intent.hasExtra("EXTSCREEN_OPERATE_TYPE")) {
            this.operateType = intent.getIntExtra("EXTSCREEN_OPERATE_TYPE", -1);
            this.screenWindow = intent.getIntExtra("EXTSCREEN_WINDOW_INFO", -1);
            this.screenMode = intent.getIntExtra("EXTSCREEN_MODE_INFO", -1);

        }
    }

    /**
     * Values are copied without checks; a model carrying operateType -1 still makes execute return
     * early.
     */
    public ExScreenOperaAction(ExScreenOperaModel model) {
        this.operateType = model.getOperateType();
        this.screenWindow = model.getScreenWindow();
        this.screenMode = model.getScreenMode();
    }

    /**
     * Passed to handleEvent in operateScreen; a true flag posts sendOperateNotification to the
     * main thread after 100 ms, while false sends it at once on the calling thread, so each onFlag
     * call sends exactly one notification.
     */
    public ExtScreen.FlagCallback operationListener = new ExtScreen.FlagCallback() {
        @Override
        public void onFlag(boolean flag) {

            Logger.debug("ExScreenOperaAction", "onOperationFinished(). shouldDelay", new Object[0]);
            if (flag) {
                MainThreadExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("ExScreenOperaAction", "delayed excute === operateType={?}, screenWindow={?}, screenMode={?}", Integer.valueOf(operateType), Integer.valueOf(screenWindow), Integer.valueOf(screenMode));

                        ExScreenOperaAction.this.sendOperateNotification();
                    }
                }, 100L);
            } else {
                Logger.debug("ExScreenOperaAction", "excute === operateType={?}, screenWindow={?}, screenMode={?}", Integer.valueOf(operateType), Integer.valueOf(screenWindow), Integer.valueOf(screenMode));

                ExScreenOperaAction.this.sendOperateNotification();
            }
        }
    };


    /**
     * Chooses the transport: when VersionChecker.isAtLeast49 is true a new ExScreenOperaModel
     * built from the current fields goes through sendModel, otherwise the same three ints go to
     * the native AndroidProtocolExe call.
     */
    public final void sendOperateNotification() {
        if (VersionChecker.isAtLeast49()) {
            sendModel(new ExScreenOperaModel(operateType, screenWindow, screenMode));
        } else {
            AndroidProtocolExe.onOperateExscreenNotified(operateType, screenWindow, screenMode);
        }
    }


    /**
     * Looks the window up again by screenWindow; when no screen is found the notification is still
     * sent directly, so a request for an unknown window still gets an answer.
     */
    public final void operateScreen() {
        ExtScreen xtScreen = MultiScreenManager.getInstance().findExtScreen(screenWindow);
        Logger.debug("ExScreenOperaAction", "operateType={?}, screenWindow={?}, screenMode={?}", Integer.valueOf(operateType), Integer.valueOf(screenWindow), Integer.valueOf(screenMode));

        // operate type 9 is a query and is answered directly
        if (xtScreen != null && operateType != 9) {
            // On this branch the notification is left to operationListener, so it is sent only
            // when the screen calls onFlag.
            xtScreen.handleEvent(operateType, screenMode, operationListener);
        } else {
            Logger.debug("ExScreenOperaAction", "null srceen or OPERATION_TYPE_QUERY . excute === operateType={?}, screenWindow={?}, screenMode={?}", Integer.valueOf(operateType), Integer.valueOf(screenWindow), Integer.valueOf(screenMode));

            sendOperateNotification();
        }
    }

    @Override
    public void execute() {

        Logger.debug("ExScreenOperaAction", "doAction operateType = {?}", Integer.valueOf(operateType));
        if (-1 == operateType) {
            return;
        }
        // This step runs before the main lookup and needs both the AIDL internal renderer and a
        // matching id; type 0 resumes that screen, types 1 and 2 pause it, and any other type
        // leaves it alone.
        ExtScreen widgetScreen = AutoSimilarWidgetService.getExtScreen();
        if (widgetScreen != null && widgetScreen.createRenderer() == WidgetType.AIDL_INTERNAL_WIDGET && widgetScreen.getScreenId() == screenWindow) {
            if (operateType == 0) {
                widgetScreen.onResume();
            } else if (operateType == 1 || operateType == 2) {
                widgetScreen.onPause();
            }
        }

        ExtScreen extScreen = MultiScreenManager.getInstance().findExtScreen(screenWindow);

        // A missing screen, missing view info or a focusState other than 0 all go to
        // operateScreen; for example window 5 with nothing registered gives a null lookup, and
        // operateScreen then notifies directly.
        if (extScreen == null || extScreen.getViewInfo() == null || extScreen.getViewInfo().focusState != 0) {
            operateScreen();
        } else {
            if (operateType == 0) {
                // When the screen is not rendering, the size is applied first and operateScreen is
                // queued, so handleEvent and the notification wait until the screen runs its
                // pending tasks.
                if (extScreen.isInRender()) {
                    operateScreen();
                } else {
                    extScreen.onSizeChanged(screenMode);
                    extScreen.addPendingTask(new Runnable() {
                        @Override
                        public void run() {
                            operateScreen();
                        }
                    });
                }
            } else if (operateType == 1 || operateType == 2) {
                // With focusState 0, types 1 and 2 only pause the screen; operateScreen is not
                // called, so execute sends no notification for them.
                extScreen.onPause();
            } else {
                operateScreen();
            }
        }

    }

    /**
     * Reads and sets the started flag of the wrapped engine through static VoiceWakeupEngine
     * accessors; initFinishCallback is one-shot and is cleared after every onInit.
     */
    public class WakeupCallback implements VoiceEngineCallback {
        public final VoiceWakeupEngine engine;
        public InitFinishCallback initFinishCallback;

        public WakeupCallback(VoiceWakeupEngine engine) {
            this.engine = engine;
            initFinishCallback = null;
        }

        @Override
        public void onWakeupResult(int nMvwId, int extra) {
            Logger.debug("CallIfly", " onWakeupResult nMvwId==={?}", nMvwId + "isStarted ==" + VoiceWakeupEngine.isStarted(engine));
            if (!VoiceWakeupEngine.isStarted(engine)) {
                Logger.debug("CallIfly", " onWakeupResult !isStarted", new Object[0]);
                return;
            }
            // The id must index into the current keywords; with 3 keywords, id 2 is forwarded and
            // id 3 is logged and dropped. -1 always passes the size test, so the inner check is
            // what rejects -1 and an empty list.
            if (VoiceWakeupEngine.getCurrentKeywords(engine) != null && VoiceWakeupEngine.getCurrentKeywords(engine).size() > nMvwId) {
                Logger.debug("CallIfly", " onWakeupResult currentKeywords != null && currentKeywords.size() > nMvwId currentKeywords = {?}", VoiceWakeupEngine.getCurrentKeywords(engine).toString());
                if (nMvwId == -1 || VoiceWakeupEngine.getCurrentKeywords(engine) == null || VoiceWakeupEngine.getCurrentKeywords(engine).isEmpty()) {
                    Logger.debug("CallIfly", " onWakeupResult nMvwId == -1 || currentKeywords ==null || currentKeywords.isEmpty()", new Object[0]);
                    return;
                }
                WakeUp.wakeUpResult(nMvwId);
            } else {
                Logger.debug("CallIfly", " onWakeupResult ! ( currentKeywords != null && currentKeywords.size() > nMvwId", new Object[0]);
            }
        }

        /**
         * Must be set before the next onInit to be fired, since onInit clears it whatever the
         * result.
         */
        public void setInitFinishCallback(InitFinishCallback callback) {
            Logger.debug("CallIfly", " callback setmIInitFinishCallback mIInitFinishCallback = " + (callback != null ? callback.toString() : "null"), new Object[0]);
            initFinishCallback = callback;
        }

        @Override
        public void onMvwInit(boolean state, int errId) {
            Logger.debug("CallIfly", " initMvwCallback state = " + state + ",errId =" + errId, new Object[0]);
            if (state) {
                VoiceWakeupEngine.setStarted(engine, true);
            } else {
                VoiceWakeupEngine.setStarted(engine, false);
            }
        }

        @Override
        public void onInit(boolean state, int errId) {
            Logger.debug("CallIfly", " initCallback state" + state + ",errId =" + errId, new Object[0]);
            if (state) {
                VoiceWakeupEngine.setStarted(engine, true);
                if (initFinishCallback != null) {
                    Logger.debug("CallIfly", " initCallback initFinishCallback != null", new Object[0]);
                    initFinishCallback.onInitFinished();
                } else {
                    Logger.debug("CallIfly", " mIInitFinishCallback == null", new Object[0]);
                }
            } else {
                Logger.debug("CallIfly", " initCallback ! state", new Object[0]);
                VoiceWakeupEngine.setStarted(engine, false);
            }
            initFinishCallback = null;
        }
    }
}
