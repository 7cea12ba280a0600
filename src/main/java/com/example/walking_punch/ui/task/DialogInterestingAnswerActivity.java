package com.example.walking_punch.ui.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.event.AnswerEvent;
import com.example.walking_punch.event.AnswerFinishEvent;
import com.example.walking_punch.fragment.AnswerFragment;
import com.example.walking_punch.view.ViewPagerSlide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页: one AnswerFragment per question in a pager the user cannot swipe. Each graded answer
 * (AnswerEvent) moves to the next question after a short look at the marked options; after the
 * last one AnswerFinishEvent carries the last result back to the quiz screen and this screen closes.
 */
public class DialogInterestingAnswerActivity extends BaseActivity {

    /**
     * Shown this long after grading, so the user sees which option was right.
     */
    private static final long SHOW_RESULT_MS = 1000;

    /**
     * The questions travel in the intent (the beans are Serializable), so a screen the system
     * recreates has them too.
     */
    private List<QuestionsBean.QuestionsListBean> questions;

    private final Handler handler = new Handler();
    private ViewPagerSlide viewPager;

    public static void start(Context context, List<QuestionsBean.QuestionsListBean> list) {
        context.startActivity(new Intent(context, DialogInterestingAnswerActivity.class)
                .putExtra("questions", new ArrayList<>(list)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_interesting_answer;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        questions = (List<QuestionsBean.QuestionsListBean>) getIntent().getSerializableExtra("questions");
        viewPager = findViewById(R.id.answer_pager);
        final List<AnswerFragment> pages = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            pages.add(new AnswerFragment(questions.get(i), i, questions.size()));
        }
        // BEHAVIOR_SET_USER_VISIBLE_HINT: each page starts its countdown in setUserVisibleHint.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerEvent(final AnswerEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page graded twice (its choice changed) moves on once only.
                if (isFinishing() || event.getPosition() != viewPager.getCurrentItem() + 1) {
                    return;
                }
                if (event.getPosition() < questions.size()) {
                    viewPager.setCurrentItem(event.getPosition(), false);
                } else {
                    EventBus.getDefault().post(new AnswerFinishEvent(true, event.getResult()));
                    finish();
                }
            }
        }, SHOW_RESULT_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
