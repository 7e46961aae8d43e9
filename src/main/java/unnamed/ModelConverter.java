/*
 * Turns AIDL client models into actions, and action results back into models. getConstructors
 * scans ACTION_CLASSES once and maps each one-argument constructor's model parameter type to that
 * constructor. createAction looks up the model's runtime class in that map, instantiates the
 * action, marks it as AIDL-driven and keeps the request model on it. convert later reads that
 * stored request to address the answer to the client that asked. The lookup table is shared static
 * state, built lazily under the class lock.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * AIDL side of the actions: a client's model becomes the action that has a constructor taking
 * that model class, and an action's answer becomes the model sent back to the client that asked.
 */
public class ModelConverter implements ActionFactory<ProtocolModel> {
    private static final String TAG = "[NewProtocol] ModelConverter";

    /** The actions a client model can start. */
    public static final Class<?>[] ACTION_CLASSES = {
            ActivateStatusAction.class, ArHudVirtualImageAction.class, ArNavigationLdwInfoAction.class,
            AutoUpdateRollBackAction.class, CarPlateSetAction.class, ControlContinueNaviTipAction.class,
            DriveModeAction.class, ExScreenOperaAction.class, ExpansionScreenJVSwitchAction.class,
            FactoryDataClearAction.class, FavoriteInfoAction.class, FrequentPoisAction.class,
            FuncConfigLoadingStatusAction.class, GeoDecodeAction.class, GetAccountInfoFromAutoAction.class,
            GetManufactureInfoAction.class, GetManufactureInfoFromAutoAction.class,
            GetMapOperateResultAction.class, GetRouteContinueInfoAction.class, GetRouteInfoAction.class,
            GetVehicleEnergyTypeAction.class, GroupDestinationChangeAction.class, GuideInfoOutputAction.class,
            HomeOrCompanyNaviAction.class, IsNoaFunctionOpenAction.class, LastMapStatusAction.class,
            NaviMuteAction.class, NaviPreferSetAction.class, NewMidPOIsInfoNotifyAction.class,
            NotifyVRKeywordsAction.class, OilStatusAction.class, OpenFavoriteAction.class,
            OpenNaviFuncAction.class, PathConfigInfoAction.class, PhotoResultAction.class,
            PowerInfoAction.class, ProtocolVersionAction.class, RevealingChargingStaInfoAction.class,
            SetNaviFuncAction.class, SetSpeedometerAction.class, ShowPreviewAction.class,
            SideRoadSwitchAction.class, SystemKeyboardStatusAction.class, TmcSegmentDispatchAction.class,
            TruckParamAction.class, VehicleStateAction2.class};

    /**
     * Null until the first getConstructors call; after that, every caller gets the same map.
     */
    private static Map<Class<?>, Constructor<?>> constructors;

    /**
     * Model class → the action constructor taking it, read from the action classes once.
     */
    public static synchronized Map<Class<?>, Constructor<?>> getConstructors() {
        // The method is synchronized on the class, so concurrent first calls build the table only
        // once.
        if (constructors == null) {
            Map<Class<?>, Constructor<?>> table = new HashMap<>();
            for (Class<?> actionClass : ACTION_CLASSES) {
                for (Constructor<?> constructor : actionClass.getConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    // Only public constructors with exactly one ProtocolBaseModel-typed parameter
                    // count, and the key is the declared parameter class.
                    if (params.length == 1 && ProtocolBaseModel.class.isAssignableFrom(params[0])) {
                        // If two constructors take the same model class, the one scanned later
                        // replaces the earlier.
                        table.put(params[0], constructor);
                    }
                }
            }
            constructors = table;
        }
        return constructors;
    }

    @Override
    public BaseAction createAction(ProtocolModel data) {
        // A null wrapper and a wrapper without a model both lead to a null action.
        ProtocolBaseModel model = data == null ? null : data.getModel();
        return createAction(model);
    }

    public BaseAction createAction(ProtocolBaseModel model) {
        if (model == null) {
            return null;
        }
        // The lookup is by exact runtime class, so a model subclass without its own entry finds no
        // action.
        Constructor<?> constructor = getConstructors().get(model.getClass());
        if (constructor == null) {
            Logger.debug(TAG, "createAction no action for {?} protocolID:{?}", model.getClass().getSimpleName(), model.getProtocolID());
            return null;
        }
        // Any constructor failure, including an exception thrown by the action itself, is logged
        // and returns null instead of propagating.
        try {
            BaseAction action = (BaseAction) constructor.newInstance(model);
            action.setAidlMode(true);
            action.setRequestModel(model);
            // A protocol id set by the action's constructor is kept; only an id of 0 is filled in
            // from the request model.
            if (action.getProtocolId() == 0) {
                action.setProtocolId(model.getProtocolID());
            }
            return action;
        } catch (Exception e) {
            Logger.logException(TAG, "createAction " + model.getClass().getSimpleName(), e);
            return null;
        }
    }

    /**
     * The action's answer, addressed to the client that sent the request: its package, its
     * callback id and, for an error, the request's protocol id.
     */
    public ProtocolBaseModel convert(BaseAction action) {
        ProtocolBaseModel model = action.toAidlModel();
        ProtocolBaseModel request = action.getRequestModel();
        // A null answer is passed through as is, and without a stored request the answer goes out
        // unaddressed.
        if (model == null || request == null) {
            return model;
        }
        model.setPackageName(request.getPackageName());
        model.setCallbackId(request.getCallbackId());
        // Error models always take the request's id, and other models keep their own id unless it
        // is 0; for example, an answer with id 0 to a request with id 5 goes out with id 5.
        if (model instanceof ProtocolErrorModel || model.getProtocolID() == 0) {
            model.setProtocolID(request.getProtocolID());
        }
        return model;
    }
}
