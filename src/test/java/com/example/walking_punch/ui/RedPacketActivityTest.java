/*
 * Checks that a red packet opens once and then cools down. The open helper builds
 * RedPacketActivity and taps its open button. The first try shows the received tip, hides the
 * button and puts 50 coins on the server record. A second try right after leaves the balance at 50
 * and shows the cool-down toast.
 */
package com.example.walking_punch.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {

    private static RedPacketActivity open(Activity host) {
        RedPacketActivity a = Robolectric.buildActivity(RedPacketActivity.class,
                new Intent(host, RedPacketActivity.class)).setup().get();
        a.findViewById(R.id.red_packet_open).performClick();
        return a;
    }

    @Test
    public void openTheRedPacketOncePerCoolDown() {
        User user = TestSupport.server().user(TestSupport.login("device-red-packet").getUserId());
        RedPacketActivity a = open(TestSupport.host());
        TextView tip = a.findViewById(R.id.red_packet_tip);
        TestSupport.waitUntil(() -> "红包已领取，金币已存入你的账户".equals(tip.getText().toString()));
        assertEquals(View.GONE, a.findViewById(R.id.red_packet_open).getVisibility());
        assertEquals(50, user.coins);

        RedPacketActivity again = open(TestSupport.host());
        // Waits for the second screen's open button to be enabled before the latest toast and the
        // balance are read.
        TestSupport.waitUntil(() -> again.findViewById(R.id.red_packet_open).isEnabled());
        assertEquals("红包冷却中，30分钟后再来", ShadowToast.getTextOfLatestToast());
        assertEquals(50, user.coins);
    }
}
