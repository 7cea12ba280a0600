// Stand-in for the RxCache library (io.rx_cache, RxJava 1 line): true drops the key's cached entry before the call.
package io.rx_cache;

public class EvictDynamicKey {

    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
