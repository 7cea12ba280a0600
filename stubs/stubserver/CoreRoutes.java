// Stand-in for the app's backend server: the core paths (login, reward doubling, share) of the stand-in server.
package stubserver;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * getSplash: one user per deviceNumber, answers the ActivateBean. getGoldDouble: adds the given coin again.
 * getSigninDouble: adds today's sign-in coin again, once a day. getInvitationShare: +SHARE_COIN per share.
 */
class CoreRoutes {
    static final int SHARE_COIN = 10;

    static void register(StubServer s) {
        s.route("getSplash", req -> {
            String device = req.str("deviceNumber");
            if (device == null || device.isEmpty()) {
                throw new Reply(4000, "缺少设备号");
            }
            User u = req.server().userForDevice(device);
            u.brand = req.str("brand");
            u.phoneType = req.str("phoneType");
            String stepSwitch = System.getProperty("walking_punch.stepSwitch");
            if (stepSwitch != null) {
                u.stepSwitch = Integer.parseInt(stepSwitch.trim());
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.userId);
            m.put("stepSwitch", u.stepSwitch);
            m.put("baseurl", req.server().base() + "img/");
            m.put("shareUrl", req.server().base() + "share?code=" + u.inviteCode);
            return m;
        });
        s.route("getGoldDouble", req -> {
            User u = req.user();
            int coin = req.num("coin");
            if (coin < 0) {
                throw new Reply(4000, "金币数有误");
            }
            return u.addCoins(coin, "金币翻倍");
        });
        s.route("getSigninDouble", req -> {
            User u = req.user();
            LocalDate today = LocalDate.now();
            if (!today.equals(u.lastSignInDate)) {
                throw new Reply(4000, "今日还未签到");
            }
            if (today.equals(u.signInDoubledDate)) {
                throw new Reply(4000, "今日已翻倍");
            }
            u.signInDoubledDate = today;
            return u.addCoins(u.lastSignInCoin, "签到翻倍");
        });
        s.route("getInvitationShare", req -> {
            User u = req.user();
            u.shares++;
            u.addCoins(SHARE_COIN, "邀请分享");
            throw new Reply(200, "分享成功");
        });
    }
}
