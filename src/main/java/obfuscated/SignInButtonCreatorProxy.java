/*
 * Client-side binder proxy for the ISignInButtonCreator interface. createSignInButton writes the
 * wrapper and config into a parcel, sends transaction code 2, and unwraps the returned binder as
 * an ObjectWrapper.
 */
package obfuscated;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInButtonCreatorProxy extends RemoteProxy implements SignInButtonCreator {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final ObjectWrapper createSignInButton(ObjectWrapper wrapper, SignInButtonConfig signInButtonConfig) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, signInButtonConfig);
        Parcel reply = transact(2, data);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }
}
