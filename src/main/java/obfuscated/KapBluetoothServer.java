/*
 * Runs a singleton Bluetooth RFCOMM server that listens for one incoming connection at a time,
 * reads text messages from it and sends messages back. AcceptThread blocks in accept() and hands a
 * new socket to connected2(), which replaces the current threads with a ConnectedThread and sets
 * state 3. ConnectedThread loops on reads and dispatches each chunk to KapEventBus; a read failure
 * in state 2, 3 or 4 tears both threads down and calls startKapBTServer() to listen again. The int
 * state (0 not started, 1 listening, 2 outgoing, 3 connected, 4 dropped) and the two thread fields
 * are shared by all threads and are mostly changed while holding this object's monitor. Outgoing
 * writes only go through when state is 3.
 */
package obfuscated;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;

import com.kn.jni.kap_bt_event_resp_enum;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;
import com.kn.jni.kn_kap_bt_outgoing_acc_event_enum;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class KapBluetoothServer {

    // FIELDS

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Passed to the secure listen call when AppSettings reports a logged-in session; SPP_UUID is
     * used otherwise.
     */
    public static final UUID APP_UUID = UUID.fromString("40ef2fa0-befc-11e3-90ef-0002a5d5c51b");
    /**
     * One of the codes 0 to 4 that setState() logs; AcceptThread.run() keeps looping while it is
     * not 3, and write() refuses to send unless it is 3.
     */
    public int state;  // Current state of server
    public final BluetoothAdapter adapter;

    public AcceptThread acceptThread;			// Thread to listen (on server side) for incoming connections
    public ConnectedThread connectedThread;	// Thread managing the connected BT socket

    public BluetoothSocket btSocket;
    /**
     * Created eagerly when the class loads, so the adapter lookup in the constructor runs once for
     * the shared instance.
     */
    public static final KapBluetoothServer INSTANCE = new KapBluetoothServer();

    /**
     * Only assigned in startSocketTimer(), which makes a new Timer on each call without touching
     * the previous one.
     */
    public Timer socketTimer = null;
    public static UUID getAppUuid(){
        return APP_UUID;
    }
    public static UUID getSppUuid() {
        return SPP_UUID;
    }

    /**
     * Constructor. Gets the default Bluetooth adapter.
     */

    public KapBluetoothServer() {
        // Null on hardware without Bluetooth; later listen calls on a null adapter throw, and
        // AcceptThread.run() handles that by leaving its loop.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (null == adapter) {
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- KapAccessoryBluetoothServer()" +
                    " >> Warning! Adapter is NULL; BT not supported -----");
        }
        state = 0;
    }

    /**
     * The context argument is not used; every caller gets the same shared INSTANCE.
     */
    public static KapBluetoothServer getInstance(Context context) {

        return INSTANCE;
    }


    /**
     * Set the  connection state
     * @param new_state  An integer defining the current connection state
     */

    public final synchronized void setState(int new_state) {

        // Only the log text depends on the value; any int, including ones outside 0 to 4, is
        // stored unchanged.
        switch (new_state) {
            case 0:
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- setState() >> BT SERVER NOT YET STARTED -----");
                break;

            case 1:
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- setState() >> LISTENING FOR INCOMMING CONNECTION -----");
                break;

            case 2:
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- setState() >> INITIATING OUTGOING CONNECTION -----");
                break;

            case 3:
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- setState() >> CONNECTED TO REMOTE DEVICE -----");
                break;

            case 4:
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- setState() >> CONNECTION TO REMOTE DEVICE DROPPED -----");
                break;

            default:
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- setState() >> KAP BT server connection state is " + " UNDEFINED -----");
                break;
        }
        state = new_state;
    }

    /**
     * Start the KAP BT server waiting for KAP Messages on an incoming BT RFCOMM connection
     */
    public synchronized void startKapBTServer() {

        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- startKapBTServer() ----- ");

        // An existing connection is closed before listening again, so at most one ConnectedThread
        // is live after this call.
        if(connectedThread != null){
            connectedThread.cancel();
            connectedThread = null;
        }

        // A non-null acceptThread is taken to be still listening and is reused; callers that want
        // a fresh listener must cancel it and null it first, as ConnectedThread.run() does.
        if (acceptThread == null) {
            acceptThread = new AcceptThread();
            acceptThread.start();
        } else {
            AppLog.log("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- startKapBTServer() " +
                    ">> Accept thread is not NULL; Not starting it ----- ");
        }

        // State is set after the thread starts, but the thread's post-accept switch takes the same
        // monitor this method holds, so it cannot act on a socket until state is already 1.
        setState(1);
    }

    /**
     * Cancels the accept thread if no BT socket has been accepted when the timer expires
     */
    public class SocketTimerTask extends TimerTask
    {
        public SocketTimerTask()
        {

        }
        @Override
        public void run()
        {
            try
            {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer",  "SocketTimerTask :: expired...");
                // Closing the server socket makes the blocked accept() throw an IOException, which
                // ends AcceptThread.run(); if a socket was already stored, the listener is left
                // alone.
                if(acceptThread != null && btSocket == null)
                {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "Cancel Accept Thread...");
                    acceptThread.cancel();
                }

            }
            catch (Exception ex)
            {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer","CountDownTimer :: SocketTimer Exception...");
                ex.printStackTrace();
            }

        }
    }

    /**
     * Method to start the timer for BT socket connection
     */
    public void startSocketTimer()
    {
        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer","socketTimer() started...");
        socketTimer = new Timer();
        SocketTimerTask task = new SocketTimerTask();
        // Fires once after 30000 ms, which is 30 seconds, and runs on the Timer's own background
        // thread.
        socketTimer.schedule(task, 30000);
    }
    /**
     * Listens to a KAP BT server socket
     */

    public class AcceptThread extends Thread {

        /**
         * Null when the listen call failed; run() then hits a NullPointerException on accept() and
         * exits its loop.
         */
        public final BluetoothServerSocket serverSocket;

        public AcceptThread() {
            BluetoothServerSocket tmp = null;
            /* Create a temporary listening server socket */

            try {
                // Both API-level branches choose the listener the same way: a secure record with
                // APP_UUID when AppSettings reports a logged-in session, otherwise an insecure
                // record with SPP_UUID.
                if(Build.VERSION.SDK_INT > 9)
                {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:AcceptThread() >> Using insecure BT connection -----");
                    if(AppSettings.isCdeLoggedIn()) {
                         tmp = adapter.listenUsingRfcommWithServiceRecord("AcmePoCCstdTool", getAppUuid());
                    }else {
                        tmp = adapter.listenUsingInsecureRfcommWithServiceRecord("AcmePoCApplication",getSppUuid());
                    }
                }
                else
                {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:AcceptThread() >> Using secure BT connection -----");
                    if(AppSettings.isCdeLoggedIn()){
                         tmp = adapter.listenUsingRfcommWithServiceRecord("AcmePoCCstdTool", getAppUuid());
                    }else {
                        tmp = adapter.listenUsingInsecureRfcommWithServiceRecord("AcmePoCApplication", getSppUuid());
                    }
                }
            } catch (IOException e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:AcceptThread() >> Error! listen for secure RFCOMM Bluetooth socket " +
                        " failed--- " + e.getMessage());
                // Marks the server as not started; the thread object is still built with a null
                // serverSocket.
                setState (0);
                tmp = null;

            }
            if (null == tmp) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:AcceptThread() >> Warning! KAP BT ServerSocket is null -----");
            }
            serverSocket = tmp;
        }

        /**
         * Unblocks a pending accept() by closing the socket, and it is safe to call when
         * serverSocket is null because of the guard.
         */
        public void cancel() {
            try {
                if (null != serverSocket) {
                    serverSocket.close();
                }
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:cancel() >> Currently connected KAP" +
                            " BT server socket closed -----");
            }catch (IOException e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:cancel() >> Error!" + " while closing of " +
                                "KAP BT server socket ----" + e.getMessage());
            }
        }


        @Override
        public void run() {

            // The loop below runs while state is not 3, so it stops once connected2() sets the
            // connected state.
            this.setName("AcceptThread");
            // While Kap BT Server is in non-connected state, continue to listen
            while (state != 3) {
                try {
                    // The 30-second timer starts only when the one-shot skip flag is unset and the
                    // device model string contains the checked text; when the flag is set it is
                    // cleared, so the skip lasts for a single accept attempt.
                    if((AppSettings.getInstance().isBtSocketTimerNotRequired()) ||(!DeviceInfo.getDeviceModel().contains("TC57X"))){
                        AppSettings.getInstance().setBtSocketTimerNotRequired(false);
                    }
                    else {
                        startSocketTimer();
                    }
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Establishing BT connection -----");
                    // Blocking call accept() - for new BT connection
                        btSocket = serverSocket.accept();
                } catch (IOException e) {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Error! accept() failed ----" + e.getMessage());
                    e.printStackTrace();
                    // Any failure in accept(), including the one caused by cancel() or the timer
                    // closing the socket, ends the thread instead of retrying.
                    break;
                } catch (NullPointerException e) {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Error! server socket is null ----" + e.getMessage());
                    e.printStackTrace();
                    break;
                }catch (Exception e) {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Error! ----" + e.getMessage());
                    e.printStackTrace();
                    break;
                }


                // btSocket is an outer-class field, so the timer task can see it; accept() returns
                // a socket or throws, so the else branch only logs.
                if (null != btSocket) {
                    // Connection successfully established

                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> BT Connection established -----");
                    // Reading state and starting the connection under the server's monitor keeps
                    // the check and connected2() atomic with respect to startKapBTServer() and
                    // stopKapBtServer().
                    synchronized (KapBluetoothServer.this) {
                        switch (state) {
                            case 1:
                            case 2:
                            case 4:
                                // Start the connected thread

                                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Starting connected thread -----");
                                try {
                                    // connected2() cancels this AcceptThread (closing the server
                                    // socket) and sets state 3, so the while condition ends this
                                    // loop after the switch.
                                    connected2(btSocket, btSocket.getRemoteDevice());
                                } catch (Exception e) {
                                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Error! while starting connected thread -----"
                                            + e.getMessage());
                                    e.printStackTrace();
                                }
                                break;

                            // In state 0 or 3 the accepted socket is closed and the loop goes
                            // round again; in state 0 it keeps accepting and closing until the
                            // server socket fails.
                            case 0:
                            case 3:
                                // Either not ready or already connected. Terminate new socket.
                                try {
                                    btSocket.close();
                                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() " +
                                            ">> New unwanted socket closed -----");
                                } catch (IOException e) {
                                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() " +
                                            ">> Could not close unwanted socket" + e.getMessage());
                                }
                                break;
                        }
                    }
                }
                else {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- AcceptThread:run() >> Warning! " +
                            "Not starting Connected thread; KAP BT Socket is null------");
                }
            }
        }
    }

    /**
     * Owns one connected socket: run() reads and dispatches incoming data on its own thread, while
     * write() is called from other threads through the outer write().
     */
    public class ConnectedThread extends Thread {
        //region VARIABLES
        public final BluetoothSocket socket;

        // Storage for input and output streams
        public final InputStream inputStream;
        public final OutputStream outputStream;
        //endregion

        public ConnectedThread(BluetoothSocket socket) {
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:ConnectedThread() -----");
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;
            // Get the BT socket input and output streams
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:ConnectedThread() >> Error! while creating" +
                        " input/output stream associated with BT socket----" + e.getMessage());
            }
            // Either stream can be left null when getting it fails; the first read then throws and
            // run() takes its connection-lost path.
            this.inputStream = tmpIn;
            this.outputStream = tmpOut;
        }

        /**
         * IOExceptions are logged here and not rethrown, so callers of the outer write() never see
         * them.
         */
        public void write(byte[] buffer) {

            try {
                outputStream.write(buffer);

                outputStream.flush();
            } catch (IOException e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:write() >> Error! during write/flush -----"
                                + e.getMessage());
            }


        }

        /**
         * Closing the socket makes the blocking read in run() throw, which is how another thread
         * stops this one.
         */
        public void cancel() {

            try {
                socket.close();
            } catch (IOException e) {
                AppLog.logError ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:cancel() >> Error! while closing BT socket ----"
                                + e.getMessage());
            }
        }

        //region RUN METHOD

        @Override
        public void run() {

            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:run() >> Begin mConnectedThread -----");
            Thread.currentThread().setName("ConnectedThread");
            int bytesCount;
            String redString;

            // Keep listening to the BT InputStream while connected
            while (true) {
                try {
                    byte[] buffer = new byte[100];
                    // Reads at most 100 bytes per call, so one incoming message can be split
                    // across reads or several messages can arrive in one.
                    bytesCount = inputStream.read(buffer);
                    // At end of stream read() returns -1, and this constructor then throws,
                    // sending the loop into the same catch as a broken connection.
                    redString = new String(buffer, 0, bytesCount);

                } catch (Exception e) {
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:run() >> Error! while reading buffer -----"
                            + e.getMessage());

                    // connection lost, start listening again
                    if ((state != 0)
                            && (state != 1)) {
                        // Only states 2, 3 and 4 count as a dropped link; in 0 or 1 the server was
                        // stopped or is already listening, so the thread just exits.
                        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:run() >> Restarting KAP BT server as is Connection Dropped--------");
                        setState (4);
                        if(ConfigManager.getInstance().isInitEventReceivedFromBt())
                            KapEventBus.getInstance().sendConnectionStatus(1, KapEventBus.getInstance().getCurrentTarget(), 2);
                        else
                            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:run() >> other than BT is inited--------");

                        // The accept thread is cancelled and nulled so that startKapBTServer()
                        // creates a new listener instead of reusing an old one.
                        if (acceptThread != null) {
                            AppLog.log("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:run() >>"
                                    + " mAcceptThread is null, closing mAcceptThread");
                            acceptThread.cancel();
                            acceptThread = null;
                        }

                        // connectedThread is normally this thread, so this closes its own socket
                        // and clears the field before startKapBTServer() runs.
                        if (connectedThread != null) {
                            AppLog.log("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- ConnectedThread:run() >>"
                                    + " mConnectedThread is null, closing the mConnectedThread ");
                            connectedThread.cancel();
                            connectedThread = null;
                        }
                        // This call is synchronized while the code above is not; it ends with
                        // state 1 and a new AcceptThread.
                        startKapBTServer();
                    }
                    break;
                }

                // A chunk longer than 30 bytes with "ET" at an index above 0 is split at the last
                // "ET": for a 40-byte chunk whose last "ET" is at index 25, characters 0 to 24 and
                // 25 to 39 are dispatched as two events, both carrying bytesCount 40.
                if(bytesCount>30 && redString.lastIndexOf("ET")>0){
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "bytesCount more than 30 ? " + bytesCount);
                    // Here the init flags are only written when BT init was not recorded yet, so
                    // an existing flag leaves the USB flag unchanged.
                    if(redString.contains("AT=3")){
                        if(!ConfigManager.getInstance().isInitEventReceivedFromBt()) {
                            ConfigManager.getInstance().setInitEventReceivedFromBt(true);
                            ConfigManager.getInstance().setIntentFromUsb(false);
                        }
                    }
                    try {
                        String[] parts =new String[2];
                        int indexOfET = redString.lastIndexOf("ET");
                        parts[0] = redString.substring(0, indexOfET);
                        parts[1] = redString.substring(indexOfET);
                        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "---parts[0]"+parts[0]);
                        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "---parts[1]"+parts[1]);
                        // The two dispatches are in one try, so if the first throws, the second
                        // part is not sent and only a log line remains.
                        KapEventBus.getInstance().dispatchKapEvent(3, parts[0], bytesCount, KapEventBus.EventSource.BT);
                        KapEventBus.getInstance().dispatchKapEvent(3, parts[1], bytesCount, KapEventBus.EventSource.BT);
                    }catch (Exception e){
                        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "Exception while spliting str"+redString+"exception :- "+e.getMessage());
                    }

                }else{
                    AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----onReceiveKapEvent()---" + redString);
                    // Unlike the split branch, a short chunk containing "AT=3" always rewrites
                    // both init flags.
                    if (redString.contains("AT=3")) {
                        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----onReceiveKapEvent()--- setting BT connected" );
                        ConfigManager.getInstance().setInitEventReceivedFromBt(true);
                        ConfigManager.getInstance().setIntentFromUsb(false);
                    }
                    // Short chunks, or chunks with "ET" missing or only at index 0, go out whole
                    // as one event.
                    KapEventBus.getInstance().dispatchKapEvent(3, redString, bytesCount, KapEventBus.EventSource.BT);

                }
            }
        }
        //endregion
    } // end of class ConnectedThread

    /**
     * Start the ConnectedThread to begin managing a connected BT RFCOMM socket
     * @param socket  The btSocket on which the connection was made
     * @param remoteDevice  The BluetoothDevice that has been connected
     */
    public synchronized void connected2(BluetoothSocket socket, BluetoothDevice remoteDevice) {
        // Runs on the accepting thread while it holds this object's monitor, so it must not wait
        // for that thread to finish.
        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- connected() -----");
        // Cancel the existing connected thread if any
        if (null != connectedThread) {
            // Closing the old connection makes its run() fail a read; because state is then 3 that
            // thread enters its restart path, which blocks on the monitor until this method
            // returns.
            connectedThread.cancel();
            connectedThread = null;
        }
        // Cancel the existing accept thread if any has been created.
        if (null != acceptThread) {
            // Cancelling the accept thread closes its server socket, so no second connection can
            // be accepted while this one is active.
            acceptThread.cancel();
            acceptThread = null;
        }
        // Start the thread to manage the connection
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
        // State 4 here reports status 3, and only when BT init was recorded; in any other state
        // status 1 is sent unconditionally.
        if(state == 4){
            if(ConfigManager.getInstance().isInitEventReceivedFromBt())
                KapEventBus.getInstance().sendConnectionStatus(1, KapEventBus.getInstance().getCurrentTarget(), 3);
            else
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- connected () >> not giving disconnect to CDE -----");
        }else {
            KapEventBus.getInstance().sendConnectionStatus(1, KapEventBus.getInstance().getCurrentTarget(), 1);
        }
        // Set last so that write() only starts sending once connectedThread holds the new thread.
        setState(3);
    }

    /**
     * Null or empty strings are only logged; otherwise the text is encoded with the platform
     * default charset and passed to write().
     */
    public void writeBtMsgGeneric(String message) {
        if (null != message && message.length() > 0) {
            // Send message to KAP BT accessory
            try {
                // IOExceptions are handled inside ConnectedThread.write(), so this catch only sees
                // other runtime exceptions from the send.
                write(message.getBytes());
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeBtMsgGeneric() >> KAP bt message sent: " + message);
            } catch (Exception e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeBtMsgGeneric() >> Error! while sending message to KAP accessory ----- "
                        + e.getMessage());
                e.printStackTrace();
            }
        } else {
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeBtMsgGeneric() >> Warning! Message not sent; "
                    + "either it is NULL or of length zero -----");
        }
    }

    /**
     * The text comes from KapMessageFactory; a null or empty result is logged and nothing is sent.
     */
    public void writeAck(kn_kap_bt_incoming_acc_event_enum kapAck, kap_bt_event_resp_enum kapStatus) {
        String josnMessage = KapMessageFactory.getInstance().createAckMessage(kapAck,kapStatus);
        if (null != josnMessage && josnMessage.length() > 0) {
            // Send event to KAP BT accessory
            try {
                byte[] kapMessage = josnMessage.getBytes();
                write(kapMessage);
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeAck() >> Ack has been sent = " + josnMessage);
            } catch (Exception e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeAck() >> Error! while sending ACK to KAP BT accessory-----"
                        +e.getMessage());
                e.printStackTrace();
            }
        } else {
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeAck() >> Warning! ACK not sent; "
                    +"either ACK is NULL or of length zero -----");
        }

    }

    /**
     * Works like writeAck() but builds an outgoing request message instead of an acknowledgement.
     */
    public void writeRequest(kn_kap_bt_outgoing_acc_event_enum kapRequest) {
        String josnMessage = KapMessageFactory.getInstance().createRequestMessage(kapRequest);
        if (null != josnMessage && josnMessage.length() > 0) {
            // Send event to KAP BT accessory
            try {
                byte[] kapMessage = josnMessage.getBytes();
                write(kapMessage);
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeRequest() >> Request has been sent = " + josnMessage);
            }catch (Exception e) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeRequest() >> Error! while sending KAP event to KAP accessory ----- "
                        +e.getMessage());
                e.printStackTrace();
            }
        } else{
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- writeRequest() >> Warning! KAP event not sent; " +
                    "either event is NULL or of length zero -----");
        }

    }

    /**
     * Write data to KAP BT accessory
     * @param kapMessage   The bytes to write
     */
    public final void write(byte[] kapMessage) {
        // Create temporary object
        ConnectedThread r;
        // Synchronize a copy of the ConnectedThread object
        synchronized (this) {
            // Outside state 3 the message is dropped with only a log line, and the caller is not
            // told.
            if (state != 3) {
                AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- write() >> Warning! KAP BT server is not connected; Aborting -----");
                return;
            }
            // The thread reference is copied under the monitor and used after it is released, so a
            // slow socket write does not block the synchronized state methods.
            r = connectedThread;
        }

        r.write(kapMessage);
    }

    /**
     * Not synchronized itself; the stop call takes the monitor, while the two lines after it run
     * without it.
     */
    public void reset2() {
        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- reset() -----");
        stopKapBtServer();
        // stopKapBtServer() has already nulled this field and set state 0, so these two lines
        // repeat that outcome.
        acceptThread = null;
        setState(0);
    }

    /**
     * State is set to 0 before the threads are cancelled, so the read failure this causes in
     * ConnectedThread does not trigger its restart path.
     */
    public synchronized void stopKapBtServer() {

        AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- stopKapBtServer() >> Stoping KAP BT server -----");
        setState (0);
        if (null != connectedThread) {
            connectedThread.cancel();
            connectedThread = null;
        }
        if (null != acceptThread) {
            acceptThread.cancel();
            acceptThread = null;
        }
        // Status 0 is sent and the BT init flag cleared only when BT init was recorded; otherwise
        // the stop is only logged.
        if(ConfigManager.getInstance().isInitEventReceivedFromBt()){
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- releaseBtRfcommConnection()-------- event is from  BT:");
            ConfigManager.getInstance().setInitEventReceivedFromBt(false);
            KapEventBus.getInstance().sendConnectionStatus(1, KapEventBus.getInstance().getCurrentTarget(), 0);
        }
        else{
            AppLog.log ("com.fenmezo.kap.accessory.KapAccessoryBluetoothServer", "----- releaseBtRfcommConnection()-------- event is not from  BT:");

        }
    }

}
