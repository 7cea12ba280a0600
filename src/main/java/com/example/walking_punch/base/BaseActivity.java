/*
 * Gives activities a common start: set the layout from getLayoutId, bind views, keep the activity
 * as mContext, then call initData. Also owns at most one loading dialog: showLoadingDialog skips
 * when one is already showing or the activity is ending, and dismissLoadingDialog clears it,
 * including from onDestroy.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.walking_punch.utils.DialogUtil;

import butterknife.ButterKnife;

/**
 * Activity基类: layout, ButterKnife binding, then initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView, since ButterKnife looks up the views in the content
        // just set.
        ButterKnife.bind(this);
        // Set before initData so subclasses can use mContext inside it.
        mContext = this;
        initData();
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    /**
     * Shows one loading dialog; a second call while it shows does nothing.
     */
    public void showLoadingDialog() {
        // A finishing or destroyed activity cannot show a dialog, and a dialog already showing is
        // reused rather than stacked.
        if (isFinishing() || isDestroyed() || (mLoadingDialog != null && mLoadingDialog.isShowing())) {
            return;
        }
        mLoadingDialog = DialogUtil.showLoadingDialog(this);
    }

    /**
     * Safe when nothing shows and after the activity has finished.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDestroyed()) {
            mLoadingDialog.dismiss();
        }
        // Cleared even when nothing was dismissed, so the next showLoadingDialog always builds a
        // fresh dialog.
        mLoadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog while the activity is going away, so none is left attached to
        // it.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
