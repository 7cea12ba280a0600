// Stand-in for the RxCache library (io.rx_cache, RxJava 1 line): builds working cache providers.
package io.rx_cache.internal;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * A provider method takes (Observable loader, DynamicKey, EvictDynamicKey) in any order and returns
 * Observable of Reply. Entries are kept in memory per method name and dynamic key. With @LifeCache an
 * entry is reused only while younger than duration (so duration 0 always loads); without it an entry
 * lasts until evicted. EvictDynamicKey(true) drops the entry first. The directory is only checked.
 */
public final class RxCache {

    public static class Builder {

        private File directory;

        public Builder persistence(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("persistence directory must not be null");
            }
            this.directory = directory;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T using(Class<T> providers) {
            if (directory == null) {
                throw new IllegalStateException("call persistence(File) first");
            }
            return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, new Handler());
        }
    }

    private static class Entry {
        final Object data;
        final long time;

        Entry(Object data, long time) {
            this.data = data;
            this.time = time;
        }
    }

    private static class Handler implements InvocationHandler {

        /**
         * Entries live only in this handler, so they are lost when the process ends and each
         * using() call starts empty. RxCache also writes its records to files in the persistence
         * directory and can answer from them with Reply.Source.PERSISTENCE, which this stub never
         * gives.
         */
        private final Map<String, Entry> entries = new ConcurrentHashMap<>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return "RxCache provider " + proxy.getClass().getInterfaces()[0].getName();
                }
            }
            Observable<?> loader = null;
            Object dynamicKey = "";
            boolean evict = false;
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof Observable) loader = (Observable<?>) arg;
                else if (arg instanceof DynamicKey) dynamicKey = ((DynamicKey) arg).getDynamicKey();
                else if (arg instanceof EvictDynamicKey) evict = ((EvictDynamicKey) arg).evict();
            }
            final Observable<?> source = loader;
            final String key = method.getName() + "$" + dynamicKey;
            final boolean evictFirst = evict;
            LifeCache life = method.getAnnotation(LifeCache.class);
            final long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
            return Observable.defer(new Func0<Observable<Reply<Object>>>() {
                @Override
                public Observable<Reply<Object>> call() {
                    if (evictFirst) {
                        entries.remove(key);
                    }
                    Entry entry = entries.get(key);
                    if (entry != null && System.currentTimeMillis() - entry.time < lifeMillis) {
                        return Observable.just(new Reply<Object>(entry.data, Reply.Source.MEMORY));
                    }
                    if (source == null) {
                        return Observable.error(new IllegalStateException("no cached data and no loader for " + key));
                    }
                    return source.map(new Func1<Object, Reply<Object>>() {
                        @Override
                        public Reply<Object> call(Object data) {
                            entries.put(key, new Entry(data, System.currentTimeMillis()));
                            return new Reply<Object>(data, Reply.Source.CLOUD);
                        }
                    });
                }
            });
        }
    }
}
