// Stand-in for the RxCache library (io.rx_cache, RxJava 1 line): a provider's answer and where it came from.
package io.rx_cache;

public class Reply<T> {

    public enum Source { MEMORY, CLOUD }

    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
