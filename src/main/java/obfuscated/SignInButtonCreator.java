package obfuscated;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Play services' ISignInButtonCreator: makes a sign-in button in the Play services process.
 */
public interface SignInButtonCreator extends IInterface {
    ObjectWrapper createSignInButton(ObjectWrapper context, SignInButtonConfig config) throws RemoteException;
}
