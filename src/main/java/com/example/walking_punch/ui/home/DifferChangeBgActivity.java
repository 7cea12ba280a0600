/*
 * Lets the user pick a background image for an early-rise or early-sleep check-in share card, then
 * saves it and opens the share screen. initData reads the intent extras, draws the QR code and the
 * check-in button state, and requests the image list. onSuccess1 fills the horizontal list and
 * shows the image marked in use, and tapping a thumbnail moves that mark and redraws the previews.
 * Tapping the check-in button starts a fixed chain of three server calls: save the image, then
 * onSuccess2 requests the early check-in, then onSuccess opens DifferShareActivity and closes this
 * screen.
 */
package com.example.walking_punch.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.walking_punch.R;
import com.example.walking_punch.adapter.DifferChangeAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.DifferClockPresentImpl;
import com.example.walking_punch.mvp.home.view.DifferClockView;
import com.example.walking_punch.utils.GlideRoundTransform;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ZXingUtils;
import com.example.walking_punch.view.CountdownTextView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 选择活动背景
 */
public class DifferChangeBgActivity extends BaseActivity implements DifferClockView {
    /**
     * A type of 2 selects the night version of the texts and art; any other value selects the
     * morning version. The type is also sent with every request.
     */
    private int type;
    /**
     * A status from 1 to 4 picks the button text and background; any other value leaves the button
     * as the layout defines it.
     */
    private int status;
    /**
     * Passed to startCountdown only when status is 4.
     */
    private int time;
    private String desc;
    @BindView(R.id.change_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.differ_iv)
    ImageView mShareBgIv;
    @BindView(R.id.share_bg)
    ImageView mBg;
    @BindView(R.id.differ_good_iv)
    ImageView mDifferGoodIv;
    @BindView(R.id.differ_clock)
    CountdownTextView countdownTextView;
    @BindView(R.id.share_tip1)
    TextView mTip;
    @BindView(R.id.share_code)
    ImageView mCode;
    DifferChangeAdapter adapter;
    DifferClockPresentImpl differClockPresent;
    List<DifferChangeBean.ImgListBean> listBeans;
    /**
     * The image in use when the list loads, or the thumbnail tapped since.
     */
    private int imgId;//图片id
    /**
     * QR code of the ShareUrl extra, 50dp square, converted to pixels for this screen's density.
     */
    Bitmap codeBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_change_bg;
    }

    @Override
    protected void initData() {
        differClockPresent=new DifferClockPresentImpl(this);
        // The type extra is a string and must parse as an int; otherwise NumberFormatException
        // ends initData here, before any view is set up. Status defaults to 1 and time to 0 when
        // their extras are absent.
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        status = getIntent().getIntExtra("status", 1);
        time = getIntent().getIntExtra("time", 0);
        desc = getIntent().getStringExtra("desc");
        codeBitmap = ZXingUtils.createQRImage(getIntent().getStringExtra("ShareUrl"), DensityUtil.dp2px(this, 50), DensityUtil.dp2px(this, 50));
        mCode.setImageBitmap(codeBitmap);
        mTip.setText(desc);
        // Example: type "2" with status 4 starts the countdown with the early-sleep prefix at 15sp
        // on the yellow background. Type "1" with status 2 shows the make-up text on the yellow
        // background, while type 2 with status 2 uses the blue one.
        if (type == 2) {
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_night);
            switch (status) {
                case 1:
                    countdownTextView.setText("立即打卡");
                    countdownTextView.setTextSize(19);
                    countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
                    break;
                case 2:
                    countdownTextView.setTextSize(19);
                    countdownTextView.setText("立即补签");
                    countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
                    break;
                case 3:
                    countdownTextView.setTextSize(19);
                    countdownTextView.setText("打卡成功");
                    countdownTextView.setBackgroundResource(R.drawable.shape_home_no_bule);
                    break;
                case 4:
                    countdownTextView.startCountdown("距离早睡打卡", time);
                    countdownTextView.setTextSize(15);
                    countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                    break;
            }
        } else {
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_morning);
            switch (status) {
                case 1:
                    countdownTextView.setTextSize(19);
                    countdownTextView.setText("立即打卡");
                    countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
                    break;
                case 2:
                    countdownTextView.setTextSize(19);
                    countdownTextView.setText("立即补签");
                    countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                    break;
                case 3:
                    countdownTextView.setTextSize(19);
                    countdownTextView.setText("打卡成功");
                    countdownTextView.setBackgroundResource(R.drawable.shape_home_no_bule);
                    break;
                case 4:
                    countdownTextView.startCountdown("距离早起打卡", time);
                    countdownTextView.setTextSize(15);
                    countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                    break;
            }
        }
        getDifferReplace();
        listBeans = new ArrayList<>();
        adapter = new DifferChangeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation puts the thumbnails in a single row that scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnImageItemClickListener(new DifferChangeAdapter.OnImageItemClickListener() {
            @Override
            public void onImageItemClick(DifferChangeBean.ImgListBean bean, int position) {
                // Walks the whole list, setting isUse to 1 only at the tapped position and 0
                // everywhere else, so only the tapped item stays marked and imgId follows the tap.
                // Example: tapping position 2 of 4 marks index 2, clears 0, 1 and 3, and loads
                // that image into both previews.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (i == position) {
                        listBeans.get(i).setIsUse(1);
                        imgId = listBeans.get(i).getImgId();
                        // The sharp preview is center-cropped and rounded with radius 20; the
                        // full-screen background below gets the same image center-cropped and
                        // blurred.
                        Glide.with((Context) mContext).load(MyApplication.userBean.getBaseurl() + listBeans.get(i).getImg())
                                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 20))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .crossFade()
                                .into(mShareBgIv);
                        Glide.with((Context) DifferChangeBgActivity.this.mContext).load(MyApplication.userBean.getBaseurl() + listBeans.get(i).getImg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .bitmapTransform(new CenterCrop(mContext), new BlurTransformation(mContext))
                                .dontAnimate()
                                .crossFade()
                                .into(mBg);
                    } else {
                        listBeans.get(i).setIsUse(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
/** 列表
 *    */
    private  void getDifferReplace(){
        // Sends userId and type; the reply arrives in onSuccess1.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type",type);
        differClockPresent.getDifferReplace(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess1(DifferChangeBean changeBean) {
        // Items are appended, so a second response would add to, rather than replace, the list the
        // adapter shows.
        listBeans.addAll(changeBean.getImgList());
        adapter.loadData(listBeans);
        // Stops at the first item whose isUse is 1, recording its imgId and showing its image. If
        // no item is marked, imgId keeps its previous value (0 on first load) and the previews are
        // left unset.
        for (int i=0;i<listBeans.size();i++){
            if (listBeans.get(i).getIsUse()==1){
                imgId = listBeans.get(i).getImgId();
                Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + listBeans.get(i).getImg())
                        .transform(new CenterCrop(this), new GlideRoundTransform(this, 20))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .crossFade()
                        .into(mShareBgIv);
                // Here the background is blurred through Picasso with the app's own
                // BlurTransformation, whereas a thumbnail tap blurs it through Glide.
                Picasso.with(mContext).
                        load(MyApplication.userBean.getBaseurl() + listBeans.get(i).getImg())
                        .transform(new com.example.walking_punch.utils.BlurTransformation(mContext))
                        .into(mBg);
                break;
            }
        }
    }

    /**
     * 保存背景图片
     */
    public  void getDifferSaveImage(){
        // Sends the currently selected imgId with userId and type; a successful save continues in
        // onSuccess2.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type",type);
        map.put("imgId",imgId);
        differClockPresent.getDifferSaveImage(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess2(BaseBean baseBean) {
          // Only a successful save moves on to the early check-in request.
          getDifferSooner();
    }
    /**
     * 点击提前打卡
     */
    private void getDifferSooner() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        differClockPresent.getDifferSooner(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess(DifferSoonerBean differSoonerBean) {
        // Opens the share screen with a shared-element transition from the preview image under the
        // name "testImg". The check-in result is passed as JSON in the share extra, and this
        // screen then finishes, so back does not return here.
        Intent intent = new Intent();
        intent.setClass(this, DifferShareActivity.class);
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mShareBgIv, "testImg");
        String jsonString = new Gson().toJson(differSoonerBean);
        intent.putExtra("share", jsonString);
        startActivity(intent, compat.toBundle());
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void newDatas(DifferClockBean differClockBean) {}

    @Override
    public void showLoadFailMsg(Throwable t) {}

    @OnClick({R.id.title_layout_back, R.id.differ_clock})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            // Tapping the check-in button starts the save, early check-in and share chain rather
            // than checking in directly.
            case R.id.differ_clock:
                /**
                 * 保存背景图片
                 */
               getDifferSaveImage();
                break;
        }
    }
}
