/*
 * Maps each operation kind to a fixed int and back. Every constant uses the no-argument
 * constructor, which takes the next number from the SwigNext counter. Values therefore follow
 * declaration order, from KN_OPTYPE_CREATE_GROUP at 0 to KN_OPTYPE_UNKNOWN at 58. swigValue reads
 * a constant's int, and swigToEnum finds the constant for an int.
 */
package com.kn.jni;

/**
 * Enumeration of operations types
 **/
public enum KN_OPERATION_TYPE {
	/**
	 * Values come from position, so inserting or moving a constant changes the int of every
	 * constant after it.
	 */
	KN_OPTYPE_CREATE_GROUP,
	KN_OPTYPE_DELETE_GROUP,
	KN_OPTYPE_GROUP_MODIFY,
	KN_OPTYPE_LOGIN,
	KN_OPTYPE_LOGOUT,
	KN_OPTYPE_ADD_CONTACT,
	KN_OPTYPE_DELETE_CONTACT,
	KN_OPTYPE_RENAME_CONTACT,
	KN_OPTYPE_ADD_MEMBERS,
	KN_OPTYPE_DEL_MEMBERS,
	KN_OPTYPE_UPDATE_GRP_NAME,
	KN_OPTYPE_UPDATE_MEMBER_NAME,
	KN_OPTYPE_UPDATE_SUBSCRIBER_NAME,
	KN_OPTYPE_UPDATE_GROUP,
	KN_OPTYPE_ACTIVATION,
	KN_OPTYPE_MSISDN_CHANGE_ACTIVATION,
	KN_OPTYPE_UPDATE_SELF_PRESENCE,
	KN_OPTYPE_ALL_REG_SUCCESS,
	KN_OPTYPE_UPDATE_FEATURE_SET,
	KN_OPTYPE_TRANSPORT,
	KN_OPTYPE_CAMPED_GROUP_UPDATE,
	KN_OPTYPE_ON_DMND_LOC_REQUEST,
	KN_OPTYPE_CREATE_TGSC_LIST,
	KN_OPTYPE_DELETE_TGSC_LIST,
	KN_OPTYPE_UPDATE_TGSC_LIST,
	KN_OPTYPE_ADD_GRP_TGSC_LIST,
	KN_OPTYPE_DEL_GRP_TGSC_LIST,
	KN_OPTYPE_UPDATE_GRP_TGSC_LIST,
	KN_OPTYPE_UPDATE_TGSC_LIST_NAME,
	KN_OPTYPE_UPDATE_TGSC_MODE,
	KN_OPTYPE_CLIENT_UPGRADE_QUERY,
	KN_OPTYPE_CQI_RESPONSE,
	KN_OPTYPE_MULTIDISP_RESPONSE,
	KN_OPTYPE_UPDATE_CAMP_SETTINGS,
	KN_OPTYPE_DEV_IDENTIFICATION_RESPONSE,
	KN_OPTYPE_USER_AUTHENTICATION_RESPONSE,
	KN_OPTYPE_ACCESS_TOKEN_RESPONSE,
	KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE,
	KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE,
	KN_OPTYPE_EMERGENCY_UPDATE_CALL_RESPONSE,
	KN_OPTYPE_GROUP_ENABLE_SIMUL_SESSION_STATE,
	KN_OPTYPE_GROUP_DISABLE_SIMUL_SESSION_STATE,
	KN_OPTYPE_MS_SESSION_MODIFY,
	KN_OPTYPE_AFFILIATION_REQUEST,
	KN_OPTYPE_PDS,
	KN_OPTYPE_CALL_NOTIFICATION,
	KN_OPTYPE_SEND_PRIVACY_OPT_STATUS,
	KN_OPTYPE_FILEDISTRIBUTION_SERVICE,
	KN_OPTYPE_REMOTE_AFFILIATION_REQUEST,
	KN_OPTYPE_USER_PROFILE_FETCH_REQUEST,
	KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST,
	KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST,
	KN_OPTYPE_LOCATION_UPDATE,
	KN_OPTYPE_SELF_AFFILIATION_PUBLISH,
	KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST,
	KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST,
	KN_OPTYPE_MAP_TOKEN_FETCH_REQUEST,
	KN_OPTYPE_VOICECALL_FLAG,
	KN_OPTYPE_UNKNOWN;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Example: 2 returns KN_OPTYPE_GROUP_MODIFY through the index shortcut. For -1 or 59 the
	 * shortcut fails, the scan finds nothing and IllegalArgumentException is thrown.
	 */
	public static KN_OPERATION_TYPE swigToEnum(int swigValue) {
		KN_OPERATION_TYPE[] swigValues = KN_OPERATION_TYPE.class.getEnumConstants();
		// Bounds are tested before the array read, so an out-of-range value falls through to the
		// scan instead of throwing ArrayIndexOutOfBoundsException.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (KN_OPERATION_TYPE swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + KN_OPERATION_TYPE.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private KN_OPERATION_TYPE() {
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Sets an explicit value and moves the counter past it, so a following no-argument constant
	 * continues from there; no constant here uses this form.
	 */
	@SuppressWarnings("unused")
	private KN_OPERATION_TYPE(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private KN_OPERATION_TYPE(KN_OPERATION_TYPE swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
