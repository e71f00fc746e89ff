/*
 * Runs a Bluetooth RFCOMM server for one peer at a time. An accept thread waits on a server socket
 * registered under a fixed service UUID; when a peer connects, connected() cancels that thread and
 * hands the socket to a connected thread that reads incoming bytes and writes outgoing ones.
 * mState and the two thread references are shared state, changed under the server's monitor:
 * start() sets LISTEN, connected() sets CONNECTED, and a read failure goes back to listening. Each
 * received chunk goes to the PttSession, and any event type it then reports is broadcast in an
 * Intent. onSendRequest and onSendAck build semicolon-separated key=value text and send it through
 * write(), which drops it unless connected.
 */
package obfuscated;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothServer {
    public static final String TAG = "com.mos.bluetooth.MOSBluetoothServer";

    /**
     *
     * MOS SERVER STATE VARIABLES
     *
     */
    public static final int MOS_STATE_NONE = 0; // we're doing nothing
    public static final int MOS_STATE_LISTEN = 1; // now listening for incoming connections
    public static final int MOS_STATE_CONNECTING = 2; // now initiating an outgoing connection
    public static final int MOS_STATE_CONNECTED = 3; // now connected to a remote device

    /**
     *
     * MOS SERVER PARAMETERS AND VARIABLES
     *
     */
    public static Context mContext = null;

    /**
     * Service UUID under which the listening socket is registered; a remote client has to connect
     * with this same UUID for accept() to return its socket.
     */
    public static final UUID K2MOS_SERVER_UUID = UUID
            .fromString("fa87c0d0-afac-11de-8a39-0800200c9a66");
    public final BluetoothAdapter mAdapter; // The local Bluetooth adapter
    public int mState; // The current connection state
    public AcceptThread mAcceptThread; // A thread for listening for incoming connections
    public ConnectedThread mConnectedThread; // A thread for connecting with a connected device
    /**
     * Shared session that receives every incoming chunk from ConnectedThread and supplies the SI
     * and VI values embedded in each outgoing message.
     */
    public PttSession mPttSession = null;
    public static int MOS_PORTNO = 4300;
    /**
     * Created eagerly when the class loads, so the constructor runs before initialize() has stored
     * any Context.
     */
    public static final BluetoothServer INSTANCE = new BluetoothServer();
    public BluetoothServer() {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        // On a device without Bluetooth this only produces a log line; mAdapter stays null and
        // construction still completes.
        if (mAdapter == null) {
            Logger.print(TAG, "------MOSBluetoothServer() >> Bluetooth Not Supported!" , mAdapter);
        }
        mState = MOS_STATE_NONE;
        mPttSession = PttSession.getInstance();
    }

    /**
     * Stores the Context in a static field and returns the single shared instance; a later call
     * replaces the stored Context. getInstance() and the broadcasts sent from ConnectedThread
     * depend on this having been called.
     */
    public static BluetoothServer initialize(Context context){
        mContext = context;
        return INSTANCE;
    }
    /**
     * Retrieves the singleton 'BluetoothServer' instance.
     *
     * @return Returns a 'BluetoothServer' reference or 'null' if context was not supplied
     * as part of the 'initialize()' call.
     */
    public static BluetoothServer getInstance() {
        Logger.log(TAG, "----- getSingletonInstance() -----");
        if (mContext == null) {
            Logger.log(TAG,"-----getSingletonInstance() >> mContext is null; Aborting! ----") ;
            return null;
        }
        return INSTANCE;
    }

    /**
     * Set the current state of the MOS server session
     *
     * @param state An integer defining the current connection state
     */
    public final synchronized void setState(int state) {

        // Any int is accepted: the switch only chooses a log message, and an unknown value logs
        // the default text and is stored anyway.
        switch (state) {
            case MOS_STATE_NONE:
                Logger.log(TAG, "-----setState() >> MOS SERVER NOT YET STARTED");
                break;
            case MOS_STATE_LISTEN:
                Logger.log(TAG, "-----setState() >> MOS SERVER LISTENING FOR INCOMMING CONNECTION");
                break;
            case MOS_STATE_CONNECTING:
                Logger.log(TAG, "-----setState() >> MOS SERVER INITIATING OUTGOING CONNECTION");
                break;
            case MOS_STATE_CONNECTED:
                Logger.log(TAG, "-----setState() >> MOS SERVER CONNECTED TO REMOTE DEVICE");
                break;
            default:
                Logger.log(TAG, "-----setState() >> MOS SERVER STATE UNDEFINED");
                break;
        }
        mState = state;
    }

    /**
     * Return the current connection state.
     */
    public synchronized int getState() {
        Logger.log(TAG, "----- getState() ----");
        return mState;
    }

    /**
     * Start AcceptThread to begin a session in listening (server) mode.
     */
    public synchronized void start() {
        Logger.log(TAG, "----- startMosBluetoothServer() ----");

        // Cancel any thread attempting to make a connection
        if (mConnectedThread != null) {mConnectedThread.cancel(); mConnectedThread = null;}

        // Start the thread to listen on a BluetoothServerSocket
        if (mAcceptThread == null) {
            // At most one accept thread is created here; if one is already listening it is left
            // running and only the state is reset.
            mAcceptThread = new AcceptThread();
            mAcceptThread.start();
        }
        setState(MOS_STATE_LISTEN);
    }

    /**
     * Start the ConnectedThread to begin managing a Bluetooth connection
     *
     * @param socket
     *            The BluetoothSocket on which the connection was made
     * @param device
     *            The BluetoothDevice that has been connected
     */
    public synchronized void connected(BluetoothSocket socket,
                                       BluetoothDevice device) {
        Logger.log(TAG, "----- connected() -----");

        // Cancel the thread that completed the connection
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // Cancel the accept thread because we only want to connect to one
        // device
        if (mAcceptThread != null) {
            // Closing this thread's server socket makes its blocking accept() throw. When
            // connected() is called from AcceptThread.run itself, this closes that thread's own
            // socket; its loop then ends because the state is already CONNECTED when it is
            // rechecked.
            mAcceptThread.cancel();
            mAcceptThread = null;
        }

        // Start the thread to manage the connection and perform transmissions
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        // Set after the new thread starts; AcceptThread's loop and write() both read this value to
        // decide whether a connection is live.
        setState(MOS_STATE_CONNECTED);
    }

    /**
     * Stop all threads
     */
    public synchronized void stop() {
        Logger.log(TAG, "------ stop() -----");
        // stop() holds the same monitor that the threads' IOException handlers wait for. By the
        // time those handlers run, each reference has already been cleared, so they find their
        // thread is no longer current and exit without restarting.
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        setState(MOS_STATE_NONE);
    }

    /**
     * Write to the ConnectedThread in an unsynchronized manner
     *
     * @param out
     *            The bytes to write
     * @see ConnectedThread#write(byte[])
     */
    public void write(byte[] out) {
        Logger.log(TAG, "-----write()-----");

        // Create temporary object
        ConnectedThread r;
        // Synchronize a copy of the ConnectedThread
        synchronized (this) {
            // Checking the state and copying the reference under the lock keeps connected() or
            // stop() from swapping the thread between the two steps. The blocking socket write
            // then runs outside the monitor, so other synchronized calls are not held up.
            if (mState != MOS_STATE_CONNECTED)
                return;
            r = mConnectedThread;
        }

        // Perform the write unsynchronized
        try {
            // ConnectedThread.write already catches IOException, so this catch only sees other
            // exceptions.
            r.write(out);
        } catch(Exception e) {
            Logger.log(TAG, "-----write() >> Error! --- " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Indicate that the connection was lost.
     */
    public final void connectionLost() {
        Logger.log(TAG, "----- connectionLost() -----");

        // Only moves the state back to LISTEN; it cancels no threads and opens no socket, so the
        // caller in ConnectedThread follows it with start().
        setState(MOS_STATE_LISTEN);

    }

    /**
     * Reads mState directly, without the monitor getState() takes and without its log line.
     */
    public static int readState(BluetoothServer bluetoothServer) {
        return bluetoothServer.mState;
    }

    /*
     * This thread runs while listening for incoming connections. If a connection is
     * accepted, it begins a ConnectedThread, which closes the server socket.
     */
    public class AcceptThread extends Thread {

        /* The local server socket */
        public final BluetoothServerSocket mmServerSocket;

        /**
         * The server socket is opened in the constructor, on the caller's thread, so the service
         * record exists before run() starts; if opening fails, mmServerSocket is null.
         */
        public AcceptThread() {
            Logger.log(TAG, "----- AcceptThread: AcceptThread() -----");

            BluetoothServerSocket tmpSocket = null;

            try {
                // API level 9 and above uses the insecure listen call and older levels the secure
                // one, both with the same service name and UUID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    Logger.log(TAG, "-----AcceptThread: AcceptThread() >> Create a listening, insecure RFCOMM Bluetooth socket-------");
                    tmpSocket = mAdapter
                            .listenUsingInsecureRfcommWithServiceRecord("MosPocInterface", K2MOS_SERVER_UUID);
                }
                else {
                    Logger.log(TAG, "-----AcceptThread: AcceptThread() >> Create a listening, secure RFCOMM Bluetooth socket-------");
                    tmpSocket = mAdapter
                            .listenUsingRfcommWithServiceRecord("MosPocInterface", K2MOS_SERVER_UUID);
                }

            } catch (IOException e) {
                Logger.log(TAG, "-----AcceptThread: AcceptThread() >> Creation of a listening " +
                        "RFCOMM Bluetooth socket failed" + e.getMessage());
                tmpSocket = null;
            }
            if (tmpSocket == null) {
                Logger.log(TAG, "-----AcceptThread: AcceptThread() >> mmServerSocket is NULL -----");
            }
            mmServerSocket = tmpSocket;
        }

        @Override
        public void run() {
            Logger.log(TAG, "----- AcceptThread:run() -----" + this);

            setName("AcceptThread");
            BluetoothSocket socket = null;

            // Listen to the server socket if we're not connected
            while (mState != MOS_STATE_CONNECTED) {
                try {
                    // This is a blocking call and will only return on a
                    // successful connection or an exception
                    Logger.log(TAG, "----- AcceptThread:run() >> Establishing BT connection" + this);
                    // Blocks until a client connects, or throws when cancel() closes the server
                    // socket.
                    socket = mmServerSocket.accept();
                } catch (IOException e) {
                    Logger.log(TAG, "----- AcceptThread:run() >> accept() failed" + e.getMessage());
                    // The identity check separates a deliberate cancel from a failure. connected()
                    // and stop() clear mAcceptThread before this handler can take the lock, so a
                    // cancelled thread just exits. A thread that is still current clears itself,
                    // so start() builds a fresh AcceptThread with a new server socket.
                    synchronized (BluetoothServer.this) {
                        if (mAcceptThread == this) {
                            mAcceptThread = null;
                            BluetoothServer.this.start();
                        }
                    }
                    break;
                } catch (NullPointerException npe) {
                    // Restart listening mode.
                    Logger.log(TAG, "----- AcceptThread:run() >> server socket is null" + npe.getMessage());
                    BluetoothServer.this.start();
                    break;
                }catch (Exception e) {
                    Logger.log(TAG, "----- AcceptThread:run() >> Error!!" + e.getMessage());
                    BluetoothServer.this.start();
                    break;
                }

                // If a connection was accepted
                if (socket != null) {
                    Logger.log(TAG, "----- AcceptThread:run() >> BT Connection established" + this);
                    synchronized (BluetoothServer.this) {
                        // A socket arriving while LISTEN or CONNECTING is taken. Under NONE or
                        // CONNECTED it is closed, and the loop goes round again as long as the
                        // state is not CONNECTED.
                        switch (mState) {
                            case MOS_STATE_LISTEN:
                            case MOS_STATE_CONNECTING:
                                // Situation normal. Start the connected thread.
                                Logger.log(TAG, "----- AcceptThread:run() >> Starting connected thread");
                                // connected() is synchronized on the same monitor this block
                                // already holds, which Java's reentrant locking allows.
                                connected(socket, socket.getRemoteDevice());
                                break;
                            case MOS_STATE_NONE:
                            case MOS_STATE_CONNECTED:
                                // Either not ready or already connected. Terminate new socket.
                                try {
                                    socket.close();
                                    Logger.log(TAG, "----- AcceptThread:run() >> New unwanted socket closed");
                                } catch (IOException e) {
                                    Logger.print(TAG, "----- AcceptThread:run() >> Could not close unwanted socket", e);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        public void cancel() {
            // Covers the case where socket creation failed in the constructor.
            if (mmServerSocket == null) return;
            try {
                mmServerSocket.close();
                Logger.log(TAG, "----- AcceptThread:cancel() >> Current connected server socket closed");
            } catch (IOException e) {
                Logger.log(TAG, "----- AcceptThread:cancel() >> Failed to close Server socket ----" + e.getMessage());
            }
        }
    }
    /**
     * This thread runs during a connection with a remote device. It handles all incoming and outgoing
     * transmissions.
     */
    public class ConnectedThread extends Thread {
        public final BluetoothSocket mSocket;
        public final InputStream mInStream;
        public final OutputStream mOutStream;

        /**
         * Stream lookup failures are only logged, leaving the affected stream field null.
         */
        public ConnectedThread(BluetoothSocket socket) {
            Logger.log(TAG, "----- ConnectedThread: ConnectedThread() -----");
            mSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // Get the BluetoothSocket input and output streams
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                Logger.log(TAG, "----- ConnectedThread: ConnectedThread() >> Error in creating temp BT sockets " +  e.getMessage());
            }

            mInStream = tmpIn;
            mOutStream = tmpOut;
        }

        @Override
        public void run() {
            Logger.trace(TAG, "----- ConnectedThread: run() -----");
            Thread.currentThread().setName("ConnectedThread");
            int bytes;
            // Keep listening to the InputStream while connected
            while (true) {
                try {
                    // A fresh 100-byte buffer on each pass, so one read yields at most 100 bytes
                    // and a longer message arrives over several iterations.
                    byte[] buffer = new byte[100];
                    bytes = mInStream.read(buffer);
                    // The String is decoded from all 100 bytes with the platform charset,
                    // including unused trailing zero bytes; the read count is passed alongside it.
                    String readMessage = new String(buffer);
                    mPttSession.onDataReceived(readMessage, bytes);
                    // After each chunk the session is asked for an event type; when one is present
                    // it is broadcast in an Intent as a string extra, using the Context stored by
                    // initialize().
                    String actionExtra = mPttSession.getEventType();
                    if (actionExtra != null) {
                        Intent intent = new Intent();
                        intent.setAction("com.fenmezo.mos.event.actions");
                        intent.putExtra("com.fenmezo.extra.mos.event.type",actionExtra);
                        ReceiverRegistrar.sendBroadcast(getContext(), intent);
                    }
                } catch (IOException e) {
                    Logger.log(TAG, "----- ConnectedThread: run() >> Connected thread disconnected" + e.getMessage());
                    // Same identity check as in AcceptThread: a thread cancelled by connected() or
                    // stop() exits quietly. The current thread marks the loss and calls start(),
                    // which closes this socket, clears mConnectedThread and launches a new
                    // AcceptThread if none exists.
                    synchronized (BluetoothServer.this) {
                        if (mConnectedThread == this) {
                            connectionLost();
                            // Start the service over to restart listening mode
                            BluetoothServer.this.start();
                        }
                    }
                    break;
                } catch (Exception e) {
                    Logger.log(TAG, "----- ConnectedThread: run() >> Error!! -----" + e.getMessage());
                    // Start the service over to restart listening mode
                    BluetoothServer.this.start();
                    break;
                }
            }
        }

        /*
        *  Write data to the connected OutStream.
        */
        public void write(byte[] buffer) {
            try {
                // flush() pushes the bytes out at once. An IOException is logged and swallowed, so
                // callers of BluetoothServer.write() get no sign that a send failed.
                mOutStream.write(buffer);
                mOutStream.flush();
            } catch (IOException e) {
                Logger.log(TAG,"----- ConnectedThread: write() >>  Exception during write/flush ----" +  e.getMessage());
            }
        }

        public void cancel() {
            try {
                // Closing the socket makes the blocking read() in run() throw IOException, which
                // ends its loop.
                mSocket.close();
            } catch (IOException e) {
                Logger.log(TAG, "----- ConnectedThread: cancel() >> Failed to close connected thread ----" + e.getMessage());
            }
        }
    }

    /**
     * Writes the request message to remote device
     *
     * @param requestType PTT Request type
     */
    public void onSendRequest(MosRequestType requestType) {
        Logger.log(TAG, "----- onSendRequest() -----");
        String requestMsg = new String("");

        // Nothing is built or sent unless connected; write() checks the state again under the
        // lock, since it can change in between.
        if (getState() != MOS_STATE_CONNECTED) {
            Logger.log(TAG, "----- onSendRequest() >> Aborting send request as MOS server is not connected -----");
            return;
        }
        // Each request type maps to a fixed ET number followed by the session's SI and VI values.
        // Example: TALK_PERMIT_REQ with SI value s and VI value v becomes "ET=8;SI=s;VI=v;" once
        // the terminator is added. An unmatched type leaves the text empty.
        switch (requestType) {
            case TALK_PERMIT_REQ:
                requestMsg = "ET=8" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;

            case FIRST_PACKET_RECEIVED_REQ:
                requestMsg = "ET=9" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;

            case TALK_BUSRT_END_REQ:
                requestMsg ="ET=10" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case SIP_REQUEST_SENT:
                requestMsg = "ET=13" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case SIP_RESPONSE_SUCCESS:
                requestMsg = "ET=14" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case SIP_RESPONSE_FAILURE:
                requestMsg = "ET=15" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case MEDIA_NAT_OUT:
                requestMsg = "ET=16" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case MEDIA_NAT_IN:
                requestMsg = "ET=17" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case MEDIA_NAT_FAILURE:
                requestMsg = "ET=18" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case FIRST_PACKET_SENT_REQ:
                requestMsg = "ET=11" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case PTX_TEXT_SEND_FAILURE:
                requestMsg = "ET=22" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case PTX_TEXT_SEND_SUCCESS:
                requestMsg = "ET=21" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case CHANNEL_SWITCH_SUCCESS:
                requestMsg = "ET=25" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case CHANNEL_SWITCH_FAILURE:
                requestMsg = "ET=26" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case CALL_PREEMPTED_INFO:
                requestMsg = "ET=23" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            case HOOK_SIGNALLING_CALL_ALERT:
                requestMsg = "ET=27" + ";SI=" + mPttSession.getSiValue()
                        + ";VI=" + mPttSession.getViValue();
                break;
            default:
                Logger.print(TAG, "Invalid request parameters recieved! " );
                break;
        }

        // Every message ends with a semicolon; for an unmatched type the message is just ";".
        requestMsg = requestMsg + ";";

        if (requestMsg.length() > 0) {
            // getBytes() encodes with the platform default charset.
            byte[] requestBuffer = requestMsg.getBytes();
            write(requestBuffer);
            Logger.log(TAG, "----- onSendRequest() >> Request message is sent: " + requestMsg);
        } else {
            Logger.log(TAG, "----- onSendRequest() >> Request message not sent: " + requestMsg);
        }
    }

    /**
     * Writes the acknowledgement message to remote device
     *
     * @param ackType PTT Acknowledgement type
     * @param ackStatus PTT Acknowledgement status
     */
    public void onSendAck(MosAckType ackType, MosAckStatus ackStatus) {
        Logger.log(TAG, "----- onSendAck() -----");
        String ackMsg = new String("");

        if (getState() != MOS_STATE_CONNECTED) {
            Logger.log(TAG, "----- onSendAck() >> Aborting send ack as MOS server is not connected -----");
            return;
        }
        // Each ack type maps to a fixed EA number. An unmatched type gives "EA=" with no value,
        // and the message is still completed and sent.
        switch (ackType){
            case PRIVATE_CALL_ACK:
                ackMsg = "EA=3";
                break;
            case GROUP_CALL_ACK:
                ackMsg = "EA=4";
                break;
            case FLOOR_REQUESTED_ACK:
                ackMsg = "EA=5";
                break;
            case FLOOR_RELEASE_ACK:
                ackMsg = "EA=6";
                break;
            case END_CALL_ACK:
                ackMsg = "EA=7";
                break;
            case NETWORK_ROUND_TRIP_ACK:
                ackMsg = "EA=12";
                break;
            case SELECT_FIRST_PTX_CONTACT_ACK:
                ackMsg = "EA=19";
                break;
            case SEND_PTX_TEXT_ACK:
                ackMsg = "EA=20";
                break;
            case CHANNEL_SWITCH_REQUEST_ACK:
                ackMsg = "EA=24";
                break;
            default:
                ackMsg = "EA=";
                break;
        }

        // SI and VI are appended for every ack type, before the status code.
        ackMsg = ackMsg + ";SI=" + mPttSession.getSiValue() + ";VI=" + mPttSession.getViValue();

        // Status maps to SC 0 to 3. Example: GROUP_CALL_ACK with MOS_EVENT_SUCCESS, SI s and VI v
        // becomes "EA=4;SI=s;VI=v;SC=0;".
        switch (ackStatus) {
            case MOS_EVENT_SUCCESS:
                ackMsg = ackMsg + ";SC=0";
                break;
            case MOS_EVENT_FAILURE:
                ackMsg = ackMsg + ";SC=1";
                break;
            case NO_CONTACT_PRESENT:
                ackMsg = ackMsg + ";SC=2";
                break;
            case NO_GROUP_PRESENT:
                ackMsg = ackMsg + ";SC=3";
                break;
            default:
                ackMsg = ackMsg + ";SC=";
                Logger.log(TAG, "----- onSendAck() >> Invalid Acknowledgement parameters recieved! ");
                break;
        }
        ackMsg = ackMsg + ";";

        if (ackMsg.length() > 0) {
            byte[] ackBuffer = ackMsg.getBytes();
            write(ackBuffer);
            Logger.log(TAG, "----- onSendAck() >> Acknowledgement is sent: " + ackMsg);
        }
    }

    /**
     * Null until initialize() has been called.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * Returns the given server's adapter, which is null on a device without Bluetooth.
     */
    public static BluetoothAdapter getAdapter(BluetoothServer bluetoothServer) {
        return bluetoothServer.mAdapter;
    }

    public static UUID getServiceUuid() {
        return K2MOS_SERVER_UUID;
    }

    public static PttSession getSession(BluetoothServer bluetoothServer) {
        return bluetoothServer.mPttSession;
    }

    /**
     * Static route to connectionLost(); like it, this only changes the state.
     */
    public static void handleConnectionLost(BluetoothServer bluetoothServer) {
        bluetoothServer.connectionLost();
    }
}
