package obfuscated;

import androidx.core.util.Pools.SimplePool;

/**
 * Synchronized implementation of a free list for constructed/recycled objects.
 * (see {@link SimplePool})
 *
 * @param <T> Type of object to be pooled.
 */
public class SynchronizedPool<T> extends SimplePool<T> {
    /**
     * A private lock object keeps outside code from synchronizing on the pool itself.
     */
    private final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
