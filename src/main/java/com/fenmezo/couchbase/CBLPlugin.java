package com.fenmezo.couchbase;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;

import com.couchbase.lite.Manager;
import com.couchbase.lite.internal.Body;
import com.couchbase.lite.listener.Credentials;
import com.couchbase.lite.listener.LiteListener;
import com.couchbase.lite.router.Router;
import com.couchbase.lite.router.RouterCallbackBlock;
import com.couchbase.lite.router.URLConnection;
import com.couchbase.lite.router.URLStreamHandlerFactory;
import com.couchbase.lite.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import obfuscated.CbLiteInterface;
import obfuscated.CouchBaseLiteManager;
import obfuscated.FeatureFlags;
import obfuscated.InterfaceType;
import obfuscated.Logger;
import obfuscated.MediaFileUtils;
import obfuscated.ServiceRegistry;
import obfuscated.UIController;
import obfuscated.DroidApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Used as a single instance obtained through getInstance; the constructor is private and only
 * logs.
 */
public class CBLPlugin
{
    private static final String TAG = "CBLitePlugin";

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private  static CBLPlugin cbLitePluginInstance = null;

    /**
     * Set by initCBLite when the listener reports a port of 0 or below, or when any step throws;
     * getCbUrl then reports failure instead of building a URL.
     */
    private boolean initFailed = false;
    /**
     * Replaced on every initCBLite run by a random port in 10000..60000; it is 0 only before the
     * first run.
     */
    private int DEFAULT_LISTEN_PORT =  0;

    public static boolean isHttpsMode = true;
    /**
     * Static, so it outlives the instance state; it is set true after initCBLite even when that
     * run failed, and only resetCBLLocalServer clears it.
     */
    private static boolean isCBLServerStarted = false; //global
    private File cbllocalservercertfile = null;
    public LiteListener listener = null;
    private Thread cblLocalServerThread ;
    /**
     * Cleared when the Android release string is exactly "4.4.2"; the listener then gets an empty
     * login and password instead of random ones.
     */
    public boolean isRandomUserPass = true;


    /**
     * Base62 character set of numbers (0-9), upper (A-Z), and lower case (a-z)
     * used for random credentials.
     */
    public static final String alphaNumeric = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    /**
     * Shared source of the characters in getRandomAlphaNumeric.
     */
    public static SecureRandom rnd = new SecureRandom();
    /**
     * Debounce flag for restartCBLLocalServer, set on a restart and cleared by a handler callback
     * 3000 ms later.
     */
    private boolean isServerJustStarted = false;
    /**
     * getWsCbUrl hands this value to the callback unchanged, including when it is null.
     */
    public static String localWsCblUrl = null;
    /**
     * Cached getURL result; while it is non-null, getCbUrl returns it without rebuilding, and
     * resetCBLLocalServer sets it back to null.
     */
    public static String localCblUrl = null;

    private Credentials allowedCredentials;
    /**
     * Port reported by the listener and placed in the URL; 0 or below marks a failed start.
     */
    private int listenPort;

    /**
     * Bound to the Looper of the thread that constructs the singleton, so that thread needs a
     * Looper; it runs the delayed reset of isServerJustStarted.
     */
    public final Handler handler = new Handler();

    private CBLPlugin() {
    	Logger.log(TAG, "constructor called");
    }


    /**
     * Lazily creates the single instance, then returns the same object on later calls.
     */
    public static CBLPlugin getInstance() {
        if (cbLitePluginInstance == null) {
            cbLitePluginInstance = new CBLPlugin();
        }

        return cbLitePluginInstance;
    }

    public static String getLocalCblUrl() {
        return localCblUrl;
    }

    /**
     * Returns Build.VERSION.RELEASE as text, or the initial value if reading it throws; initCBLite
     * compares the result against one exact release string.
     */
    public static String getAndroidVersion() {
        String version = "";
        try {
            version = String.valueOf(Build.VERSION.RELEASE);
            Logger.log(TAG, "------------- getAndroidVersion() = "+version);
        } catch (Exception e) {
            Logger.log(TAG, "------------- getAndroidVersion() Exception= "+e.getMessage());
        }
        return version;
    }

