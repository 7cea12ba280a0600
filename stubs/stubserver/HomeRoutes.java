// Stand-in for the app's backend server: the home area's paths of the stand-in server.
package stubserver;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Check-in by time (getDifferClock, getDifferSooner, getDifferReplace, getDifferSaveImage), the walking
 * challenge (getSteps, getStpsApply, getMySteps), the invite red packet (getInviteRed,
 * getInvitationWithdraw), the farm (getFarmList, getFarmSow, getFarmProp, getFarmMature) and the
 * pull-down red packet (getRedDrawAdd). Each rule is stated where it is applied.
 */
public class HomeRoutes {
    /** The stand-in's time: check-in windows and "today" are read from it; tests may fix it. */
    public static Clock clock = Clock.systemDefaultZone();

    /** Check-in windows by type (1 早起, 2 早睡): open from OPEN to CLOSE. */
    static final LocalTime[] OPEN = {null, LocalTime.of(5, 0), LocalTime.of(20, 0)};
    static final LocalTime[] CLOSE = {null, LocalTime.of(9, 0), LocalTime.of(23, 0)};
    static final String[] DESC = {null, "早起的人，运气都不会太差", "早睡早起，精神百倍"};
    static final String[] TITLE = {null, "坚持早起，遇见更好的自己", "坚持早睡，养足精神"};
    /** Backgrounds of a type: imgId type*10+1 .. type*10+IMAGES. */
    static final int IMAGES = 4;

    static final int TARGET_STEPS = 10000;
    static final int POOL_PER_APPLICANT = 100;
    static final int CHALLENGE_COIN = 100;

    static final double HELP_MONEY = 1.00;
    static final double MIN_WITHDRAW = 1.00;

    static final String[] ANIMALS = {null, "小鸡", "小羊", "小牛"};
    static final int[] NEED_FEED = {0, 2, 3, 4};
    static final int[] ANIMAL_COIN = {0, 50, 80, 120};

    static final int RED_PACKET_COIN = 50;
    static final Duration RED_PACKET_COOLING = Duration.ofMinutes(30);

    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** Check-in state of one user, arrays indexed by type. */
    static class DifferState {
        LocalDate[] date = new LocalDate[3];
        String[] getUpTime = {"", "", ""};
        int[] totalNum = new int[3];
        int[] imgId = {0, 11, 21};
    }

    /** One sign-up to the walking challenge of a day. */
    static class Challenge {
        LocalDate date;
        int steps;
        int coin;
    }

    static class ChallengeState {
        List<Challenge> list = new ArrayList<>();

        Challenge of(LocalDate day) {
            for (Challenge c : list) {
                if (c.date.equals(day)) {
                    return c;
                }
            }
            return null;
        }
    }

    static class InviteState {
        double withdrawn;
        /** When each friend's help was first seen, by userId. */
        Map<Integer, String> helpedAt = new LinkedHashMap<>();
        List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    static class FarmState {
        int[] status = new int[ANIMALS.length];
        int[] feed = new int[ANIMALS.length];
    }

    static class RedPacketState {
        LocalDateTime last;
    }

    static void register(StubServer s) {
        registerDiffer(s);
        registerChallenge(s);
        registerInvite(s);
        registerFarm(s);
        // Pull-down red packet: RED_PACKET_COIN coins, one every RED_PACKET_COOLING.
        s.route("getRedDrawAdd", req -> {
            User u = req.user();
            RedPacketState st = u.area(RedPacketState.class);
            LocalDateTime now = LocalDateTime.now(clock);
            if (st.last != null && now.isBefore(st.last.plus(RED_PACKET_COOLING))) {
                long min = (Duration.between(now, st.last.plus(RED_PACKET_COOLING)).getSeconds() + 59) / 60;
                throw new Reply(4000, "红包冷却中，" + min + "分钟后再来");
            }
            st.last = now;
            u.addCoins(RED_PACKET_COIN, "红包");
            return null;
        });
    }

