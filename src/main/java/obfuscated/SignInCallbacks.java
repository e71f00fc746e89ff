/*
 * Binder interface, extending IInterface, for sign-in callbacks: one reports a status code, one a
 * request result with a code and a flag, and one completion with a zah and a ResultCallback. Each
 * may throw RemoteException.
 */
package obfuscated;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.signin.internal.zah;

public abstract interface SignInCallbacks
  extends IInterface
{
  public abstract void notifyStatus(int status)
    throws RemoteException;
  
  public abstract void onResult(ClientRequest request, int code, boolean flag)
    throws RemoteException;
  
  public abstract void onSignInComplete(zah request, ResultCallback callback)
    throws RemoteException;
}