    /**
     * Steps run in order: pick credentials, pick a port, register the library's URL stream handler
     * factory, install the JavaScript view compiler, fetch the shared Manager, then start the
     * listener. Any exception leaves initFailed true and the listener may be unset.
     */
    private void initCBLite()
    {
        Logger.log(TAG, "initCBLite() start: ");
        initFailed = false;
        try{
            if(getAndroidVersion().equals("4.4.2")) {
                isRandomUserPass = false;
            }

            if(isRandomUserPass) {
                // Each part is 8 characters from 62 symbols, so 62^8 = 218,340,105,584,896
                // possible values per login or password.
                allowedCredentials = new Credentials(getRandomAlphaNumeric(8), getRandomAlphaNumeric(8));
            } else {
                allowedCredentials = new Credentials("", "");
            }

            // random port in the range 10000..60000
            Random r = new Random();
            // nextInt(50001) yields 0..50000, so the port is 10000..60000 inclusive; a draw of 0
            // gives 10000 and a draw of 50000 gives 60000.
            DEFAULT_LISTEN_PORT = r.nextInt(50001) + 10000;

            URLStreamHandlerFactory.registerSelfIgnoreError();
            com.couchbase.lite.View.setCompiler(new com.couchbase.lite.javascript.JavaScriptViewCompiler());

            Manager manager = startCBLite();
            // The listener's own port is stored rather than DEFAULT_LISTEN_PORT, and a
            // non-positive value marks failure below.
            listenPort = startCBLListener(DEFAULT_LISTEN_PORT, manager, allowedCredentials);

            if(listenPort > 0) {
                Logger.log(TAG, "initCBLite() completed successfully");
            } else {
                Logger.log(TAG, " initCBLite() completed with error");
                initFailed = true;
            }
            Logger.log(TAG, "initCBLite() end ");
        } catch (Exception e){
            Logger.log(TAG, "initCBLite() Failed"+e.getMessage());
            initFailed = true;
        }
    }

