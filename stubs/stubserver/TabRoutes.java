// Stand-in for the app's backend server: the Task, Card and Me tabs' paths (task, getClock, getTaskGather,
// getHomeCard, getTargetPerfect, getMeIndex).
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * task: the sign-in week (Monday to Sunday, day = weekday 1..7, a day's coin = SIGN_COIN x day), the days
 * signed in a row, the task list (status computed from the user) and the balance.
 * getClock: one sign-in a day (4037 the second time), pays today's coin.
 * getTaskGather: pays a task's reward while its status is 1 (done, not yet claimed); then status 2.
 * getHomeCard: the eight targets, two banner pages, isPerfectDay 1 on a day of PERFECT_STEPS steps until
 * getTargetPerfect has paid PERFECT_COIN for it.
 * getMeIndex: the profile from the user, with the coins gained today and in all.
 */
class TabRoutes {
    static final int SIGN_COIN = 10;
    static final int PHONE_TASK_COIN = 100;
    static final int PERFECT_STEPS = 10000;
    static final int PERFECT_COIN = 50;
    /** QQ number of the customer service. */
    static final String SERVICE_QQ = "800800800";
    static final String[] TARGETS = {"喝水打卡", "早起打卡", "早睡打卡", "晨跑打卡", "瑜伽练习", "每日学习", "午休打卡", "深蹲练习"};
    /** Task types in list order; a task's id is its type. */
    static final int[] TASKS = {13, 6, 8, 2, 3, 1};

    /** The tabs' state of one user. */
    static class TabState {
        final Set<LocalDate> signed = new HashSet<>();
        /** Claimed rewards: "6" once for good, "13@<date>" once a day. */
        final Set<String> gathered = new HashSet<>();
        LocalDate perfectPaid;
    }

    static void register(StubServer s) {
        s.route("task", req -> {
            User u = req.user();
            TabState st = state(u);
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int d = 1; d <= 7; d++) {
                LocalDate date = monday.plusDays(d - 1);
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("day", d);
                day.put("coin", SIGN_COIN * d);
                day.put("isClock", st.signed.contains(date) ? 1 : 0);
                day.put("isToday", date.equals(today) ? 1 : 0);
                days.add(day);
            }
            // Days in a row: back from today, or from yesterday while today is not signed yet.
            LocalDate d = st.signed.contains(today) ? today : today.minusDays(1);
            int run = 0;
            while (st.signed.contains(d)) {
                run++;
                d = d.minusDays(1);
            }
            Map<String, Object> clock = new LinkedHashMap<>();
            clock.put("days", run);
            clock.put("dayList", days);
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (int type : TASKS) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("taskId", type);
                t.put("icon", "task" + type + ".png");
                t.put("type", type);
                t.put("status", status(u, st, type));
                tasks.add(t);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("signClockData", clock);
            m.put("taskList", tasks);
            m.put("coin", u.coins);
            m.put("coinToBalance", u.coinToBalance());
            return m;
        });
        s.route("getClock", req -> {
            User u = req.user();
            TabState st = state(u);
            LocalDate today = LocalDate.now();
            if (today.equals(u.lastSignInDate)) {
                throw new Reply(4037, "当天已签到");
            }
            st.signed.add(today);
            u.lastSignInDate = today;
            u.lastSignInCoin = SIGN_COIN * today.getDayOfWeek().getValue();
            return u.addCoins(u.lastSignInCoin, "签到");
        });
        s.route("getTaskGather", req -> {
            User u = req.user();
            TabState st = state(u);
            int type = req.num("taskId");
            int status = status(u, st, type);
            if (status != 1) {
                throw new Reply(4000, status == 2 ? "奖励已领取" : status == 0 ? "任务未完成" : "任务不存在");
            }
            // The sign-in task pays today's sign-in coin once a day, binding the phone PHONE_TASK_COIN once.
            st.gathered.add(type == 13 ? "13@" + LocalDate.now() : "" + type);
            return type == 13 ? u.addCoins(u.lastSignInCoin, "签到任务") : u.addCoins(PHONE_TASK_COIN, "绑定手机号");
        });
        s.route("getHomeCard", req -> {
            User u = req.user();
            TabState st = state(u);
            List<Map<String, Object>> targets = new ArrayList<>();
            for (int i = 0; i < TARGETS.length; i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("icon", "card" + (i + 1) + ".png");
                t.put("title", TARGETS[i]);
                t.put("type", i + 1);
                targets.add(t);
            }
            // The banner shows the first two targets.
            List<Map<String, Object>> banners = new ArrayList<>();
            for (int type = 1; type <= 2; type++) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("icon", "banner" + type + ".png");
                b.put("type", type);
                banners.add(b);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isPerfectDay", perfectWaiting(u, st) ? 1 : 0);
            m.put("targetList", targets);
            m.put("bannerList", banners);
            return m;
        });
        s.route("getTargetPerfect", req -> {
            User u = req.user();
            TabState st = state(u);
            if (LocalDate.now().equals(st.perfectPaid)) {
                throw new Reply(4000, "今日完美日奖励已领取");
            }
            if (!perfectWaiting(u, st)) {
                throw new Reply(4000, "今日步数未满" + PERFECT_STEPS + "步");
            }
            st.perfectPaid = LocalDate.now();
            return u.addCoins(PERFECT_COIN, "完美日");
        });
        s.route("getMeIndex", req -> {
            User u = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickName", u.nickname);
            m.put("inviteCode", u.inviteCode);
            m.put("coin", u.coins);
            m.put("withdrawBalance", u.coinToBalance());
            m.put("todayCoin", LocalDate.now().equals(u.coinsDate) ? u.todayCoins : 0);
            m.put("receiveCoin", u.receivedCoins);
            m.put("fromInviteCode", u.inviterCode);
            m.put("qq", SERVICE_QQ);
            return m;
        });
    }

    /** The user's tab state, with the last sign-in kept. */
    private static TabState state(User u) {
        TabState st = u.area(TabState.class);
        if (u.lastSignInDate != null) {
            st.signed.add(u.lastSignInDate);
        }
        return st;
    }

    /**
     * 0 to do, 1 done and not claimed, 2 claimed or used up. Sign-in (13): done once signed today, claimable
     * once a day. Bind phone (6): done once the user has a phone. Step goal (8): 2 once today's goal reward is
     * claimed, lucky draw (2): 2 once today's draws are used up (both kept in TaskState). Challenge (3) and
     * invite (1) open their own screens and stay 0.
     */
    private static int status(User u, TabState st, int type) {
        LocalDate today = LocalDate.now();
        switch (type) {
            case 13:
                if (!today.equals(u.lastSignInDate)) {
                    return 0;
                }
                return st.gathered.contains("13@" + today) ? 2 : 1;
            case 6:
                if (u.phone == null || u.phone.isEmpty()) {
                    return 0;
                }
                return st.gathered.contains("6") ? 2 : 1;
            case 8:
                return today.equals(u.area(TaskState.class).goalClaimedDay) ? 2 : 0;
            case 2:
                TaskState t = u.area(TaskState.class);
                return today.equals(t.drawDay) && t.drawsUsed >= TaskRoutes.DAILY_DRAWS ? 2 : 0;
            case 3:
            case 1:
                return 0;
            default:
                return -1;
        }
    }

    /** A perfect day: today's steps reached PERFECT_STEPS and its reward is not paid yet. */
    private static boolean perfectWaiting(User u, TabState st) {
        return u.steps >= PERFECT_STEPS && !LocalDate.now().equals(st.perfectPaid);
    }
}
