/*
 * Steps the feedback form through its checks in order: empty content, empty phone, malformed
 * phone, then a successful submit. The content counter caps at 60 characters. It then opens the
 * message list from the title's right icon and expects the sent text as the first row, with a
 * timestamp.
 */
package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Idles first so earlier toasts and text changes are processed, then clicks and waits, since
     * only the final submit needs a server reply.
     */
    private static void submit(FeedBackActivity activity, String expectedToast) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.submit_feed).performClick();
        TestSupport.waitUntil(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendFeedbackAndReadItBack() {
        TestSupport.login("device-feedback");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(TestSupport.host(), FeedBackActivity.class)).setup().get();
        EditText content = activity.findViewById(R.id.input_et2);
        EditText phone = activity.findViewById(R.id.mobile_et);
        TextView counter = activity.findViewById(R.id.count_tv2);

        submit(activity, "请输入反馈内容");
        // A 70-character string of one character shows 60/60, so the input keeps at most 60
        // characters.
        content.setText(new String(new char[70]).replace('\0', '步'));
        assertEquals("60/60", counter.getText().toString());
        // The counter counts characters, so four characters give 4/60.
        content.setText("步数不准");
        assertEquals("4/60", counter.getText().toString());
        // With content filled, the next check is the phone field.
        submit(activity, "手机号不能为空");
        phone.setText("12345");
        submit(activity, "手机号格式不正确");
        phone.setText("13800138000");
        submit(activity, "提交成功，等待反馈");

        activity.findViewById(R.id.title_iv_right).performClick();
        FeedBackMsgActivity messages = TestSupport.next(activity, FeedBackMsgActivity.class);
        RecyclerView list = messages.findViewById(R.id.feed_back_msg_recycler);
        // The list loads from the server, so the test waits until row 0 is bound.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("步数不准", ((TextView) row.findViewById(R.id.item_msg_content)).getText().toString());
        // The time varies, so only its shape is checked: four-digit year, month, day, hour and
        // minute.
        assertTrue(((TextView) row.findViewById(R.id.item_msg_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }
}
