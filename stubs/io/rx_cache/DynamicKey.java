// Stand-in for the RxCache library (io.rx_cache, RxJava 1 line): the key a provider call is cached under.
package io.rx_cache;

public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
