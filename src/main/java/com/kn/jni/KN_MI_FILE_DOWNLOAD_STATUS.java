/*
 * Enumerates file-download states, each with the int code it has on the native side. The first
 * constant fixes code 0 and sets SwigNext.next to 1, and the rest count on from there, giving 0 to
 * 4. swigToEnum turns a native code back into a constant.
 */
package com.kn.jni;

public enum KN_MI_FILE_DOWNLOAD_STATUS {
  MI_SERV_FDS_FILE_DOWNLOAD_INVALID(0),
  MI_SERV_FDS_FILE_DOWNLOAD_INPROGRESS,
  MI_SERV_FDS_FILE_DOWNLOAD_FAILED,
  MI_SERV_FDS_FILE_DOWNLOAD_SUCCESS,
  MI_SERV_FDS_FILE_NOT_DOWNLOAD;

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static KN_MI_FILE_DOWNLOAD_STATUS swigToEnum(int swigValue) {
    KN_MI_FILE_DOWNLOAD_STATUS[] swigValues = KN_MI_FILE_DOWNLOAD_STATUS.class.getEnumConstants();
    // With codes 0 to 4 matching positions, code 3 returns swigValues[3], SUCCESS, at once. An
    // out-of-range code such as 5 falls through to the scan and then to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MI_FILE_DOWNLOAD_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_MI_FILE_DOWNLOAD_STATUS.class + " with value " + swigValue);
  }

  private KN_MI_FILE_DOWNLOAD_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  private KN_MI_FILE_DOWNLOAD_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private KN_MI_FILE_DOWNLOAD_STATUS(KN_MI_FILE_DOWNLOAD_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
