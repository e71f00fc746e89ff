/*
 * A connectivity callback that routes this process's traffic through whichever network the system
 * reports and mirrors that network's up or down state into the ActivityHolder singleton. When a
 * network becomes available, onAvailable binds the process to it, records it as up and signals it
 * with sendNetworkUp; onLost reverses this with setNetworkUp(false), sendDisconnected and an
 * unbind. onCapabilitiesChanged turns a suspended network into a disconnect and a connected one
 * into a network-up. None of this runs while Wi-Fi is connected and the use-Wi-Fi setting is on.
 * The other callbacks only log.
 */
package obfuscated;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "com.fenmezo.platform.NetworkCallback";

    public NetworkStateCallback (){
    }

    // Brings the app's main activity to the front
    public final void launchApp() {
        // When FeatureFlags.U is set, nothing is started and the call service mode is left
        // unchanged.
        if(FeatureFlags.U)
            return;
        // The intent is built from the application context, not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required; without it startActivity throws. The MAIN action and
        // LAUNCHER category make the intent match a launcher tap on the app.
        Intent intent = new Intent(DroidApiManager.getAppContext(),
                GlobalSettingsAgent.getCallActivityClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        DroidApiManager.getAppContext().startActivity(intent);

        // Mode 1 is set only when FeatureFlags.P is on and location permission has not been
        // granted. It is skipped if no call service exists yet.
        if (FeatureFlags.P && ! ActivityHolder.getInstance().isLocationPermissionGranted())
        {
            if ( AppContext.holder.get().getCallService() != null) {
                AppContext.holder.get().getCallService().setMode(1);
            }
        }

        Logger.f(TAG, "-- After Launch---------");
    }

    @Override
    public void onAvailable(Network network) {
        Logger.f(TAG, "---------------onAvailable ----------- "+network.getClass().getCanonicalName());
        super.onAvailable(network);
        if (network == null) {
            Logger.f(TAG, "onAvailable network object is null..");
            return;
        }
        // A connected Wi-Fi network with the use-Wi-Fi setting on takes priority, so this network
        // is neither bound nor reported.
        if(ActivityHolder.getInstance().isWifiConnected() && GlobalSettingsAgent.getInstance().isUseWifiEnabled()) {
            Logger.f(TAG, "---------------onAvailable() Retuning as Wifi is up & Use wifi enabled ----------- ");
            return;
        }
        // API 23 and up binds through the ConnectivityManager instance, and API 21–22 use the
        // static setProcessDefaultNetwork. Either call makes the process's new sockets and DNS
        // lookups use this network until onLost clears it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Context bindContext = ActivityHolder.getInstance().getContext();
            if (bindContext == null) {
                Logger.f(TAG, "--------onAvailable Context is NULL! ---------");
                return;
            }
            boolean isProcess = ((ConnectivityManager)bindContext.getSystemService(Context.CONNECTIVITY_SERVICE)).bindProcessToNetwork(network);
            // The result is stored as the up flag only above API 23; on API 23 itself it is just
            // logged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ActivityHolder.getInstance().setNetworkUp(isProcess);
            }
            Logger.f(TAG, "--------------bindProcessToNetwork Android M api used --"+isProcess);
            if (network != null) {
                Logger.f(TAG, "onAvailable NetworkHandle="+network.getNetworkHandle());
            }
        } else {
            boolean setProcessDefaultNetwork = ConnectivityManager.setProcessDefaultNetwork(network);
            Logger.f(TAG, "--------------setProcessDefaultNetwork L api used --"+setProcessDefaultNetwork);
        }
        // This uses the same above-API-23 gate. Settings are re-initialised with the app context
        // before the client type is read, and only a donor-radio client brings the app to the
        // front. Any exception is logged here, so the active-network check below still runs.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            try{
                GlobalSettingsAgent.getInstance().initContext(DroidApiManager.getAppContext());
                if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                    launchApp();
                }
                Logger.f(TAG, "-------- Sending Network up in OnAvailable ---------");
                ActivityHolder.getInstance().sendNetworkUp();
            }catch(Exception e) {
                Logger.f(TAG, e.toString());
            }
        }
        // This block only logs. The active network it inspects may differ from the network passed
        // in, and a NetworkInfo has a single type, so at most one of the three type messages
        // appears.
        try {
            Context context = ActivityHolder.getInstance().getContext();
            if(context == null){
                Logger.f(TAG, "--------onAvailable Context is NULL! ---------");
                return;
            }
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

            if(networkInfo != null && networkInfo.isConnected()){
                if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                    Logger.f(TAG, "------- ConnectivityManager.TYPE_WIFI TRUE -------");
                }

                if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                    Logger.f(TAG, "------- ConnectivityManager.TYPE_MOBILE TRUE -------");
                }

                if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                    Logger.f(TAG, "------- ConnectivityManager.TYPE_MOBILE_HIPRI TRUE -------");
                }
            }
        }catch (Exception e){
            Logger.g(TAG, e);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    	// The whole body is wrapped, so any exception is logged instead of escaping the framework
    	// callback.
    	try {
	        super.onCapabilitiesChanged(network, networkCapabilities);
	        Logger.f(TAG, "--------------- onCapabilitiesChanged ----------- ");
	        if(ActivityHolder.getInstance().isWifiConnected() && GlobalSettingsAgent.getInstance().isUseWifiEnabled()) {
	            Logger.f(TAG, "---------------onCapabilitiesChanged() Retuning as Wifi is up & Use wifi enabled ----------- ");
	            return;
	        }
			// Below API 23 this callback does nothing beyond the Wi-Fi check and logging.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (network != null) {
					// Unlike onAvailable, this path uses the application context from
					// DroidApiManager.
					Context context = DroidApiManager.getAppContext();
					if(context == null){
	                    Logger.f(TAG, "onCapabilitiesChanged ApplicationContext is NULL");
	                    return;
					}
				    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					// The state is looked up for this specific network, not the active one.
					NetworkInfo info = cm.getNetworkInfo(network);
					if (info == null) {
	                    Logger.f(TAG, "onCapabilitiesChanged NetworkInfo Object is NULL");
	                    return;
					}
					Logger.f(TAG, "---------------State----------- " + info.getDetailedState());
					
					// SUSPENDED marks the network down and sends a disconnect on every call.
					// CONNECTED marks it up only if the holder is not already connected, so
					// repeated capability changes do not resend network-up. Any other state
					// changes nothing.
					if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.SUSPENDED) {
						ActivityHolder.getInstance().setNetworkUp(false);
						Logger.f(TAG, "-------Network is suspended ");
						Logger.f(TAG, "-------Send DISCONNECTED to CDE--------");
						ActivityHolder.getInstance().sendDisconnected();
					} else if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
						if (!ActivityHolder.getInstance().isConnected()) {
							ActivityHolder.getInstance().setNetworkUp(true);
							Logger.f(TAG, "-------Network is Connected ");
							Logger.f(TAG, "-------Send CONNECTED to CDE--------");
							ActivityHolder.getInstance().sendNetworkUp();
						}
					}
					Logger.f(TAG, "onCapabilitiesChanged NetworkHandle="+network.getNetworkHandle());
				} else {
	               Logger.f(TAG, "onCapabilitiesChanged network is NULL");
				}
			}
    	} catch (Exception e) {
            Logger.f(TAG, "Exception in onCapabilitiesChanged"+e.getMessage());
    	}
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Logger.f(TAG, "---------------onLinkPropertiesChanged ----------- ");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (network != null) {
                Logger.f(TAG, "onLinkPropertiesChanged NetworkHandle="+network.getNetworkHandle());
            }
        }
        // Like onLosing, this callback only logs the network handle before deferring to the base
        // class.
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        Logger.f(TAG, "---------------onLosing ----------- ");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (network != null) {
                Logger.f(TAG, "onLosing NetworkHandle="+network.getNetworkHandle());
            }
        }
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {
        Logger.f(TAG, "--------------- onLost ----------- ");
        Context appContext;
    	try {

    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && network != null) {
                Logger.f(TAG, "onLost NetworkHandle="+network.getNetworkHandle());
    		}
	        super.onLost(network);

    		// On API 23 the flag is not cleared here. This matches onAvailable, which sets it only
    		// above API 23.
    		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
    			ActivityHolder.getInstance().setNetworkUp(false);
    			ActivityHolder.getInstance().sendDisconnected();
    		}

	        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
	            appContext = ActivityHolder.getInstance().getContext();
	            if(appContext != null){
		            ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		            // Passing null removes the binding made in onAvailable and returns the process
		            // to default routing. The API 21–22 branch below does the same with
		            // setProcessDefaultNetwork(null).
		            boolean isUnBind = connMgr.bindProcessToNetwork(null);
		            Logger.f(TAG, "bindProcessToNetwork to NULL : "+isUnBind);
	            } else {
	                Logger.f(TAG, "onLost(): AppContext is NULL ");
	            }
	        } else {
	            boolean isUnBind = ConnectivityManager.setProcessDefaultNetwork(null);
	            Logger.f(TAG, "setProcessDefaultNetwork to NULL : "+isUnBind);
	        }
    	} catch (Exception e) {
            Logger.f(TAG, "Exception in onLost()"+e.getMessage());
    	}
    }
}
