package com.kn.jni;

public class KN_TalkGroups_Config_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_TalkGroups_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TalkGroups_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TalkGroups_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getChannelsPerZone() {
    return CdeApiJNI.KN_TalkGroups_Config_Info_channelsPerZone_get(swigCPtr, this);
  }

  public int getMaxChannels() {
    return CdeApiJNI.KN_TalkGroups_Config_Info_maxChannels_get(swigCPtr, this);
  }

  public KN_TalkGroups_Config_Info() {
    this(CdeApiJNI.new_KN_TalkGroups_Config_Info(), true);
  }

}
