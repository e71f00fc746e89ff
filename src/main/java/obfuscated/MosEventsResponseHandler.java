/*
 * Turns call and floor events into acknowledgements and requests sent through BluetoothServer.
 * Every method except getInstance first returns unless GlobalSettingsAgent's getMetricoState2() is
 * 1. The methods that send anything then also return, with a log, when
 * BluetoothServer.getInstance() is null. The static floorHeld flag is the only shared state:
 * floor-status, call-connected and mark calls set it, and an idle floor status reads it to decide
 * whether to end a talk burst. A successful outgoing call clears the flag, refreshes screens
 * through CdeInterface, and sends its ack from a new thread after a sleep.
 */
package obfuscated;

public class MosEventsResponseHandler
{
	/**
	 * Created once when the class loads, so getInstance needs no null check or locking.
	 */
	public static final MosEventsResponseHandler INSTANCE = new MosEventsResponseHandler();
	/**
	 * Set when the floor is granted, taken or marked held, or when a call connects. Cleared by a
	 * successful outgoing call, an idle floor status or resetFloorState. Only the idle branch
	 * reads it.
	 */
	public static boolean floorHeld;

	public static MosEventsResponseHandler getInstance()
	{
		return INSTANCE;
	}

	public void handleOutgoingCallEvent(CallType callType, MosAckStatus result)
	{
		// Every method here except getInstance starts with this gate: unless getMetricoState2()
		// returns exactly 1, the event is dropped with no log and no state change.
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		final BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		// This check comes after the gate, so while the gate is closed nothing is logged even when
		// there is no server.
		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosOutgoingCallEvent() >> mosServer is null; " + "Aborting!");

			return;
		}

		// On failure, the failing status is returned at once on the caller's thread, in the ack
		// that matches the call type. Other call types get no ack, and floorHeld is left as it
		// was.
		if (result != MosAckStatus.MOS_EVENT_SUCCESS)
		{
			if (callType == CallType.ENUM_PRE_ARRANGED_GROUP_CALL)
			{
				bluetoothServer.onSendAck(MosAckType.GROUP_CALL_ACK, result);
			}
			else if (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL)
			{
				bluetoothServer.onSendAck(MosAckType.PRIVATE_CALL_ACK, result);
			}
			return;
		}

		// Cleared on the caller's thread before the background thread starts, so the reset does
		// not wait for the delayed ack.
		floorHeld = false;

		// Refresh the UI, wait for the PW delay, then acknowledge the call on a background thread.
		new Thread()
		{
			@Override
			public void run()
			{
				Thread.currentThread().setName("handleMosOutgoingCallEvent Thread");

				CdeInterface cdeInterface = (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
				// Without a CdeInterface service only the two traversals are skipped; the delay
				// and the ack still follow.
				if (cdeInterface != null)
				{
					cdeInterface.handleTraversal(ActivityEvent.ENUM_CALLABLE_SCREEN_TRAVERSAL);
					cdeInterface.handleTraversal(ActivityEvent.ENUM_TAB_TRAVERSAL);
				}

				Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "Adding PW delay of" + BluetoothServer.MOS_PORTNO + " msec before " + "sending Source Acknowledgement ");

				try
				{
					// The delay length comes from BluetoothServer.MOS_PORTNO, read as
					// milliseconds. If interrupted, the stack trace is printed and the
					// acknowledgement is still sent.
					Thread.sleep(BluetoothServer.MOS_PORTNO);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}

				// For call types other than these two, the thread ends after the delay without
				// sending anything.
				if (callType == CallType.ENUM_PRE_ARRANGED_GROUP_CALL)
				{
					bluetoothServer.onSendAck(MosAckType.GROUP_CALL_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
				}
				else if (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL)
				{
					bluetoothServer.onSendAck(MosAckType.PRIVATE_CALL_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
				}
			}
		}.start();
	}

	/**
	 * React to MOS server floor status event.
	 *
	 * @param floorRequestStatus
	 *         a possible value supported by MOS.
	 * @see FloorStatus
	 */
	public void handleFloorStatusEvent(FloorStatus floorRequestStatus)
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosFloorStatusEvent() >> mosServer is null; " + "Aborting!");

			return;
		}

