/*
 * Receives WeChat SDK callbacks. onCreate shows a loading dialog, creates and registers the API
 * with the app id, and hands the launching intent to handleIntent, which calls back onReq or
 * onResp on this activity. onResp switches on the error code and the response type, and finishes
 * the activity in most branches. After a successful share, it reports the share to the server
 * through getInvitationShare when the application flags a main page group share. onNewIntent and
 * onActivityResult route later intents through the same handler.
 */
package com.example.walking_punch.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.Constant;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.DialogUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // 微信回调类型：授权登录 / 分享
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    /**
     * Compared with resp.getType() in onResp to tell authorization replies from share replies.
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private Dialog mDialogLoading;
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogLoading = DialogUtil.showLoadingDialog(this);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), Constant.WX_APP_ID, true);
        api.registerApp(Constant.WX_APP_ID);
        api.handleIntent(getIntent(), this);
        LogUtil.i("wxonCreate: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog shown in onCreate. The paths that finish the activity lead here, so
        // the loading window goes away with the activity.
        mDialogLoading.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
        LogUtil.i("wxonActivityResult: ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this one rather than the
        // launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.i("baseReq:" + JSON.toJSONString(baseReq));
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i("baseResp:" + resp.errCode + "," + resp.getType());
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == RETURN_MSG_TYPE_LOGIN){
                    String code = ((SendAuth.Resp) resp).code;
                    finish();
                }else if (resp.getType() == RETURN_MSG_TYPE_SHARE){
                    LogUtil.i("微信分享成功");
                    // The application-wide flag decides whether this share counts as the main page
                    // group share that the server is told about.
                    if (MyApplication.getInstance().isMainPageShareQun()){
                        getInvitationShare();
                    }
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A cancel of any other type matches neither branch and leaves the activity open.
                if(resp.getType()==RETURN_MSG_TYPE_LOGIN){
                    finish();
                }else if(resp.getType()==RETURN_MSG_TYPE_SHARE){
                    ToastUtil.showTip("取消分享");
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Sends the saved user id through ParamUtil to the invitation share request. The result only
     * shows a toast, and the call starts just before the activity finishes.
     */
    private void getInvitationShare(){
        Map m = new HashMap();
        m.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getInvitationShare(ParamUtil.getParam(m), new Observer<BaseBean>(){
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Shows the throwable's message directly as the tip.
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                ToastUtil.showTip("分享成功");
            }
        });
    }

}
