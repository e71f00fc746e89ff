/*
 * Maps native action codes -1, 0 and 1 to enum constants through explicit values. Each value is
 * set by the int constructor, which also advances SwigNext.next. swigToEnum converts a native code
 * back into its constant.
 */
package com.kn.jni;

public enum app_action_type_enum {
  APP_ACTION_INVALID(-1),
  APP_ACTION_RESTART(0),
  APP_ACTION_RESTART_ON_BAD_STATE(1);

  public final int swigValue() {
    return swigValue;
  }

  public static app_action_type_enum swigToEnum(int swigValue) {
    app_action_type_enum[] swigValues = app_action_type_enum.class.getEnumConstants();
    // The index shortcut never matches here because each constant sits one index off its value:
    // value 0 checks swigValues[0], whose value is -1, so the lookup falls to the scan. A value of
    // -1 is never a valid index and also scans.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (app_action_type_enum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + app_action_type_enum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private app_action_type_enum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private app_action_type_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private app_action_type_enum(app_action_type_enum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
