/*
 * Holds a count and three millisecond times, all zero until set. The setters make no checks, so
 * keeping the values consistent is up to the caller.
 */
package obfuscated;

public class TimestampHolder {
    public int count = 0;
    public long endMillis = 0;
    public long lastMillis = 0;
    public long startMillis = 0;

    public long getEndMillis() {
        return this.endMillis;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setEndMillis(long j) {
        this.endMillis = j;
    }

    public long getStartMillis() {
        return this.startMillis;
    }

    public void setStartMillis(long j) {
        this.startMillis = j;
    }

    public int getCount() {
        return this.count;
    }

    public void setLastMillis(long j) {
        this.lastMillis = j;
    }

    public long getLastMillis() {
        return this.lastMillis;
    }
}
