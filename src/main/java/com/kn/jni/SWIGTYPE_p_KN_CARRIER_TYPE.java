/*
 * Holds a native pointer in a final long, set once; getCPtr returns it, or 0 for a null wrapper.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_CARRIER_TYPE {
	  private final long swigCPtr;

	  public SWIGTYPE_p_KN_CARRIER_TYPE(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	  }

	  public SWIGTYPE_p_KN_CARRIER_TYPE() {
	    swigCPtr = 0;
	  }

	  public static long getCPtr(SWIGTYPE_p_KN_CARRIER_TYPE obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

}
