/*
 * Shows one quiz question with up to three options, sends the chosen option for grading and marks
 * options right or wrong from the reply. The question, its zero-based position and the total are
 * saved in the arguments, and onCreate reads them back before initView uses them. A ten-second
 * countdown starts whenever the page becomes visible, and if it ends with nothing chosen it
 * submits "D". Grading goes through AnswerPresentImpl, which calls onSuccess1, and that method
 * posts an AnswerEvent.
 */
package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.example.walking_punch.R;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.AnswerEvent;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.task.present.AnswerPresentImpl;
import com.example.walking_punch.mvp.task.view.AnswerView;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerFragment extends Base2Fragment implements AnswerView {
    //问题
    QuestionsBean.QuestionsListBean question;
    //数量
    private int size;
    //当前位置
    private int postion;

    /**
     * Index into radioButtons of the last option chosen. onSuccess1 uses it to mark the pick, so
     * the listener sets it before the request goes out.
     */
    private int checkedIndex;

    /**
     * Null while the page is hidden; a new timer is assigned each time the page becomes visible.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.item_time)
    TextView mTime;
    @BindView(R.id.tv_number)
    TextView mAnswerNumber;
    @BindView(R.id.question_stem)
    TextView mTitle;
    @BindView(R.id.quetion_choice_group)
    RadioGroup radioGroup;
    @BindViews({R.id.ra_a, R.id.ra_b, R.id.ra_c})
    List<RadioButton> radioButtons;
    AnswerPresentImpl answerPresent;

    /**
     * Used when the system recreates the page; onCreate reads the question back from the arguments.
     */
    public AnswerFragment() {
    }

    public AnswerFragment(QuestionsBean.QuestionsListBean question, int postion, int size) {

        this.question = question;
        this.size = size;
        this.postion = postion;
        Bundle args = new Bundle();
        args.putSerializable("title", question);
        args.putInt("postion", postion);
        args.putInt("size", size);
        setArguments(args);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding title, postion and size. They come from the three-argument
        // constructor or from the system's restored copy.
        question = (QuestionsBean.QuestionsListBean) getArguments().getSerializable("title");
        postion = getArguments().getInt("postion");
        size = getArguments().getInt("size");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        answerPresent = new AnswerPresentImpl(this, getActivity());
        // The position is zero-based, so position 2 of 5 reads 第3题/共5题.
        mAnswerNumber.setText("第" + (postion + 1) + "题/共" + size + "题");
        mTitle.setText(question.getTitle());
        // Loops over the question's options rather than the buttons, so it assumes at most three.
        // With fewer options, the remaining buttons keep their layout text.
        for (int i = 0; i < question.getQuestionsAnswerList().size(); i++) {
            radioButtons.get(i).setText(question.getQuestionsAnswerList().get(i).getIdent() + "\r" + question.getQuestionsAnswerList().get(i).getAnswer());
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps the checked view id back to a list index, so one index picks both the
                // button and the option's ident. Each new selection sends another grading request.
                for (int i = 0; i < radioButtons.size(); i++) {
                    if (radioButtons.get(i).getId() == checkedId) {
                        checkedIndex = i;
                        getAnswerResult(question.getQuestionsAnswerList().get(i).getIdent());
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Counts down 10000 ms in 1000 ms ticks. The label shows whole seconds by integer
            // division, so 9999 ms reads 9″.
            countDownTimer = new CountDownTimer(10000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Any exception from updating the label is swallowed, so a tick never
                    // propagates an error out of the timer.
                    try {
                        mTime.setText(millisUntilFinished / 1000 + "″");
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onFinish() {
                    // Sends "D" (no answer) on timeout only when nothing was chosen; a chosen
                    // option has already been sent.
                    if (radioGroup.getCheckedRadioButtonId() == View.NO_ID)
                        getAnswerResult("D");
                }
            }.start();
        } else {
            // Leaving the page stops the countdown, so a page that is no longer visible does not
            // submit a timeout answer.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Cancelled before super.onDestroyView, so onFinish cannot query radioGroup after the view
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void getAnswerResult(String ident) {

        Map<String, Object> map = new HashMap<>();
        // Returns without sending when detached, because the user id is read through the activity.
        if (getActivity() == null) {
            return;
        }
        map.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        map.put("questionsId", question.getQuestionsId());
        map.put("ident", ident);
        // The body is the ParamUtil envelope with userId, questionsId and ident nested under
        // "param".
        answerPresent.getAnswerResult(ParamUtil.getParam(map));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_answer;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {

    }

    @Override
    public void onSuccess(QuestionsBean entity) {

    }

    @Override
    public void onSuccess1(AnswerResultBean entity) {


        // An isTrue of 1 marks only the chosen button. Otherwise the option whose ident matches
        // the reply is marked right. For example, picking B (index 1) when the reply names A marks
        // button 0 right and button 1 wrong.
        if (entity.getIsTrue() == 1) {
            radioButtons.get(checkedIndex).setBackgroundResource(R.mipmap.answer_yes);
        } else {
            for (int i = 0; i < question.getQuestionsAnswerList().size(); i++) {

                if (question.getQuestionsAnswerList().get(i).getIdent().equals(entity.getIdent())) {
                    radioButtons.get(i).setBackgroundResource(R.mipmap.answer_yes);
                }
            }
            // Skipped on timeout, when nothing is checked, because checkedIndex would still hold
            // its default of 0 and would mark the wrong button.
            if (radioGroup.getCheckedRadioButtonId() != View.NO_ID) radioButtons.get(checkedIndex).setBackgroundResource(R.mipmap.answer_no);
        }
        // Posted after marking in both branches, carrying this question's position plus one along
        // with the reply.
        EventBus.getDefault().post(new AnswerEvent(postion + 1, entity));


    }

    @Override
    public void onSuccess2(GoldBean entity) {

    }

    @Override
    public void newDatas(AnswerBean bean) {

    }

    @Override
    public void onSuccess3(BaseBean entity) {

    }
}