    /**
     * Limits the listener to the loopback address through the bind-address property and passes the
     * port both as an argument and as a property. The port is read before the thread starts, and
     * the listener then runs on its own thread at maximum priority.
     */
    private int startCBLListener(int listenPort, Manager manager, Credentials allowedCredentials)
    {

        Logger.log(TAG, "startCBLListener listenPort : " + listenPort);
        Properties properties = new Properties();
        properties.setProperty("port", String.valueOf(listenPort));
        properties.setProperty("bind-address","127.0.0.1");

        listener = new LiteListener(manager, listenPort, allowedCredentials,properties );
        int port = listener.getListenPort();
        Logger.log(TAG, "listener detials" +
                        ":getListenPort:" + listener.getListenPort()
        );
        cblLocalServerThread = new Thread(listener);
        cblLocalServerThread.setPriority(Thread.MAX_PRIORITY);
        // The handler only logs; the stop and restart actions log this thread's liveness and state
        // so a dead listener can be seen.
        cblLocalServerThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                Logger.log(TAG, " cblLocalServerThread exception need to start CBL local server again ");
            }
        });
        cblLocalServerThread.start();
        return port;
    }


    private void getCbUrl(ICBLitePlugin callbackContext)
    {
        try
        {
            Logger.log(TAG, "getCbUrl start isCBLServerStarted: "+isCBLServerStarted
                    +" localCblUrl :"+localCblUrl
                    +" cbllocalservercertfile: "+cbllocalservercertfile
                    +" listener: "+listener
            );

            // The flag is set even after a failed init, so later calls skip initCBLite and keep
            // the failure until resetCBLLocalServer clears the flag.
            if (!isCBLServerStarted)
            {
                CBLPlugin.this.initCBLite();
                isCBLServerStarted = true;
            }
            else
            {
                Logger.log(TAG, "initiazeCBL() Already done! Swipe from recents or idle activity kill?");
            }

            Logger.log(TAG, "initiazeCBL() After: "+isCBLServerStarted);
            // A cached URL is returned before initFailed is checked, so a cached value always
            // takes precedence.
            if (isCBLServerStarted && localCblUrl != null) {
                Logger.log(TAG," getURL() Server already started?:" + localCblUrl);
                callbackContext.handleSuccessCallback(localCblUrl);
                Logger.log(TAG, "getURL() Server already started? callbackRespone :" + localCblUrl);
                Logger.log(TAG, "getCbUrl end isCBLServerStarted: "+isCBLServerStarted
                        +" localCblUrl: "+ localCblUrl
                        +" cbllocalservercertfile: " + cbllocalservercertfile
                        +" listener: "+listener
                );
                return;
            }

            if(initFailed) {
                callbackContext.handleFailure("Failed to initialize couchbase lite.  See console logs");
                return;
            }

            // Locale.ENGLISH keeps the %d port in ASCII digits whatever the device locale.
            String callbackRespone = String.format(Locale.ENGLISH, "http://%s:%s@127.0.0.1:%d/", allowedCredentials.getLogin(),
                        allowedCredentials.getPassword(),
                            listenPort );
            localCblUrl = callbackRespone;
            Logger.log(TAG, "getURL() callbackRespone :" + callbackRespone);
            callbackContext.handleSuccessCallback(callbackRespone);


            Logger.log(TAG, "getCbUrl end isCBLServerStarted: "+isCBLServerStarted
                    +" localCblUrl: "+ localCblUrl
                    +" cbllocalservercertfile: " + cbllocalservercertfile
                    +" listener: "+listener
            );
        }
        catch(Exception e) {
            Logger.log(TAG, "getCbUrl Exception" + e.getMessage());
            // Any exception here, including one thrown by the success callback, is reported
            // through handleFailure with its message.
            callbackContext.handleFailure(e.getMessage());
        }
    }

    private void getWsCbUrl(ICBLitePlugin callbackContext)
    {
        callbackContext.handleSuccessCallback(localWsCblUrl);
    }

    private void restartWsCblServer(ICBLitePlugin callbackContext)
    {
        try
        {
            Logger.log(TAG, " restartWsCblServer Called End");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Executes the given action.
     *
     * @param action   The action to execute.
     * @param args     JSONArry of arguments for the plugin.
     * @param callbackContext The callback used to report the result.
     * @return True for "closeDatabase", otherwise false.
     */
    public boolean execute(String action, JSONArray args,  ICBLitePlugin callbackContext)
    {
        // Matches the action by exact string; unknown actions, initiazeCBL and getURL all fall
        // through to return false, and only some branches call the callback.
        Logger.log(TAG, "execute(). Action:"+action);

        if(action.equals("getURL")) {
        	getCbUrl(callbackContext);
        }
        else if (action.equals("closeDatabase")) 
        {
        	// Reaches the registered database interface only when the feature flag is on; neither
        	// branch calls the callback.
        	if(FeatureFlags.isCbLiteEnabled) {
                Logger.log(TAG, "--------close all database.--------");
	        	CbLiteInterface cbLiteInterface = ((CbLiteInterface)ServiceRegistry.getInstance().get(InterfaceType.ENUM_CBLITE_INTERFACE));
	            cbLiteInterface.closeDb();
        	}

        	return true;
        }
        else if (action.equals("getWebsocketURL")) {
        	getWsCbUrl(callbackContext);
        }
        else if (action.equals("restartWSCBLLocalServer"))
        {
            // After the restart call, the current websocket URL is reported to the same callback.
            restartWsCblServer(callbackContext);
            getWsCbUrl(callbackContext);
        }
        else if (action.equals("initiazeCBL"))
        {
            Logger.log(TAG, "initiazeCBL() Before: "+isCBLServerStarted);

            // Same start-once guard as getCbUrl, but no URL is reported to the caller.
            if (!isCBLServerStarted)
            {
                 initCBLite();
                isCBLServerStarted = true;
            }
            else
            {
                 Logger.log(TAG, "initiazeCBL() Already done! Swipe from recents or idle activity kill?");
            }

            Logger.log(TAG, "initiazeCBL() After: "+isCBLServerStarted);


        }
        else if (action.equals("stopCBLLocalServer"))
        {
            Logger.log(TAG, " stopCBLLocalServer Called ");

            if (cblLocalServerThread != null)
            {
                boolean cblThreadALive = cblLocalServerThread.isAlive();
                Thread.State cblThreadState = cblLocalServerThread.getState();
                Logger.log(TAG, "cblThreadALive =" + cblThreadALive);
                Logger.log(TAG, "cblThread state =" + cblThreadState);
            }

            if (listener != null) {
                String cblServerStatus = listener.serverStatus();
                Logger.log(TAG, "cblServerStatus =" + cblServerStatus);
            }

            // Success is reported even if stopping the listener threw, because resetCBLLocalServer
            // catches that and still clears its state.
            resetCBLLocalServer();
            callbackContext.handleSuccess();


        }
        else if (action.equals("restartCBLLocalServer"))
        {
           Logger.log(TAG, " restartCBLLocalServer Called isServerJustStarted: "+isServerJustStarted);

            // A second restart within 3000 ms of the last one only logs, and the callback is not
            // called.
            if (!isServerJustStarted)
            {
                if (cblLocalServerThread != null)
                {
                    boolean cblThreadALive = cblLocalServerThread.isAlive();
                    Thread.State cblThreadState = cblLocalServerThread.getState();
                    Logger.log(TAG, "cblThreadALive =" + cblThreadALive);
                    Logger.log(TAG, "cblThread state =" + cblThreadState);
                }

                if (listener != null) {
                    String cblServerStatus = listener.serverStatus();
                    Logger.log(TAG, "cblServerStatus =" + cblServerStatus);
                }

                // Resetting first clears isCBLServerStarted and localCblUrl, so getCbUrl runs
                // initCBLite again with new credentials and a new port and reports the new URL.
                resetCBLLocalServer();
                getCbUrl(callbackContext);
                isServerJustStarted = true;
                // Runs on the handler's Looper thread after 3000 ms, which reopens the restart
                // path.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log(TAG, " restartCBLLocalServer resetting isServerJustStarted to false");
                        isServerJustStarted = false;
                    }
                }, 3000);
            }
            else
            {
                Logger.log(TAG, " restartCBLLocalServer Called End , Not starting server as its already did within 3 secs!!");
            }

            Logger.log(TAG, " restartCBLLocalServer Called End");
        }

        return false;
    }

    /**
     * Draws each of count characters independently and uniformly from the 62 symbols; a count of 8
     * gives strings such as "k3P0zQa9".
     */
    public String getRandomAlphaNumeric(int count) {
        StringBuilder builder = new StringBuilder(count);
        for(int i=0; i < count;i++) {
            builder.append(alphaNumeric.charAt(rnd.nextInt(alphaNumeric.length())));
        }
        return builder.toString();
    }

	/**
	 * Applies the same start-once guard as the initiazeCBL action, for callers outside execute.
	 */
	public void initialize() 
	{
		Logger.log(TAG, "initialize() called hashCode() " + this.getClass().hashCode());
		
		Logger.log(TAG, "initCBLite() Before: "+isCBLServerStarted);
		CbLiteInterface cbLiteInterface = ((CbLiteInterface)ServiceRegistry.getInstance().get(InterfaceType.ENUM_CBLITE_INTERFACE));
        if (!isCBLServerStarted)
        {
            initCBLite();
            isCBLServerStarted = true;
        }
        else
        {
             Logger.log(TAG, "initCBLite() Already done! Swipe from recents or idle activity kill?");
        }

        Logger.log(TAG, "initCBLite() After: "+isCBLServerStarted);

	}

    /**
     * Stops the listener if one exists, and in finally always clears the started flag, URL,
     * certificate file and listener reference, even when stop throws, so the next start path
     * rebuilds all of them.
     */
    public void resetCBLLocalServer()
    {
        Logger.log(TAG, "resetCBLListener start isCBLServerStarted: "+isCBLServerStarted
        +" localCblUrl: "+ localCblUrl
        +" cbllocalservercertfile: " + cbllocalservercertfile
        +" listener: "+listener
        );

        try
        {

            if (listener != null)
            {
                Logger.log(TAG, "Stopping CBLListener start");
                listener.stop();
                Logger.log(TAG, "Stopping CBLListener End");
            }

        } catch(Exception e){
            Logger.log(TAG, "resetCBLListener Exception: "+e.getMessage());
        }
        finally {

            isCBLServerStarted = false;
            localCblUrl = null;
            cbllocalservercertfile = null;
            listener = null;

            Logger.log(TAG, "resetCBLListener end isCBLServerStarted: "+isCBLServerStarted
                            +" localCblUrl: "+ localCblUrl
                            +" cbllocalservercertfile: " + cbllocalservercertfile
                            +" listener: "+listener
            );
        }
    }

    /**
     * Returns the shared Manager held in CouchBaseLiteManager's static field rather than creating
     * one.
     */
    public Manager startCBLite(){

        Manager manager = CouchBaseLiteManager.manager;
        Logger.log(TAG, "startCBLite manager: "+manager);
        return manager;
    }

    /**
     * Copies the cbllocalserver.pfx asset into the app's files directory in 1024-byte chunks.
     * Streams are set to null after closing so the catch block does not close them again; on
     * failure, cbllocalservercertfile may already point at a partly written file.
     */
    private void loadLocalCBCert()
    {
        InputStream in= null;
        OutputStream out=null;
        try
        {
            AssetManager assetManager = DroidApiManager.getAppContext().getAssets();
            in = assetManager.open("cbllocalserver.pfx");
            cbllocalservercertfile = new File(DroidApiManager.getAppContext().getFilesDir(), "cbllocalserver.pfx");
            out = new FileOutputStream(cbllocalservercertfile);
            byte[] buf = new byte[1024];
            int len;
            while((len = in.read(buf)) != -1){
                out.write(buf, 0, len);
            }
            in.close();
            in = null;
            out.close();
            out = null;
        }
        catch(Exception e)
        {
        	Logger.log(TAG, "cbllocalserver copy fail : "+ MediaFileUtils.getStackTraceString(e));
            try {

                if(in != null) {
                    in.close();
                }
                if(out != null) {
                    out.close();
                }
            }catch (IOException eIO){
                Logger.log(TAG, "Exception on closing filestream" + eIO.getMessage());
            }
        }

    }

    /**
     * Tries each port from startPort up to 65535 by opening and closing a ServerSocket and returns
     * the first one that binds. For example, with startPort 10000 and port 10000 busy, it returns
     * 10001 if that one binds, and it throws if no port in range binds.
     */
    public int discoverEmptyPort(int startPort) {

        for (int port = startPort; port < 65536; ++port) {
            ServerSocket serverSocket = null;
            try {
                serverSocket = new ServerSocket(port);
                serverSocket.close();
                return port;
            } catch (IOException e) {
                Log.w("LiteListener", "Could not bind to port: %d.  Trying another port.", port);
            }
        }

        throw new RuntimeException("Could not find empty port starting from: " + startPort);

    }

    /**
     * Expects a message with uri, method, id and body keys and handles it synchronously on the
     * calling thread. Any failure is logged, and in that case nothing is posted to the web bridge.
     */
    public void takeActionOnWSMessage(JSONObject jsonObject){

        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        InputStream responseInputStream = null;

        try {

            String strUrl = jsonObject.getString("uri");
            URL uri = new URL(strUrl);
            // The multi-argument URI constructor quotes characters that are illegal in each
            // component, so a raw space in the path becomes %20 before the path is reused.
            URI newUri = new URI(uri.getProtocol(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath(), uri.getQuery(), uri.getRef());
            uri = newUri.toURL();

            Logger.log(TAG, "[REQUEST] ["+Thread.currentThread().getId()+"]"+uri);
            String path = newUri.getPath();
            String query = newUri.getQuery();

            if (query != null) {
                path = path + "?" + query;
            }

            URL lclhostUri = new URL("cblite://"+path);

            CountDownLatch latch = null;
            URLConnection connection = null;
            Router router = null;
            JSONObject response = null;


                try {

                    connection = (URLConnection) lclhostUri.openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestMethod(jsonObject.getString("method"));
                    // The message id travels as the sequence id and is echoed back as "id" in the
                    // response, so the caller can match replies to requests.
                    connection.setSequenceId(jsonObject.getInt("id"));



                    // org.json's getString throws when the key is absent, so a message without
                    // body is caught below and gets no response.
                    final String body = jsonObject.getString("body");
                    if (body != null) {
                        // Both branches encode as UTF-8; StandardCharsets only exists from API 19
                        // (KitKat) on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            inputStream = new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                        } else {
                            inputStream = new ByteArrayInputStream(body.getBytes(Charset.forName("UTF-8")));
                        }

                        connection.setDoInput(true); // the request body is passed as an input stream
                        connection.setRequestInputStream(inputStream);
                    }

                    // A count of one: the router's callback releases it once, and the await below
                    // lets this thread read the response only after that.
                    latch = new CountDownLatch(1);
                    router = new Router(CouchBaseLiteManager.manager, connection);
                    response = null;
                    final CountDownLatch finalLatch = latch;
                    final URLConnection finalConnection = connection;

                    RouterCallbackBlock callbackBlock = new RouterCallbackBlock() {

                        @Override
                        public void onResponseReady() {
                            // Releases the waiting thread once the router has produced a response.
                            try {
                                finalLatch.countDown();
                                Log.v("Listener", "RouterCallbackBlock.onResponseReady() END");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    };



                    Log.v("Listener", "callbackBlock hashCode :" + callbackBlock.hashCode());

                    router.setCallbackBlock(callbackBlock);
                    router.setSource(null);
                    router.start();

                    Log.v("Listener", "CountDownLatch.await() START");
                    // This await has no timeout, so the calling thread waits until the router
                    // calls onResponseReady.
                    finalLatch.await();
                    Log.v("Listener", "CountDownLatch.await() END");


                    String responseJSONString = null;
                    final Body responseBody = finalConnection.getResponseBody();


                    // Uses the parsed Body when the router produced one; otherwise reads the raw
                    // stream line by line, appending '\n' after each line, so the text ends with a
                    // newline.
                    if (responseBody == null) {

                        responseInputStream = finalConnection.getResponseInputStream();
                        bufferedReader = new BufferedReader(new InputStreamReader( responseInputStream ));

                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            sb.append(line);
                            sb.append('\n');
                        }

                        responseJSONString = sb.toString();

                    } else {
                        responseJSONString = responseBody.getJSONString();
                    }



                    // The reply always carries method, response_code and id, even when the body
                    // cannot be parsed.
                    response = new JSONObject();
                    response.put("method", finalConnection.getRequestMethod());
                    response.put("response_code", finalConnection.getResponseCode());
                    response.put("id", finalConnection.getSequenceId());


                    try {

                        // Inspects the first JSON value; only object or array bodies are added as
                        // "data", other values are left out, and parse errors are logged while the
                        // reply is still sent without data.
                        Object json = new JSONTokener(responseJSONString).nextValue();
                        if (json instanceof JSONObject) {
                            response.put("data", new JSONObject(responseJSONString));
                        } else if (json instanceof JSONArray) {
                            response.put("data", new JSONArray(responseJSONString));
                        }

                    }catch (JSONException e){
                        Log.d(TAG, "takeActionOnWSMessage jsonException: " + e.getMessage());
                    }

                    JSONArray arr = new JSONArray();
                    arr.put(response);

                    // The single response is sent inside a one-element array.
                    UIController.getInstance().getWebBridge().onCblResponse(arr);

                } catch(Exception e) {
                    Log.d(TAG, "takeActionOnWSMessage Exception before onCblResponseCB: " + e.getMessage());
                } finally{



                    // Cleanup runs whether or not the reply was sent: stop the router, close the
                    // reader and the response stream, then disconnect.
                    if(router != null ) {
                        router.stop();
                    }
                    if(bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        }catch (IOException eIO){
                            Log.d(TAG, "Exception finally takeActionOnWSMessage bufferedReader " + eIO.getMessage());
                        }
                    }
                    if(responseInputStream != null) {
                        try {
                            responseInputStream.close();
                        }catch (IOException eIO){
                            Log.d(TAG, "Exception finally takeActionOnWSMessage responseInputStream " + eIO.getMessage());
                        }
                    }

                    if (connection != null ) {
                        connection.disconnect();
                    }
                }

            Log.d(TAG, "[REQUESTEND] pass ["+Thread.currentThread().getId()+"]"+uri);

        } catch (Exception e) {
            Log.d(TAG, "Exception takeActionOnWSMessage " +  e.getMessage());
        }finally{

            // The request body stream is closed in the outer finally because it is declared
            // outside the inner try.
            if(inputStream != null ) {
                try {
                    inputStream.close();
                }catch (IOException eIO){
                    Log.d(TAG, "Exception finally takeActionOnWSMessage " + eIO.getMessage());
                }
            }
        }



    }

}
