/*
 * Maps six category constants to int codes and back. Each constant uses the no-argument
 * constructor, so the codes run from 0 to 5 in declaration order, drawn from the shared counter
 * SwigNext.next.
 */
package com.kn.jni;

public enum KN_CQI_Catagory_e {
	KN_SERV_CQI_ANALYZING, KN_SERV_CQI_UNAVAILABLE, KN_SERV_CQI_BAD, KN_SERV_CQI_POOR, KN_SERV_CQI_GOOD, KN_SERV_CQI_EXCELLENT;

	public final int swigValue() {
		return swigValue;
	}

	public static KN_CQI_Catagory_e swigToEnum(int swigValue) {
		// Tries the array index first, which hits whenever codes equal positions, so 3 returns
		// KN_SERV_CQI_POOR directly. Otherwise it scans all constants, and a code such as 7 or -1
		// that matches none throws IllegalArgumentException.
		KN_CQI_Catagory_e[] swigValues = KN_CQI_Catagory_e.class
				.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (KN_CQI_Catagory_e swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum "
				+ KN_CQI_Catagory_e.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private KN_CQI_Catagory_e() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private KN_CQI_Catagory_e(int swigValue) {
		// The explicit-code constructors reset the shared counter to one past their code, so a
		// later no-argument constant would continue from there.
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unused")
	private KN_CQI_Catagory_e(KN_CQI_Catagory_e swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {
		}
	}
}
