/*
 * Generic view callback that receives a result of type T or a failure, and toggles progress.
 */
package com.example.walking_punch.mvp.home.view;

public interface SplashView<T> {
    void newDatas(T message);

    void showLoadFailMsg(Throwable throwable);

    void showProgress();

    void hideProgress();
}
