package obfuscated;

/**
 * Keeps event creation times strictly increasing: an event created in the same millisecond as the
 * one before it is tracked one millisecond later.
 */
public class TimeStampTracker {
    private static long last;

    public static synchronized long track(long timeStamp) {
        last = Math.max(timeStamp, last + 1);
        return last;
    }
}
