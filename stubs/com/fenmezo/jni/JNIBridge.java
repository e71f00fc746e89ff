package com.fenmezo.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the native side of the app-to-platform event bridge (in the product these are JNI calls into
 * the native engine library, which cannot be had). Events are kept in arrival order so that a run can read
 * them back; nothing answers them.
 */
public class JNIBridge {
  private static final List<Object[]> EVENTS = Collections.synchronizedList(new ArrayList<>());

  public static void receivedEvent(int eventId, long callId) {
    EVENTS.add(new Object[] {eventId, callId});
  }

  public static void receivedEventString(int eventId, String s1, String s2, long id) {
    EVENTS.add(new Object[] {eventId, s1, s2, id});
  }

  /** The events received so far: {eventId, callId} or {eventId, s1, s2, id}. */
  public static List<Object[]> events() {
    synchronized (EVENTS) {
      return new ArrayList<>(EVENTS);
    }
  }
}
