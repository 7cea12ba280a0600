/*
 * Generic listener with separate callbacks for a value of type T, an error and completion.
 */
package com.example.walking_punch.netdata.retrofit;

//subscriber的回调，根据自己具体需求定义
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
    void onError(Throwable throwable);
    void onCompleted();
}
