/*
 * Shows the page named by the "url" intent extra in a WebView, with a fixed title, a progress bar
 * and a retry label. The activity is exposed to page JavaScript as "android". The chrome client
 * moves the progress bar. The view client shows and hides the bar around each load and reveals the
 * retry label when a main-frame load fails, tagging the label with that page's URL. Tapping retry
 * reloads the page, and onDestroy clears and destroys the WebView.
 */
package com.example.walking_punch.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.utils.PicWebChromeClient;

public class CommonWebViewActivity extends BaseActivity {

    @BindView(R.id.content_wb)
    WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.retry_tv)
    TextView mRetryTv;
    @BindView(R.id.title_tv_title)
    TextView mTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initData() {
        // The title is the same whatever URL is loaded.
        mTitle.setText("隐私协议");
        mRetryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload fires onPageStarted, which clears the retry tag, so the label hides
                // again unless the page fails once more.
                mWebView.reload();
            }
        });
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        //用于js调用java代码
        mWebView.addJavascriptInterface(this, "android");
        // Both clients are set before loadUrl below, so the first load already reports progress
        // and errors.
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        WebSettings mWebSettings = mWebView.getSettings();
        // File access and file-URL cross access are turned off for the pages shown here.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // 设置支持缩放
        mWebSettings.setSupportZoom(true);
        //设置内置的缩放控件。
        // 若为false，则该WebView不可缩放
        mWebSettings.setBuiltInZoomControls(true);
        //自适应屏幕
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        //开启 Application Caches 功能
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //隐藏原生的缩放控件
        mWebSettings.setDisplayZoomControls(false);
        //开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        //开启 JavaScript 支持
        mWebSettings.setJavaScriptEnabled(true);
        //开启地理定位
        mWebSettings.setGeolocationEnabled(true);
        //设置 Application Caches 缓存目录
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates the private directory under app data if it does not exist yet.
        String appCachePath = getDir("appcache", MODE_PRIVATE).getPath();
        mWebSettings.setAppCachePath(appCachePath);
        //获取本地存储数据库的文件路径
        String databasePath = getDir("databases", MODE_PRIVATE).getPath();
        mWebSettings.setDatabasePath(databasePath);
        mWebSettings.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Combined with overview mode on the next line, the page is laid out to fit the screen
        // width.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        // The page loads only after every setting above has been applied.
        mWebView.loadUrl(url);
    }


    @OnClick({R.id.title_layout_back})
    void OnClick(View v) {
        if (v.getId() == R.id.title_layout_back) {
            finish();
        }
    }

    /**
     * Only the progress callback is overridden; the rest of the behaviour comes from
     * PicWebChromeClient. newProgress runs from 0 to 100 and goes straight to the bar.
     */
    private PicWebChromeClient webChromeClient= new PicWebChromeClient(this) {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //这里可以控制页面加载进度
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is cleared before destroy, because a destroyed WebView must not be used
        // again. The field is then nulled so later callbacks skip it.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        // Dropping the client fields releases the anonymous instances, which reference this
        // activity.
        if (webChromeClient != null) {
            webChromeClient = null;
        }
        if (webViewClient != null) {
            webViewClient = null;
        }
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            //关闭加载进度条动画
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
            // The label stays visible only if its tag equals the URL that just finished, that is,
            // the load that failed. For example, page A fails, so the tag is A and the label
            // shows; A then finishes and the label stays. A later successful load had its tag
            // cleared at start, so the label hides.
            if (mRetryTv != null && mRetryTv.getVisibility() == View.VISIBLE) {
                if (mRetryTv.getTag() != null && view.getUrl().equals(mRetryTv.getTag().toString())) {
                    mRetryTv.setVisibility(View.VISIBLE);
                } else {
                    mRetryTv.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //页面开始加载时  打开加载进度条
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            if (mRetryTv != null) {
                // Clearing the tag at each start keeps an old failure from holding the retry label
                // open.
                mRetryTv.setTag(null);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            //要检查 request url 是不是我们正在加载的页面，因为有可能是此页面中有图片加载失败
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.isForMainFrame()) {
                    if (mRetryTv != null) {
                        mRetryTv.setTag(view.getUrl());
                        mRetryTv.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The bar is hidden on any reported error, main frame or not.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only below API 23 is this callback the one called for a failed page, so retry is
            // shown there; from 23 on the WebResourceRequest variant above shows it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (mRetryTv != null) {
                    mRetryTv.setTag(view.getUrl());
                    mRetryTv.setVisibility(View.VISIBLE);
                }
            }
            // The progress bar is hidden here as well, whichever API level is running.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default lets the WebView itself follow links.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // No request is intercepted; the default result lets the WebView fetch normally.
            return super.shouldInterceptRequest(view, request);
        }
    };

}
