package com.kn.jni;

public enum KN_CLIENT_MODE_UPDATE {
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_CLIENT_MODE_UPDATE swigToEnum(int swigValue) {
    KN_CLIENT_MODE_UPDATE[] swigValues = KN_CLIENT_MODE_UPDATE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_CLIENT_MODE_UPDATE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_CLIENT_MODE_UPDATE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_CLIENT_MODE_UPDATE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_CLIENT_MODE_UPDATE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_CLIENT_MODE_UPDATE(KN_CLIENT_MODE_UPDATE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
