/*
 * Declares a Binder IPC interface with three calls (refresh, reset and setState) and the
 * client-side code that reaches a remote implementation. asInterface turns an IBinder into a
 * caller-usable object: it uses the same-process implementation when one is registered under the
 * descriptor, and otherwise wraps the binder in Proxy. For each call, Proxy writes the descriptor
 * token and any argument into a request Parcel and sends it with transact under a fixed code (1, 2
 * or 3). If transact returns false and a static fallback has been set, the call is handed to that
 * fallback; otherwise the reply is checked for a remote exception.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AutoWidgetStateProvider extends IInterface {
    void refresh() throws RemoteException;

    void reset() throws RemoteException;

    void setState(int i) throws RemoteException;

    abstract class AutoWidgetStateProviderStub extends Binder implements AutoWidgetStateProvider {
        /**
         * A null binder gives null. When queryLocalInterface returns an AutoWidgetStateProvider,
         * that object is used directly with no Parcel round trip. Any other case is wrapped in a
         * new Proxy.
         */
        public static AutoWidgetStateProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.autosimilarwidget.view.IAutoWidgetStateProvider");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AutoWidgetStateProvider)) {
                return new Proxy(iBinder);
            }
            return (AutoWidgetStateProvider) queryLocalInterface;
        }

        public static AutoWidgetStateProvider getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static class Proxy implements AutoWidgetStateProvider {
            /**
             * Static fallback shared by all proxies. It is consulted only when transact returns
             * false, and it stays null until something assigns it.
             */
            public static AutoWidgetStateProvider defaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void refresh() throws RemoteException {
                // The first Parcel carries the request and the second receives the reply. Both are
                // recycled in finally, so they go back to the pool even when transact or
                // readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token is written before any argument so the receiving side can check
                    // that the caller targets the same descriptor.
                    obtain.writeInterfaceToken("com.autosimilarwidget.view.IAutoWidgetStateProvider");
                    // Code 1 selects refresh. When transact returns false and a fallback exists,
                    // the fallback runs and the reply is not read. Otherwise readException
                    // rethrows any exception the remote side wrote into the reply.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && AutoWidgetStateProviderStub.getDefaultImpl() != null) {
                        AutoWidgetStateProviderStub.getDefaultImpl().refresh();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.autosimilarwidget.view.IAutoWidgetStateProvider");
                    // Code 2 selects reset and follows the same fallback-or-readException rule as
                    // refresh.
                    if (!this.remote.transact(2, obtain, obtain2, 0) && AutoWidgetStateProviderStub.getDefaultImpl() != null) {
                        AutoWidgetStateProviderStub.getDefaultImpl().reset();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setState(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.autosimilarwidget.view.IAutoWidgetStateProvider");
                    // The int follows the token, so the receiving side must read the token first
                    // and then the int.
                    obtain.writeInt(i);
                    // Code 3 selects setState. The fallback is called with the same argument.
                    if (!this.remote.transact(3, obtain, obtain2, 0) && AutoWidgetStateProviderStub.getDefaultImpl() != null) {
                        AutoWidgetStateProviderStub.getDefaultImpl().setState(i);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
