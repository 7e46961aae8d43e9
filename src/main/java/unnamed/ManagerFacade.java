/*
 * Lazily created singleton that forwards every call unchanged to ManagerHolder's instance. Callers
 * therefore depend only on this facade, while initialization, running state and the item list live
 * in ManagerHolder. It also declares the listener contracts for item lifecycle callbacks and index
 * changes.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ManagerFacade {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile ManagerFacade instance;

    /**
     * The outer null check skips locking once the instance exists. The inner check under the lock
     * stops two racing threads from each creating one.
     */
    public static ManagerFacade getInstance() {
        if (instance == null) {
            synchronized (ManagerFacade.class) {
                if (instance == null) {
                    instance = new ManagerFacade();
                }
            }
        }
        return instance;
    }

    /**
     * Each method looks up the holder at call time and keeps no state of its own.
     */
    public DeviceRecord getCurrent() {
        return ManagerHolder.getInstance().getCurrent();
    }

    public void setMode(int mode) {
        ManagerHolder.getInstance().setMode(mode);
    }

    public void addItem(DeviceRecord deviceRecord) {
        ManagerHolder.getInstance().addItem(deviceRecord);
    }

    public void addItemAt(DeviceRecord deviceRecord, boolean flag, int index) {
        ManagerHolder.getInstance().addItemAt(deviceRecord, flag, index);
    }

    public void setEnabled(boolean enabled) {
        ManagerHolder.getInstance().setEnabled(enabled);
    }

    public boolean initialize(Context context) {
        return ManagerHolder.getInstance().initialize(context);
    }

    public boolean initWithListener(Context context, ItemListener itemListener) {
        return ManagerHolder.getInstance().initWithListener(context, itemListener);
    }

    public int getStatus() {
        return ManagerHolder.getInstance().getStatus();
    }

    public void destroy(Context context) {
        ManagerHolder.getInstance().destroy(context);
    }

    public void removeItem(DeviceRecord deviceRecord) {
        ManagerHolder.getInstance().removeItem(deviceRecord);
    }

    public void reset() {
        ManagerHolder.getInstance().reset();
    }

    public boolean isRunning() {
        return ManagerHolder.getInstance().isRunning();
    }

    /**
     * Implemented by callers and passed to initWithListener. getId, getName and getDescription
     * identify the listener, and the other methods report state changes and items being loaded,
     * added, removed or changing state.
     */
    public static interface ItemListener {
        public String getId();

        public void onStateChanged(int state);

        public void onItemStateChanged(int state, DeviceRecord deviceRecord);

        public void onItemsLoaded(List<DeviceRecord> deviceRecords);

        public void onItemAdded(DeviceRecord deviceRecord);

        public String getName();

        public void onItemRemoved(DeviceRecord deviceRecord);

        public String getDescription();
    }

    public static interface OnIndexChangeListener {
        public void onIndexChanged(int index);
    }

}
