package obfuscated;

import android.os.IBinder;

/**
 * Play services' certificate query (common.zzk), as ConnectionInfoCreator reads it from a parcel:
 * the calling package, its certificate binder and whether test keys are allowed.
 */
public final class zzk {
    public final String callingPackage;
    public final IBinder callingCertificateBinder;
    public final boolean allowTestKeys;

    public zzk(String callingPackage, IBinder callingCertificateBinder, boolean allowTestKeys) {
        this.callingPackage = callingPackage;
        this.callingCertificateBinder = callingCertificateBinder;
        this.allowTestKeys = allowTestKeys;
    }
}
