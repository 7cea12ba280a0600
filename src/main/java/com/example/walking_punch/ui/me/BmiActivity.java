/*
 * Shows the body-data screen, whose only behavior is choosing a sex. Tapping sex_layout opens a
 * full-window bottom dialog holding a two-item wheel. mOptionsItems and mSelectedSex are shared by
 * showSex and the dialog's listeners: the wheel listener updates mSelectedSex as the user scrolls,
 * and the confirm button copies it into mSex. Cancel closes the dialog and leaves mSex as it was.
 */
package com.example.walking_punch.ui.me;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:身体数值
 */
public class BmiActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @BindView(R.id.cache_number_tv)
    TextView mSex;
    //性别
    private String mSelectedSex;
    /**
     * showSex refills this list each time. A wheel index maps straight into it: 0 is 男 and 1 is 女.
     */
    List<String> mOptionsItems = new ArrayList<>();

    @Override
    protected void initData() {

        mTitle.setText("身体数值");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bmi;
    }

    @OnClick({R.id.title_layout_back, R.id.sex_layout})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.sex_layout:
                showSex();
                break;
        }
    }


    private void showSex() {

        // Clearing first stops a reopened dialog from appending a second pair; without it the
        // second opening would show four rows.
        mOptionsItems.clear();
        mOptionsItems.add("男");
        mOptionsItems.add("女");
        // Reset to the first item, which the wheel shows at start. If the user confirms without
        // scrolling, this default is what lands in mSex.
        mSelectedSex = "男";
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout mView = (LinearLayout) ((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(mView);
        // The lookup works on the dialog only because its content view was set on the line before.
        final WheelView wv_sex = dialog.findViewById(R.id.options1);
        wv_sex.setCyclic(false);  // 禁止轮播模式
        wv_sex.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wv_sex.invalidate();
        wv_sex.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Every selection also shows a short toast with the chosen text.
                mSelectedSex = mOptionsItems.get(index);
                Toast.makeText(BmiActivity.this, mOptionsItems.get(index), Toast.LENGTH_SHORT).show();
            }
        });

        // 按钮
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the most recent selection. Confirming again overwrites any earlier value.
                mSex.setText(mSelectedSex);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // With match-parent size, bottom gravity and a transparent background, the inflated layout
        // alone decides what visible sheet appears.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both flags are off, so only tv_ok or tv_finish closes the dialog; the back key and
        // outside taps do nothing.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
