package obfuscated;

import android.app.Activity;

import java.lang.reflect.Field;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

/** Tests' helper: the Cordova web view of a started host activity; the page's calls go through its PluginManager. */
public final class PageWebView {

    private PageWebView() {
    }

    public static CordovaWebView of(Activity activity) throws ReflectiveOperationException {
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (CordovaWebView) appView.get(activity);
    }
}