    private static void registerDiffer(StubServer s) {
        // The mode shown: type 1 or 2 as asked; type 0 lets the server choose (早起 before noon, else 早睡).
        s.route("getDifferClock", req -> {
            User u = req.user();
            int type = type(req, true);
            DifferState st = u.area(DifferState.class);
            LocalDateTime now = LocalDateTime.now(clock);
            Map<String, Object> m = card(req, u, type, now);
            int status = status(st, type, now);
            m.put("status", status);
            // Seconds until the window opens (status 4 only).
            m.put("time", status == 4 ? (int) Duration.between(now.toLocalTime(), OPEN[type]).getSeconds() : 0);
            m.put("clockTime", "打卡时间 " + OPEN[type].format(HM) + "-" + CLOSE[type].format(HM));
            m.put("nickName", u.nickname);
            m.put("title", TITLE[type]);
            return m;
        });
        // Check in now, whatever the time (early or make-up); once a day per type, a repeat answers the card.
        s.route("getDifferSooner", req -> {
            User u = req.user();
            int type = type(req, false);
            DifferState st = u.area(DifferState.class);
            LocalDateTime now = LocalDateTime.now(clock);
            if (status(st, type, now) != 3) {
                st.date[type] = now.toLocalDate();
                st.getUpTime[type] = now.format(HM);
                st.totalNum[type]++;
            }
            return card(req, u, type, now);
        });
        // The backgrounds of a type; isUse marks the one the user saved.
        s.route("getDifferReplace", req -> {
            int type = type(req, false);
            DifferState st = req.user().area(DifferState.class);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= IMAGES; i++) {
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("imgId", type * 10 + i);
                img.put("img", image(type * 10 + i));
                img.put("isUse", st.imgId[type] == type * 10 + i ? 1 : 0);
                list.add(img);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgList", list);
            return m;
        });
        // Saves the chosen background; it must be one of the type's.
        s.route("getDifferSaveImage", req -> {
            int type = type(req, false);
            int imgId = req.num("imgId");
            if (imgId / 10 != type || imgId % 10 < 1 || imgId % 10 > IMAGES) {
                throw new Reply(4000, "请选择背景图片");
            }
            req.user().area(DifferState.class).imgId[type] = imgId;
            return null;
        });
    }

    private static int type(Request req, boolean zeroAllowed) {
        int type = req.num("type");
        if (type == 0 && zeroAllowed) {
            return LocalTime.now(clock).isBefore(LocalTime.NOON) ? 1 : 2;
        }
        if (type != 1 && type != 2) {
            throw new Reply(4000, "打卡类型有误");
        }
        return type;
    }

    /** 3 checked in today; else by the window: 4 before it, 1 inside, 2 after (make-up). */
    private static int status(DifferState st, int type, LocalDateTime now) {
        if (now.toLocalDate().equals(st.date[type])) {
            return 3;
        }
        LocalTime t = now.toLocalTime();
        return t.isBefore(OPEN[type]) ? 4 : t.isBefore(CLOSE[type]) ? 1 : 2;
    }

