/*
 * Connects a WebView to the system image picker and shows JavaScript alerts as native dialogs. A
 * file request from the page stores its callback in one of two fields and starts a chooser under
 * request code 10001. The hosting Activity has to forward its onActivityResult here. That method
 * answers the pending callback, trying the array form first, and then clears it.
 */
package com.example.walking_punch.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

public class PicWebChromeClient extends WebChromeClient {

    private ValueCallback<Uri> uploadMessage;
    /**
     * Held weakly so that this client, which the WebView keeps, does not keep the Activity alive.
     */
    private WeakReference<Activity> activityWeakReference;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10001;

    public PicWebChromeClient(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Returning true suppresses the WebView's own alert; the page waits until jsResult is
     * confirmed or cancelled, one per button.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
        // Uses the page's message; the dialog cannot be dismissed without pressing a button.
        new AlertDialog.Builder(webView.getContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        jsResult.confirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        jsResult.cancel();
                    }
                })
                .create()
                .show();
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        uploadMessage = valueCallback;
        openImageChooserActivity();
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        uploadMessage = valueCallback;
        openImageChooserActivity();
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        openImageChooserActivity();
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // fileChooserParams is ignored, so only images are offered whatever the page accepts;
        // returning true commits this client to calling filePathCallback later.
        uploadMessageAboveL = filePathCallback;
        openImageChooserActivity();
        return true;
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        activityWeakReference.get().startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 使用这种方法进行图片的回调
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes are ignored, so the Activity can forward every result unchanged.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null when the user backs out or no intent arrives; the callback still receives it
            // and is then cleared, so it is answered once.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on cancel, which is how the WebView learns the chooser closed without a pick.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple picks arrive as ClipData, e.g. three images give a three-element array;
                // a data string, when present, replaces it with a one-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
}
