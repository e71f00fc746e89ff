package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_LOCATION_TRIGGER_IDS;
import com.kn.jni.KN_Location_ConfigInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

/**
 * Location: the engine's location configuration sets the triggers, a fix or the GPS timeout
 * reports the trigger to the engine (the generic API), and the device's own fix reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private LocationManager locationManager;

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * The start; a successful login (StartupTest runs it) owes the engine the initial-login trigger, which
     * is what ActivationController's login sets here.
     */
    private static void startAndLogIn() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        LocationReporter.SingletonHolder.getInstance().setInitialLoginTriggerNotSent(true);
    }

    /** The engine's configuration with the given trigger enabled (non-emergency, GPS timeout in seconds). */
    private static void configure(KN_LOCATION_TRIGGER_IDS trigger, long gpsTimeout) {
        long config = CdeApiJNI.alloc();
        CdeApiJNI.put(config, "triggerCriterias", 1L << trigger.swigValue());
        long nonEmergency = CdeApiJNI.sub(config, "nonEmerConfig");
        CdeApiJNI.put(nonEmergency, "isApplicable", 1);
        CdeApiJNI.put(nonEmergency, "maxGpsTimeout", gpsTimeout);
        CdeApiJNI.callback().KN_OnLocConfigReceivedCB(new KN_Location_ConfigInfo(config, false));
    }

    /** Whether the engine was told of a location trigger, within about three seconds. */
    private static boolean triggerReported() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] r : CdeApiJNI.requests()) {
                if ("KN_UpdateGenericData".equals(r[0])
                        && r[1].equals(KN_GENERIC_API_ID.KN_GENERIC_API_ID_LOC_TRIGGER_INDICATION.swigValue())) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void aFixReportsTheTriggerToTheEngine() throws Exception {
        startAndLogIn();
        configure(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN, 60);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.5);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        assertTrue(triggerReported());
    }

    @Test
    public void withoutAFixTheGpsTimeoutReportsTheTrigger() throws Exception {
        startAndLogIn();
        configure(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN, 1);
        assertTrue(triggerReported());
    }

    /** Location switched off and no permission: no fix comes, and the GPS timeout still tells the engine. */
    @Test
    public void locationOffWithoutPermissionTimesOutToTheEngine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        startAndLogIn();
        configure(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN, 1);
        assertTrue(triggerReported());
    }

    /** The fused provider's fix (LocationHelper, the registry's location service) reaches the page. */
    @Test
    public void ownFixReachesThePage() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        FeatureFlags.locationFeature = true;
        GlobalSettingsAgent.getInstance().setXcapCouchEnabled(true);
        try {
            Location fix = new Location("fused");
            fix.setLatitude(48.1);
            fix.setLongitude(11.5);
            fix.setTime(7);
            ((LocationHelper) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_GEOLOCATION_INTERFACE)).onLocationChanged(fix);
        } finally {
            FeatureFlags.locationFeature = false;
            GlobalSettingsAgent.getInstance().setXcapCouchEnabled(false);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:PocAlertCB.locationChangeCB([{\"Longitude\":11.5,\"Latitude\":48.1,\"Accuracy\":0,"
                + "\"clientReportTime\":7,\"description\":\"\"}])",
                shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl());
    }
}
