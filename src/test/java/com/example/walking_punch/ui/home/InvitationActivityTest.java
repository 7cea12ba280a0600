/*
 * Exercises the invitation red-packet screen against the server behind TestSupport. A friend's
 * record is linked to the logged-in user through that user's invite code, so the screen loads a
 * 1.00 balance and a help row from the friend. The test then copies the share text, withdraws the
 * balance and checks that a second withdraw with nothing left is refused. A second test drives
 * InvitationAdapter directly to check how loadData treats a null list and a list passed twice.
 */
package com.example.walking_punch.ui.home;

import static com.example.walking_punch.ui.home.DifferClockActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.adapter.InvitationAdapter;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.bean.ActivateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    /**
     * Scrolls the row in and idles the main looper for a second so RecyclerView binds it; an
     * unbound row has no view holder and the chained lookup would throw.
     */
    private static String rowTitle(RecyclerView list, int row) {
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_title)).getText().toString();
    }

    @Test
    public void friendsHelpThenWithdraw() {
        User friend = TestSupport.server().user(TestSupport.login("device-invite-friend").getUserId());
        // This user logs in last, and the share URL asserted below is this user's, so the screen
        // shows data for the latest login.
        ActivateBean me = TestSupport.login("device-invite");
        // Giving the friend this user's invite code as its inviter code is what makes the server
        // list one helper and pay 1.00.
        friend.inviterCode = TestSupport.server().user(me.getUserId()).inviteCode;
        InvitationActivity a = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(TestSupport.host(), InvitationActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.invitation_recycler);
        // Both values arrive from the server, so the test waits for the balance and for two rows:
        // row 0 holds the copy button and row 1 the friend's help entry.
        TestSupport.waitUntil(() -> "1.00".equals(text(a, R.id.invitation_money)) && list.getAdapter().getItemCount() == 2);
        assertEquals(friend.nickname + " 为你助力", rowTitle(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.copy2).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我在走路赚金币，帮我拆个红包吧：" + me.getShareUrl(), cm.getPrimaryClip().getItemAt(0).getText().toString());

        // A successful withdraw zeroes the balance and adds a withdraw row after the help row, at
        // position 2.
        a.findViewById(R.id.invitation_withdraw).performClick();
        TestSupport.waitUntil(() -> "0.00".equals(text(a, R.id.invitation_money)));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("提现1.00元", rowTitle(list, 2));

        // The balance is now 0.00, below the 1.00 minimum, so the tap only shows the refusal
        // toast; showedToast matches any toast shown, not only the latest.
        a.findViewById(R.id.invitation_withdraw).performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("红包满1.00元才能提现，快去邀请好友助力吧"));
    }

    @Test
    public void theListKeepsAListPassedAgainOrAfterNone() {
        InvitationAdapter adapter = new InvitationAdapter(RuntimeEnvironment.getApplication());
        List<InviteBean.RedpacketRecordListBean> list = new ArrayList<>(Collections.singletonList(new InviteBean.RedpacketRecordListBean()));
        adapter.loadData(null);
        adapter.loadData(list);
        adapter.loadData(list);
        assertEquals(1, adapter.getItemCount());
    }
}
