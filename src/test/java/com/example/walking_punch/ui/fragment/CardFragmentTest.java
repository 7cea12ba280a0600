/*
 * Drives CardFragment through the Tabs helpers, and Tabs.settle runs after each test. The first
 * test checks the eight-card grid, the banner's first page and the fourteen news tabs, each
 * opening its own page. The second test checks that the perfect-day reward is paid once per day
 * after 12000 steps. The last test feeds HomeCardAdapter a null list and then the same list twice.
 */
package com.example.walking_punch.ui.fragment;

import static com.example.walking_punch.ui.fragment.Tabs.pass;
import static com.example.walking_punch.ui.fragment.Tabs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.adapter.HomeCardAdapter;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.card.TargetCardActivity;
import com.example.walking_punch.ui.card.WaterClockActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {

    @After
    public void settle() throws InterruptedException {
        Tabs.settle();
    }

    private static RecyclerView grid(CardFragment tab) {
        return (RecyclerView) view(tab, R.id.card_recycler);
    }

    @Test
    public void cardsBannerAndNewsTabsOpenTheirPages() {
        TestSupport.login("device-card-grid");
        CardFragment tab = Tabs.open(CardFragment.class);
        // Eight children means every card is laid out; the one at index 1 is 早起打卡.
        TestSupport.waitUntil(() -> grid(tab).getChildCount() == 8);
        assertEquals("早起打卡", ((TextView) grid(tab).getChildAt(1).findViewById(R.id.item_card_tv)).getText().toString());
        grid(tab).getChildAt(1).performClick();
        Intent target = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(TargetCardActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("早起打卡", target.getStringExtra("title"));
        // The click passes the card's title and type 2, the same extras TargetCardActivityTest
        // opens TargetCardActivity with.
        assertEquals(2, target.getIntExtra("type", 0));

        // The banner turns its pages by itself; the user clicks its first page, the water target.
        Banner banner = (Banner) view(tab, R.id.card_banner);
        // The item is set without a smooth scroll, so no page animation is pending when the shown
        // holder is looked up.
        banner.setCurrentItem(1, false);
        pass(0);
        ViewPager2 pager = banner.getViewPager2();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(WaterClockActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = (TabLayout) view(tab, R.id.card_table);
        // Fourteen news categories; the fourth, at index 3, is 娱乐.
        assertEquals(14, tabs.getTabCount());
        assertEquals("娱乐", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        pass(0);
        ViewPager pages = (ViewPager) view(tab, R.id.main_home_vp);
        // Selecting a tab moves the ViewPager to the same index.
        assertEquals(3, pages.getCurrentItem());
        boolean shown = false;
        // ViewPager also keeps neighbouring pages as children, so the loop accepts any child whose
        // news title is the chosen category.
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown |= ((TextView) pages.getChildAt(i).findViewById(R.id.news_title)).getText().toString().equals("娱乐");
        }
        assertTrue(shown);
    }

    @Test
    public void perfectDayPaysItsRewardOnce() {
        User user = TestSupport.server().user(TestSupport.login("device-card-perfect").getUserId());
        CardFragment tab = Tabs.open(CardFragment.class);
        TestSupport.waitUntil(() -> grid(tab).getChildCount() == 8);
        // Tabs.walk supplies 12000 steps; the wait confirms the server record has them before the
        // perfect-day icon is tapped.
        Tabs.walk(12000);
        TestSupport.waitUntil(() -> user.steps == 12000);
        view(tab, R.id.poerfect_day_iv).performClick();
        TestSupport.waitUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
        Activity award = TestSupport.next(tab.getActivity(), DoubleAwardActivity.class);
        assertEquals("恭喜您完成，完美日 获得50积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        // The first claim puts the 50-coin reward on the server record.
        assertEquals(50, user.coins);

        pass(1000);
        view(tab, R.id.poerfect_day_iv).performClick();
        // A second claim on the same day is refused with a toast and the balance stays at 50.
        TestSupport.waitUntil(() -> ShadowToast.showedToast("今日完美日奖励已领取"));
        assertEquals(50, user.coins);
    }

    @Test
    public void theGridKeepsAListPassedAgainOrAfterNone() {
        HomeCardAdapter cards = new HomeCardAdapter(RuntimeEnvironment.getApplication());
        List<CardBean.TargetListBean> list = new ArrayList<>(Collections.singletonList(new CardBean.TargetListBean()));
        // The adapter ends with one item: the null load adds nothing, and passing the same list
        // object again does not double its entries.
        cards.loadData(null);
        cards.loadData(list);
        cards.loadData(list);
        assertEquals(1, cards.getItemCount());
    }
}
