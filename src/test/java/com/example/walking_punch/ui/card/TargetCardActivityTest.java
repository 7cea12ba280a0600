/*
 * Runs a whole daily clock-in on TargetCardActivity opened with the title 早起打卡 and type 2. Once
 * the status loads, the button reads 立即打卡. The target colour is on the full image and a picture is
 * loaded into the centre view. A tap pays 20 coins on the server and opens DoubleAwardActivity.
 * Pausing and resuming reloads the status, and a second tap on the same day pays nothing.
 */
package com.example.walking_punch.ui.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.DoubleAwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class TargetCardActivityTest {

    @Test
    public void clockInOnceADay() {
        User user = TestSupport.server().user(TestSupport.login("device-target").getUserId());
        Intent intent = new Intent(TestSupport.host(), TargetCardActivity.class).putExtra("title", "早起打卡").putExtra("type", 2);
        // The controller is kept so the screen can later be paused and resumed, as on a return
        // from the reward screen.
        ActivityController<TargetCardActivity> controller = Robolectric.buildActivity(TargetCardActivity.class, intent).setup();
        TargetCardActivity activity = controller.get();
        TextView button = activity.findViewById(R.id.target_clock_btn);
        assertEquals("早起打卡", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        TestSupport.waitUntil(() -> "立即打卡".equals(button.getText().toString()));
        // type 2: the image goes into the centre view over the target's colour
        ImageView center = activity.findViewById(R.id.target_center_iv);
        ImageView all = activity.findViewById(R.id.target_all_iv);
        // getCreatedFromResId is Robolectric's record of the resource a drawable was built from,
        // so this checks the colour resource rather than pixels.
        assertEquals(R.color.target_card_23, shadowOf(all.getDrawable()).getCreatedFromResId());
        TestSupport.waitUntil(() -> center.getDrawable() != null);
        int before = user.coins;
        button.performClick();
        // peek leaves the intent queued, so TestSupport.next can take it on the next line.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        DoubleAwardActivity award = TestSupport.next(activity, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，早起打卡 获得20积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        assertEquals(before + 20, user.coins);
        // back from the reward screen: the status is reloaded
        controller.pause().resume();
        TestSupport.waitUntil(() -> "打卡成功".equals(button.getText().toString()));
        // a second clock-in the same day answers 4071, whose message is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("今日已打卡"));
        // The balance still holds only the first clock-in's 20 coins.
        assertEquals(before + 20, user.coins);
    }
}
