package com.kn.jni;

public enum KN_GRP_FILTER_TYPE {
  KN_GROUP_FILTER_ALL(0),
  KN_GROUP_FILTER_CORPORATE_PRE_ARRANGED,
  KN_GROUP_FILTER_PRE_ARRANGED;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_GRP_FILTER_TYPE swigToEnum(int swigValue) {
    KN_GRP_FILTER_TYPE[] swigValues = KN_GRP_FILTER_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_GRP_FILTER_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_GRP_FILTER_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_GRP_FILTER_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_GRP_FILTER_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_GRP_FILTER_TYPE(KN_GRP_FILTER_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
