/*
 * Maps the two notification sources to ints in declaration order, KN_POC_NOTIFICATION to 0 and
 * KN_PTX_NOTIFICATION to 1, and converts them back.
 */
package com.kn.jni;

/*
*	PNS notification types
*	POC_NOTIFICATION: POC originated notification
*	PTX_NOTIFICATION: PTX originated notification
**/
public enum KN_PNS_TYPE {
	KN_POC_NOTIFICATION,
	KN_PTX_NOTIFICATION;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Example: 1 passes the bounds check and returns KN_PTX_NOTIFICATION. For 2 the check fails,
	 * the scan finds no match and IllegalArgumentException is thrown.
	 */
	public static KN_PNS_TYPE swigToEnum(int swigValue) {
		KN_PNS_TYPE[] swigValues = KN_PNS_TYPE.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (KN_PNS_TYPE swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + KN_PNS_TYPE.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private KN_PNS_TYPE() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private KN_PNS_TYPE(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private KN_PNS_TYPE(KN_PNS_TYPE swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * Kept in a nested class because enum constructors cannot read the enum's own non-constant
	 * static fields; next is 2 once both constants exist.
	 */
	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
