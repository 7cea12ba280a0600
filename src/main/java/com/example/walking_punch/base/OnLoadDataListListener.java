/*
 * A callback that receives either a loaded result of type T or the Throwable that made the load
 * fail.
 */
package com.example.walking_punch.base;

public interface OnLoadDataListListener<T> {
    void onSuccess(T data);
    void onFailure(Throwable t);
}
