package obfuscated;

import com.zalvidor.waveoncloudEMEA.R;

/**
 * The app's resource ids under the names the code uses for them.
 */
public final class ResourceIds {

    public static final int isTablet = R.bool.isTablet;
    public static final int TextView01 = R.id.TextView01;
    public static final int TextView02 = R.id.TextView02;
    public static final int TextViewDate = R.id.TextViewDate;
    public static final int fd_Icon = R.id.fd_Icon;
}