    /** The share-card fields (DifferSoonerBean); joinNum = users checked in today in this mode. */
    private static Map<String, Object> card(Request req, User u, int type, LocalDateTime now) {
        DifferState st = u.area(DifferState.class);
        int join = 0;
        for (User o : req.server().users()) {
            if (now.toLocalDate().equals(o.area(DifferState.class).date[type])) {
                join++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("img", image(st.imgId[type]));
        m.put("day", now.format(DateTimeFormatter.ofPattern("dd")));
        m.put("year", now.format(DateTimeFormatter.ofPattern("yyyy.MM")));
        m.put("week", now.format(DateTimeFormatter.ofPattern("EEEE", Locale.CHINA)));
        m.put("desc", DESC[type]);
        m.put("getUpTime", now.toLocalDate().equals(st.date[type]) ? st.getUpTime[type] : "");
        m.put("totalNum", st.totalNum[type]);
        m.put("joinNum", join);
        m.put("shareUrl", req.server().base() + "share?code=" + u.inviteCode);
        return m;
    }

    private static String image(int imgId) {
        return "differ/" + imgId + ".png";
    }

    private static void registerChallenge(StubServer s) {
        // Today's challenge: TARGET_STEPS steps; each sign-up adds POOL_PER_APPLICANT to the pool.
        s.route("getSteps", req -> {
            User u = req.user();
            LocalDate today = LocalDate.now(clock);
            settle(u, today);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", "每日万步挑战");
            m.put("targetNum", TARGET_STEPS);
            m.put("bonusPool", POOL_PER_APPLICANT * applicants(req.server(), today));
            m.put("num", applicants(req.server(), today));
            m.put("steps", u.steps);
            m.put("isApply", u.area(ChallengeState.class).of(today) != null ? 1 : 0);
            return m;
        });
        // Sign-up: free, once a day.
        s.route("getStpsApply", req -> {
            User u = req.user();
            LocalDate today = LocalDate.now(clock);
            ChallengeState st = u.area(ChallengeState.class);
            if (st.of(today) != null) {
                throw new Reply(4000, "今天已报名，明天再来吧");
            }
            Challenge c = new Challenge();
            c.date = today;
            st.list.add(c);
            settle(u, today);
            return null;
        });
        // The user's sign-ups, newest first: status 0 ongoing (today), 1 reached, 2 missed (past day).
        s.route("getMySteps", req -> {
            User u = req.user();
            LocalDate today = LocalDate.now(clock);
            settle(u, today);
            List<Challenge> list = u.area(ChallengeState.class).list;
            List<Map<String, Object>> rows = new ArrayList<>();
            int total = 0;
            int maxStep = 0;
            int maxCoin = 0;
            for (int i = list.size() - 1; i >= 0; i--) {
                Challenge c = list.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", c.date.format(DateTimeFormatter.ofPattern("M月d日")) + "万步挑战");
                row.put("bonusPool", POOL_PER_APPLICANT * applicants(req.server(), c.date));
                row.put("targetNum", TARGET_STEPS);
                row.put("status", c.coin > 0 ? 1 : c.date.equals(today) ? 0 : 2);
                row.put("coin", c.coin);
                rows.add(row);
                total += c.coin;
                maxStep = Math.max(maxStep, c.steps);
                maxCoin = Math.max(maxCoin, c.coin);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalGetCoin", total);
            m.put("maxStep", maxStep);
            m.put("maxCoin", maxCoin);
            m.put("num", list.size());
            m.put("isNextPage", 0);
            m.put("stepsDareList", rows);
            return m;
        });
    }

    /** Today's sign-up keeps the user's steps; reaching TARGET_STEPS pays CHALLENGE_COIN once. */
    private static void settle(User u, LocalDate today) {
        Challenge c = u.area(ChallengeState.class).of(today);
        if (c == null) {
            return;
        }
        c.steps = Math.max(c.steps, u.steps);
        if (c.coin == 0 && c.steps >= TARGET_STEPS) {
            c.coin = CHALLENGE_COIN;
            u.addCoins(CHALLENGE_COIN, "步数挑战");
        }
    }

    private static int applicants(StubServer server, LocalDate day) {
        int n = 0;
        for (User o : server.users()) {
            if (o.area(ChallengeState.class).of(day) != null) {
                n++;
            }
        }
        return n;
    }

    private static void registerInvite(StubServer s) {
        // Every user who entered this user's invite code adds HELP_MONEY; withdrawals take it out.
        s.route("getInviteRed", req -> {
            User u = req.user();
            InviteState st = u.area(InviteState.class);
            List<User> friends = friends(req.server(), u);
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(record(4, "邀请好友拆红包", "", "每邀请一位好友助力，红包+" + formatYuan(HELP_MONEY) + "元", null,
                    "我在走路赚金币，帮我拆个红包吧："));
            for (User f : friends) {
                String at = st.helpedAt.computeIfAbsent(f.userId,
                        id -> LocalDateTime.now(clock).format(DATE_TIME));
                rows.add(record(1, f.nickname + " 为你助力", at, "红包+" + formatYuan(HELP_MONEY) + "元", "已助力", null));
            }
            rows.addAll(st.withdrawals);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("money", balance(st, friends));
            m.put("redpacketRecordList", rows);
            return m;
        });
        // Withdraws the whole red packet, at least MIN_WITHDRAW.
        s.route("getInvitationWithdraw", req -> {
            User u = req.user();
            InviteState st = u.area(InviteState.class);
            double money = balance(st, friends(req.server(), u));
            if (money < MIN_WITHDRAW) {
                throw new Reply(4000, "红包满" + formatYuan(MIN_WITHDRAW) + "元才能提现，快去邀请好友助力吧");
            }
            st.withdrawn += money;
            st.withdrawals.add(record(2, "提现" + formatYuan(money) + "元", LocalDateTime.now(clock).format(DATE_TIME),
                    "邀请红包提现", "已到账", null));
            return null;
        });
    }

    private static List<User> friends(StubServer server, User u) {
        List<User> list = new ArrayList<>();
        for (User o : server.users()) {
            if (u.inviteCode.equals(o.inviterCode)) {
                list.add(o);
            }
        }
        return list;
    }

    private static double balance(InviteState st, List<User> friends) {
        return Math.round((friends.size() * HELP_MONEY - st.withdrawn) * 100) / 100.0;
    }

    private static Map<String, Object> record(int type, String title, String time, String desc, String oper,
                                              String copy) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("icon", "invite/" + type + ".png");
        m.put("type", type);
        m.put("title", title);
        m.put("time", time);
        m.put("desc", desc);
        m.put("oper", oper);
        m.put("copy", copy);
        return m;
    }

    private static String formatYuan(double yuan) {
        return String.format(Locale.US, "%.2f", yuan);
    }

    private static void registerFarm(StubServer s) {
        // Each animal: status 0 empty -> sow -> 1 growing -> NEED_FEED feeds (the prop) -> 2 mature ->
        // harvest pays ANIMAL_COIN and empties the place again.
        s.route("getFarmList", req -> {
            FarmState st = req.user().area(FarmState.class);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id = 1; id < ANIMALS.length; id++) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("farmId", id);
                a.put("name", ANIMALS[id]);
                a.put("status", st.status[id]);
                a.put("feed", st.feed[id]);
                a.put("needFeed", NEED_FEED[id]);
                a.put("coin", ANIMAL_COIN[id]);
                list.add(a);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("animalList", list);
            return m;
        });
        s.route("getFarmSow", req -> {
            User u = req.user();
            FarmState st = u.area(FarmState.class);
            int id = farmId(req);
            if (st.status[id] != 0) {
                throw new Reply(4000, "这里已经有" + ANIMALS[id] + "了");
            }
            st.status[id] = 1;
            st.feed[id] = 0;
            return u.gold(0);
        });
        s.route("getFarmProp", req -> {
            User u = req.user();
            FarmState st = u.area(FarmState.class);
            int id = farmId(req);
            if (st.status[id] != 1) {
                throw new Reply(4000, "只有成长中的动物可以喂食");
            }
            if (++st.feed[id] >= NEED_FEED[id]) {
                st.status[id] = 2;
            }
            return u.gold(0);
        });
        s.route("getFarmMature", req -> {
            User u = req.user();
            FarmState st = u.area(FarmState.class);
            int id = farmId(req);
            if (st.status[id] != 2) {
                throw new Reply(4000, ANIMALS[id] + "还没有成熟");
            }
            st.status[id] = 0;
            st.feed[id] = 0;
            return u.addCoins(ANIMAL_COIN[id], "农场收获");
        });
    }

    private static int farmId(Request req) {
        int id = req.num("farmId");
        if (id < 1 || id >= ANIMALS.length) {
            throw new Reply(4000, "没有这个动物");
        }
        return id;
    }
}
