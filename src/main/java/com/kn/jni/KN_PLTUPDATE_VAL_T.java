/*
 * Maps each platform update kind to a fixed int and back. All six constants use the no-argument
 * constructor, so values follow declaration order: KN_UPDATE_HA_VALUE is 0 and KN_UPDATE_MAX is 5.
 */
package com.kn.jni;

public enum KN_PLTUPDATE_VAL_T {
	KN_UPDATE_HA_VALUE,
	KN_UPDATE_PREF_IP,
	KN_UPDATE_ACCESS_TOKEN_VALUE,
	KN_UPDATE_APN_SWITCH,
	KN_UPDATE_WAKELOCK_RELEASE_EVNT,
	KN_UPDATE_MAX;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Example: 3 hits the index shortcut and returns KN_UPDATE_APN_SWITCH. For 6 the bounds check
	 * fails, the scan finds nothing and IllegalArgumentException is thrown.
	 */
	public static KN_PLTUPDATE_VAL_T swigToEnum(int swigValue) {
		KN_PLTUPDATE_VAL_T[] swigValues = KN_PLTUPDATE_VAL_T.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (KN_PLTUPDATE_VAL_T swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + KN_PLTUPDATE_VAL_T.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private KN_PLTUPDATE_VAL_T() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private KN_PLTUPDATE_VAL_T(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private KN_PLTUPDATE_VAL_T(KN_PLTUPDATE_VAL_T swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
