/*
 * Lists emergency target kinds as int codes shared with native code. INVALID is explicitly 0, and
 * the counter then assigns CORP_CONTACT 1, CORP_GROUP 2 and MAX 3. swigValue and swigToEnum
 * convert in each direction.
 */
package com.kn.jni;

public enum KN_EMERGENCY_TARGET_TYPE {
  KN_ET_TYPE_INVALID(0),
  KN_ET_TYPE_CORP_CONTACT,
  KN_ET_TYPE_CORP_GROUP,
  KN_ET_TYPE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_TARGET_TYPE swigToEnum(int swigValue) {
    KN_EMERGENCY_TARGET_TYPE[] swigValues = KN_EMERGENCY_TARGET_TYPE.class.getEnumConstants();
    // The array slot at the code matches whenever codes equal positions, as they do here. For
    // example, 2 returns KN_ET_TYPE_CORP_GROUP directly; 5 fails the bounds check and the scan,
    // then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_TARGET_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_TARGET_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_TARGET_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_TARGET_TYPE(int swigValue) {
    this.swigValue = swigValue;
    // Puts the counter one past this explicit code, so later implicit constants continue from
    // there.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_TARGET_TYPE(KN_EMERGENCY_TARGET_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested holder for the counter, because an enum's constructors may not use its own mutable
   * static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
