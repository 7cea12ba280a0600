package com.example.walking_punch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.card.TargetCardActivity;
import com.example.walking_punch.ui.card.WaterClockActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {

    private FragmentActivity show(CardFragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void cardsBannerAndNewsTabsOpenTheirPages() {
        TestSupport.login("device-card-grid");
        FragmentActivity a = show(new CardFragment());
        RecyclerView grid = a.findViewById(R.id.card_recycler);
        TestSupport.waitUntil(() -> grid.getChildCount() == 8);
        assertEquals("早起打卡", ((TextView) grid.getChildAt(1).findViewById(R.id.item_card_tv)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent target = shadowOf(a).getNextStartedActivity();
        assertEquals(TargetCardActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("早起打卡", target.getStringExtra("title"));
        assertEquals(2, target.getIntExtra("type", 0));

        Banner banner = a.findViewById(R.id.card_banner);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        assertEquals(WaterClockActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = a.findViewById(R.id.card_table);
        assertEquals(14, tabs.getTabCount());
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = a.findViewById(R.id.main_home_vp);
        assertEquals(3, pages.getCurrentItem());
        assertEquals("娱乐", tabs.getTabAt(3).getText().toString());
        boolean shown = false;
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown |= ((TextView) pages.getChildAt(i).findViewById(R.id.news_title)).getText().toString().equals("娱乐");
        }
        assertEquals(true, shown);
    }

    @Test
    public void perfectDayPaysItsReward() {
        User user = TestSupport.server().user(TestSupport.login("device-card-perfect").getUserId());
        user.steps = 12000;
        FragmentActivity a = show(new CardFragment());
        TestSupport.waitUntil(() -> ((RecyclerView) a.findViewById(R.id.card_recycler)).getChildCount() == 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.poerfect_day_iv).performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        DoubleAwardActivity award = TestSupport.next(a, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，完美日 获得50积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        assertEquals(50, user.coins);
    }
}
