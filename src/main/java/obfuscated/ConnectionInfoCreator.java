/*
 * Rebuilds a zzk from a safe-parcelable Parcel. It reads the object header to find the end
 * position, then loops over tagged fields. Field 1 is read as a string, field 2 as a binder and
 * field 3 as a boolean, and any other id is skipped.
 */
package obfuscated;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzk[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that are absent from the parcel keep these defaults: a null binder, a null string
        // and false.
        IBinder iBinder = null;
        String str = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the read position landed exactly on the end taken from the header before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzk(str, iBinder, flag);
    }
}
