// Stand-in for the app's backend server: the card and me area's paths of the stand-in server.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Targets 2..8: status 1 until clocked in today, then 3; a clock-in gives TARGET_COIN, a second one a day
 * answers 4071. Water (targetId 1): eight slots at SLOT_HOURS; the current slot is the last one whose hour
 * has come, earlier undone ones are missed (2), later ones not yet (4), done ones 3. The button clocks the
 * current slot, a num clocks that slot if its hour has come; each gives WATER_COIN; a done slot answers 4071,
 * a slot whose hour has not come 4072. getAccountDetails lists the user's coin changes (User.addCoins). Invite codes: another user's
 * code binds once; an unknown or own code answers 4050. Feedback (1..60 characters) is kept and listed
 * newest first. The Alipay account must be an e-mail or a mainland mobile number, the name not empty.
 */
class CardMeRoutes {
    static final int TARGET_COIN = 20;
    static final int WATER_COIN = 10;
    static final int[] SLOT_HOURS = {7, 9, 11, 13, 15, 17, 19, 21};
    static final String[] TARGET_NAMES = {"", "喝水打卡", "早起打卡", "早睡打卡", "晨跑打卡", "瑜伽练习", "每日学习", "午休打卡", "深蹲练习"};
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    static void register(StubServer s) {
        s.route("getTargetDetail", req -> {
            CardMeState st = req.user().area(CardMeState.class);
            int targetId = target(req);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img", "target_" + targetId + ".png");
            if (targetId != 1) {
                // 1 = can clock in, 3 = clocked in today
                m.put("status", CardMeState.now().toLocalDate().equals(st.targetDays.get(targetId)) ? 3 : 1);
                return m;
            }
            int current = currentSlot();
            List<Map<String, Object>> slots = new ArrayList<>();
            for (int num = 1; num <= SLOT_HOURS.length; num++) {
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("num", num);
                slot.put("title", "第" + num + "杯");
                slot.put("clockTime", String.format("%02d:00", SLOT_HOURS[num - 1]));
                slot.put("status", st.drinksToday().contains(num) ? 3 : num == current ? 1 : num < current ? 2 : 4);
                slot.put("coin", WATER_COIN);
                slots.add(slot);
            }
            m.put("drinkList", slots);
            // the button is active while the current slot is open
            m.put("status", current > 0 && !st.drinksToday().contains(current) ? 1 : 0);
            return m;
        });
        s.route("getTargetClock", req -> {
            User u = req.user();
            CardMeState st = u.area(CardMeState.class);
            int targetId = target(req);
            if (targetId != 1) {
                if (CardMeState.now().toLocalDate().equals(st.targetDays.get(targetId))) {
                    throw new Reply(4071, "今日已打卡");
                }
                st.targetDays.put(targetId, CardMeState.now().toLocalDate());
                return u.addCoins(TARGET_COIN, TARGET_NAMES[targetId]);
            }
            int num = req.str("num") == null ? currentSlot() : req.num("num");
            if (num < 1 || num > currentSlot()) {
                throw new Reply(4072, "还没到喝水时间");
            }
            if (!st.drinksToday().add(num)) {
                throw new Reply(4071, "这杯水已经打过卡了");
            }
            return u.addCoins(WATER_COIN, TARGET_NAMES[1]);
        });
        s.route("getAddCode", req -> {
            User u = req.user();
            User owner = req.server().userByInviteCode(req.str("inviteCode"));
            if (owner == null || owner == u) {
                throw new Reply(4050, "邀请码错误");
            }
            if (u.inviterCode != null) {
                throw new Reply(4000, "已填写过邀请码");
            }
            u.inviterCode = owner.inviteCode;
            return null;
        });
        s.route("getFeedBack", req -> {
            CardMeState st = req.user().area(CardMeState.class);
            String content = req.str("content") == null ? "" : req.str("content").trim();
            if (content.isEmpty() || content.length() > 60) {
                throw new Reply(4000, "反馈内容须为1到60个字");
            }
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("time", CardMeState.time());
            msg.put("content", content);
            st.feedbackList.add(0, msg);
            return null;
        });
        s.route("getFeedBackMsg", req -> single("feedbackList", req.user().area(CardMeState.class).feedbackList));
        s.route("getWithdraw", req -> {
            User u = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coin", u.coins);
            m.put("balance", u.coinToBalance());
            m.put("aliCode", u.area(CardMeState.class).aliCode);
            return m;
        });
        s.route("getBindAli", req -> {
            CardMeState st = req.user().area(CardMeState.class);
            String account = req.str("aliCode") == null ? "" : req.str("aliCode").trim();
            String name = req.str("name") == null ? "" : req.str("name").trim();
            if (!PHONE.matcher(account).matches() && !EMAIL.matcher(account).matches()) {
                throw new Reply(4000, "请输入正确的支付宝账号");
            }
            if (name.isEmpty()) {
                throw new Reply(4000, "请输入真实姓名");
            }
            st.aliCode = account;
            st.aliName = name;
            return null;
        });
        s.route("getWithDrawRecord", req -> {
            Map<String, Object> m = single("withdrawRecordList", req.user().area(CardMeState.class).withdrawRecordList);
            m.put("isNextPage", 0);
            return m;
        });
        s.route("getAccountDetails", req -> single("detailsList", req.user().detailsList));
    }

    /** targetId 1..8, else 4000. */
    private static int target(Request req) {
        int targetId = req.num("targetId");
        if (targetId < 1 || targetId >= TARGET_NAMES.length) {
            throw new Reply(4000, "目标不存在");
        }
        return targetId;
    }

    /** The last slot (1..8) whose hour has come, 0 before the first. */
    private static int currentSlot() {
        int hour = CardMeState.now().getHour();
        int current = 0;
        for (int i = 0; i < SLOT_HOURS.length; i++) {
            if (SLOT_HOURS[i] <= hour) {
                current = i + 1;
            }
        }
        return current;
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