		// GRANTED marks the floor held and sends TALK_PERMIT_REQ at once, while TAKEN only marks
		// it held. After TAKEN, an IDLE sends one TALK_BUSRT_END_REQ; a second IDLE finds
		// floorHeld false and sends nothing. Any other status changes nothing.
		if (floorRequestStatus == FloorStatus.ENUM_FLOOR_GRANTED)
		{
			floorHeld = true;
			bluetoothServer.onSendRequest(MosRequestType.TALK_PERMIT_REQ);
		}
		else if (floorRequestStatus == FloorStatus.ENUM_FLOOR_TAKEN)
		{
			floorHeld = true;
		}
		else if (floorRequestStatus == FloorStatus.ENUM_FLOOR_IDLE)
		{
			if (floorHeld == true)
			{
				bluetoothServer.onSendRequest(MosRequestType.TALK_BUSRT_END_REQ);
			}
			floorHeld = false;
		}
	}

	/**
	 * React to MOS server acquire floor event.
	 */
	public void handleAcquireFloorEvent()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosAcquireFloorEvent() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Acks success once the gate and server checks pass; floorHeld is not touched.
		bluetoothServer.onSendAck(MosAckType.FLOOR_REQUESTED_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

	/**
	 * React to MOS server call connected event.
	 */
	public void handleCallConnectedEvent()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosCallConnectedEvent() >> mosServer is null; " + "Aborting!");

			return;
		}

		// floorHeld ends up true on both branches; being in a call only adds the TALK_PERMIT_REQ.
		CallManager2 callMan = ((CallManager2) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CALLS_INTERFACE));

		if (callMan.isInCall())
		{
			floorHeld = true;
			bluetoothServer.onSendRequest(MosRequestType.TALK_PERMIT_REQ);
		}
		else
		{
			// markFloorHeld repeats the gate check, which has already passed here, then sets the
			// flag.
			markFloorHeld();
		}
	}
	
	/**
	 * Resetting the floor
	 */
	public void resetFloorState()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}
		// Unlike the event handlers, this needs no BluetoothServer and sends nothing; it only
		// clears the flag.
		floorHeld = false;
	}

	/**
	 * React to MOS server call ended event.
	 */
	public void handleCallEndedEvent()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosCallEndedEvent() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Ending a call only sends the ack. floorHeld is not cleared here; resetFloorState, an
		// idle floor status or a successful outgoing call clears it.
		bluetoothServer.onSendAck(MosAckType.END_CALL_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

	/**
	 * React to MOS server channel switch request event.
	 */
	public void handleChannelSwitchRequest()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosChannelSwitchRequest() >> mosServer is null; " + "Aborting!");

			return;
		}

		bluetoothServer.onSendAck(MosAckType.CHANNEL_SWITCH_REQUEST_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

	/**
	 * React to MOS server first packet received event.
	 */
	public void handleFirstPacketReceived()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosFirstPacketReceived() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Sent as a request rather than an ack, like the TALK_PERMIT_REQ and TALK_BUSRT_END_REQ
		// messages in the floor handlers.
		bluetoothServer.onSendRequest(MosRequestType.FIRST_PACKET_RECEIVED_REQ);
	}

	/**
	 * Sets the flag only and needs no server; unlike the in-call branch of
	 * handleCallConnectedEvent, it sends no TALK_PERMIT_REQ.
	 */
	public void markFloorHeld()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		floorHeld = true;
	}

	/**
	 * React to MOS server network round trip event.
	 */
	public void handleNetworkRoundTrip()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosNetworkRoundTrip() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Acks success with no change to floorHeld, the same as the other single-ack handlers.
		bluetoothServer.onSendAck(MosAckType.NETWORK_ROUND_TRIP_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

	/**
	 * React to MOS server release floor event.
	 */
	public void handleReleaseFloorEvent()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosReleaseFloorEvent() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Releasing the floor only sends the ack and leaves floorHeld as it is; the flag changes
		// only with a later floor status, a successful outgoing call, or a reset.
		bluetoothServer.onSendAck(MosAckType.FLOOR_RELEASE_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

	/**
	 * React to MOS server select first PTX contact event.
	 */
	public void handleSelectFirstPtxContact()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosSelectFirstPtxContact() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Acks success with no state change.
		bluetoothServer.onSendAck(MosAckType.SELECT_FIRST_PTX_CONTACT_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

	/**
	 * React to MOS server send PTX text event.
	 */
	public void handleSendPtxText()
	{
		if (GlobalSettingsAgent.getInstance().getMetricoState2() != 1)
		{
			return;
		}

		BluetoothServer bluetoothServer = BluetoothServer.getInstance();

		if (bluetoothServer == null)
		{
			Logger.log("com.mos.bluetooth.MOSEventsResponseHandler", "----- handleMosSendPtxText() >> mosServer is null; " + "Aborting!");

			return;
		}

		// Acks success with no state change; nothing is waited for or retried.
		bluetoothServer.onSendAck(MosAckType.SEND_PTX_TEXT_ACK, MosAckStatus.MOS_EVENT_SUCCESS);
	}

}
