// Stand-in for the app's backend server: the task area's paths of the stand-in server.
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Quiz, lucky draw, welfare red packets, step goal, sports and phone binding. Each user's state is a
 * TaskState; the rules are stated where they are applied.
 */
class TaskRoutes {
    // quiz
    static final int QUIZ_MAX_ENERGY = 30;
    static final int ROUND_SIZE = 3;
    static final int ROUND_ENERGY = 10;
    static final int ROUND_WIN_COIN = 30;
    static final int ROUND_CONSOLATION_COIN = 5;
    static final int RED_PACKAGE_ROUNDS = 3;
    static final int RED_PACKAGE_COIN = 50;
    static final int ENERGY_REFILL_COIN = 100;
    // lucky draw: cell i of the panel holds a prize of type DIAL_TYPES[i] (the app maps types to
    // cells the same way); type t pays PRIZE_COIN[t]
    static final int DAILY_DRAWS = 100;
    static final int[] DIAL_TYPES = {2, 1, 4, 2, 3, 1, 3, 1};
    static final int[] PRIZE_COIN = {0, 10, 50, 100, 500};
    static final int[] EXTRA_DRAWS = {5, 30, 60, 100};
    static final int INVITE_SLOTS = 9;
    // red packets: id i is RED_PRIZES[i - 1], RED_NUMBERS[i - 1] of them
    static final String[] RED_PRIZES = {"1元现金红包", "5元现金红包", "20元现金红包"};
    static final int[] RED_NUMBERS = {10, 5, 1};
    static final int DAILY_JOINS = 3;
    static final int JOIN_COIN = 100;
    static final int MAX_COUPONS = 3;
    // step goal
    static final int DEFAULT_GOAL = 8000;
    // sports
    static final int SPORTS_TARGET = 1000;
    static final int SPORTS_COIN = 20;

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        quiz(s);
        luckyDraw(s);
        redPackets(s);
        stepGoal(s);
        sports(s);
        phone(s);
    }

    // ---------------------------------------------------------------- quiz

    /** Question q asks a + b with a = 3 + 7q mod 20 and b = 2 + 5q mod 10; the right option is "ABC"[q mod 3]. */
    private static int[] addends(int q) {
        return new int[]{3 + q * 7 % 20, 2 + q * 5 % 10};
    }

    private static String rightIdent(int q) {
        return String.valueOf("ABC".charAt(q % 3));
    }

    private static Map<String, Object> question(int q) {
        int[] ab = addends(q);
        int sum = ab[0] + ab[1];
        List<Map<String, Object>> answers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("ident", String.valueOf("ABC".charAt(i)));
            // The options are sum-1, sum, sum+1 shifted so that the right one sits at q mod 3.
            a.put("answer", String.valueOf(sum + i - q % 3));
            answers.add(a);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("questionsId", q);
        m.put("title", ab[0] + " + " + ab[1] + " = ?");
        m.put("questionsAnswerList", answers);
        return m;
    }

    private static void quiz(StubServer s) {
        // Status: balance, energy, and the red package (open after RED_PACKAGE_ROUNDS finished rounds).
        s.route("getAnswer", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coin", u.coins);
            m.put("physical", t.physical);
            m.put("isAnswerReward", t.finishedRounds >= RED_PACKAGE_ROUNDS ? 1 : 0);
            return m;
        });
        // A round costs ROUND_ENERGY and asks the next ROUND_SIZE questions; an unclaimed reward of
        // the previous round lapses.
        s.route("getAnswerData", req -> {
            TaskState t = req.user().area(TaskState.class);
            if (t.physical < ROUND_ENERGY) {
                throw new Reply(4000, "能量不足，请先充满能量槽");
            }
            t.physical -= ROUND_ENERGY;
            t.roundIds.clear();
            t.answeredIds.clear();
            t.trueNum = 0;
            t.pendingReward = 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= ROUND_SIZE; i++) {
                int q = t.rounds * ROUND_SIZE + i;
                t.roundIds.add(q);
                list.add(question(q));
            }
            t.rounds++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("questionsList", list);
            return m;
        });
        // Each question of the round is graded once. getCoin is the round's reward as it stands:
        // ROUND_WIN_COIN when all are right, else ROUND_CONSOLATION_COIN.
        s.route("getAnswerResult", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            int q = req.num("questionsId");
            if (!t.roundIds.contains(q) || t.answeredIds.contains(q)) {
                throw new Reply(4000, "该题不在本轮或已作答");
            }
            boolean right = rightIdent(q).equals(req.str("ident"));
            if (right) {
                t.trueNum++;
            }
            t.answeredIds.add(q);
            if (t.answeredIds.size() == ROUND_SIZE) {
                t.pendingReward = t.trueNum == ROUND_SIZE ? 1 : 2;
                t.finishedRounds++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isTrue", right ? 1 : 0);
            m.put("ident", rightIdent(q));
            m.put("trueNum", t.trueNum);
            m.put("getCoin", t.trueNum == ROUND_SIZE ? ROUND_WIN_COIN : ROUND_CONSOLATION_COIN);
            m.put("nickName", u.nickname);
            return m;
        });
        // type 1 / 2: the finished round's reward (1 only when all were right, 2 otherwise), once;
        // type 3: the red package, which uses up RED_PACKAGE_ROUNDS finished rounds.
        s.route("getAnswerReward", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            int type = req.num("type");
            if (type == 3) {
                if (t.finishedRounds < RED_PACKAGE_ROUNDS) {
                    throw new Reply(4000, "次数还未达到");
                }
                t.finishedRounds -= RED_PACKAGE_ROUNDS;
                return u.addCoins(RED_PACKAGE_COIN, "答题红包");
            }
            if (type != t.pendingReward) {
                throw new Reply(4000, "没有可领取的答题奖励");
            }
            t.pendingReward = 0;
            return u.addCoins(type == 1 ? ROUND_WIN_COIN : ROUND_CONSOLATION_COIN, "趣味问答");
        });
        // type 2: ENERGY_REFILL_COIN coins fill the energy to QUIZ_MAX_ENERGY.
        s.route("getAnswerPhysical", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            if (req.num("type") != 2) {
                throw new Reply(4000, "不支持的充值方式");
            }
            if (t.physical >= QUIZ_MAX_ENERGY) {
                throw new Reply(4000, "能量已满");
            }
            u.spendCoins(ENERGY_REFILL_COIN, "答题能量");
            t.physical = QUIZ_MAX_ENERGY;
            return null;
        });
    }

    // ---------------------------------------------------------------- lucky draw

    /** A new day gives DAILY_DRAWS draws again. */
    private static int drawsLeft(TaskState t) {
        if (!LocalDate.now().equals(t.drawDay)) {
            t.drawDay = LocalDate.now();
            t.drawsUsed = 0;
        }
        return DAILY_DRAWS - t.drawsUsed;
    }

    private static void luckyDraw(StubServer s) {
        // Latest wins of all users, newest first: {title: nickname, desc: prize}.
        final List<Map<String, Object>> notices = new ArrayList<>();
        s.route("getLucky", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            List<Map<String, Object>> dial = new ArrayList<>();
            for (int type : DIAL_TYPES) {
                Map<String, Object> cell = new LinkedHashMap<>();
                cell.put("title", PRIZE_COIN[type] + "金币");
                cell.put("img", "lucky_" + type + ".png");
                dial.add(cell);
            }
            int left = drawsLeft(t);
            // A badge lights up once the day's draws reach its count.
            List<Map<String, Object>> extra = new ArrayList<>();
            for (int draws : EXTRA_DRAWS) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("status", t.drawsUsed >= draws ? 1 : 0);
                extra.add(e);
            }
            // Invitees: the users who entered this user's invite code (the first INVITE_SLOTS).
            List<Map<String, Object>> invitees = new ArrayList<>();
            for (User other : req.server().users()) {
                if (u.inviteCode.equals(other.inviterCode) && invitees.size() < INVITE_SLOTS) {
                    Map<String, Object> i = new LinkedHashMap<>();
                    i.put("avatar", "");
                    i.put("nickName", other.nickname);
                    invitees.add(i);
                }
            }
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("inviteList", invitees);
            invite.put("inviteNum", invitees.size());
            invite.put("totalInvite", INVITE_SLOTS);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dialList", dial);
            m.put("noticeList", new ArrayList<>(notices));
            m.put("times", left);
            m.put("extraList", extra);
            m.put("dialInvite", invite);
            return m;
        });
        // The n-th draw of the day wins type 4 when n is a multiple of 20, else type 3 for a
        // multiple of 10, else type 2 for a multiple of 3, else type 1; the coins are paid at once.
        s.route("getLuckyData", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            if (drawsLeft(t) <= 0) {
                throw new Reply(4000, "今日抽奖次数已用完");
            }
            int n = ++t.drawsUsed;
            int type = n % 20 == 0 ? 4 : n % 10 == 0 ? 3 : n % 3 == 0 ? 2 : 1;
            u.addCoins(PRIZE_COIN[type], "幸运抽奖");
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("title", u.nickname);
            notice.put("desc", PRIZE_COIN[type] + "金币");
            notices.add(0, notice);
            if (notices.size() > 10) {
                notices.remove(10);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("times", DAILY_DRAWS - t.drawsUsed);
            return m;
        });
    }

    // ---------------------------------------------------------------- welfare red packets

    /** Draws are at 0:00 and 12:00: the next one after now. */
    private static LocalDateTime nextDraw() {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime noon = now.toLocalDate().atTime(12, 0);
        return now.isBefore(noon) ? noon : now.toLocalDate().plusDays(1).atStartOfDay();
    }

    /** A new day gives DAILY_JOINS sign-ups again. */
    private static int joinsLeft(TaskState t) {
        if (!LocalDate.now().equals(t.joinDay)) {
            t.joinDay = LocalDate.now();
            t.joinsUsed = 0;
        }
        return DAILY_JOINS - t.joinsUsed;
    }

    /** 0 not signed up, 1 signed up with fewer than MAX_COUPONS coupons, 2 full (waits for the draw). */
    private static int redStatus(TaskState t, int id) {
        List<String> c = t.coupons.get(id);
        return c == null ? 0 : c.size() < MAX_COUPONS ? 1 : 2;
    }

    /** Users signed up for packet id. */
    private static int joinNum(StubServer s, int id) {
        int n = 0;
        for (User u : s.users()) {
            if (u.area(TaskState.class).coupons.containsKey(id)) {
                n++;
            }
        }
        return n;
    }

    private static int redEnvelopeId(Request req) {
        int id = req.num("redEnvelopeId");
        if (id < 1 || id > RED_PRIZES.length) {
            throw new Reply(4000, "红包不存在");
        }
        return id;
    }

    private static void redPackets(StubServer s) {
        s.route("getRedDraw", req -> {
            TaskState t = req.user().area(TaskState.class);
            long seconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), nextDraw());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id = 1; id <= RED_PRIZES.length; id++) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("redEnvelopeId", id);
                r.put("prize", RED_PRIZES[id - 1]);
                r.put("joinNum", joinNum(req.server(), id));
                r.put("status", redStatus(t, id));
                r.put("time", seconds);
                list.add(r);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("drawTimes", joinsLeft(t));
            m.put("title", "每12小时开奖一次");
            // The stand-in runs no draw, so there are no winners to announce.
            m.put("winNoticeList", new ArrayList<String>());
            m.put("redEnvelopeList", list);
            return m;
        });
        // type 1: sign up with one of the day's sign-ups; type 2: sign up for JOIN_COIN coins;
        // type 3: one more coupon for a packet signed up for (up to MAX_COUPONS). Each adds a coupon.
        s.route("getRedDrawJoin", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            int id = redEnvelopeId(req);
            int type = req.num("type");
            int status = redStatus(t, id);
            if (type == 1 || type == 2) {
                if (status != 0) {
                    throw new Reply(4000, "已报名");
                }
                if (type == 1) {
                    if (joinsLeft(t) <= 0) {
                        throw new Reply(4000, "今日报名次数已用完");
                    }
                    t.joinsUsed++;
                } else {
                    u.spendCoins(JOIN_COIN, "红包报名");
                }
                t.coupons.put(id, new ArrayList<>());
            } else if (type == 3) {
                if (status != 1) {
                    throw new Reply(4000, status == 0 ? "请先报名" : "福券已满");
                }
            } else {
                throw new Reply(4000, "参数错误: type");
            }
            List<String> c = t.coupons.get(id);
            c.add(String.format("%d%04d%02d", id, u.userId, c.size() + 1));
            return null;
        });
        s.route("getRedDetail", req -> {
            TaskState t = req.user().area(TaskState.class);
            int id = redEnvelopeId(req);
            LocalDateTime draw = nextDraw();
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (String code : t.coupons.getOrDefault(id, new ArrayList<>())) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("code", code);
                coupons.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("joinNum", joinNum(req.server(), id));
            m.put("prize", RED_PRIZES[id - 1]);
            m.put("number", RED_NUMBERS[id - 1]);
            m.put("endTime", draw.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            m.put("time", ChronoUnit.SECONDS.between(LocalDateTime.now(), draw));
            m.put("couponsList", coupons);
            return m;
        });
    }

    // ---------------------------------------------------------------- step goal

    private static void stepGoal(StubServer s) {
        // status: 1 claimed today, 0 today's steps reach the goal, 2 not yet.
        s.route("getTargetStep", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            LocalDate today = LocalDate.now();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("steps", t.goal);
            m.put("todayIsSet", today.equals(t.goalSetDay) ? 1 : 0);
            m.put("status", today.equals(t.goalClaimedDay) ? 1 : u.steps >= t.goal ? 0 : 2);
            return m;
        });
        // The goal is 1000 .. 30000 in steps of 1000, set once a day.
        s.route("getSettingSteps", req -> {
            TaskState t = req.user().area(TaskState.class);
            int steps = req.num("steps");
            if (steps < 1000 || steps > 30000 || steps % 1000 != 0) {
                throw new Reply(4000, "目标步数有误");
            }
            if (LocalDate.now().equals(t.goalSetDay)) {
                throw new Reply(4000, "今日已设置目标");
            }
            t.goal = steps;
            t.goalSetDay = LocalDate.now();
            return null;
        });
        // Once a day, when today's steps reach the goal: goal / 100 coins.
        s.route("getAwardSteps", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            if (LocalDate.now().equals(t.goalClaimedDay)) {
                throw new Reply(4000, "今日奖励已领取");
            }
            if (u.steps < t.goal) {
                throw new Reply(4000, "还未达到目标步数");
            }
            t.goalClaimedDay = LocalDate.now();
            return u.addCoins(t.goal / 100, "目标步数");
        });
    }

    // ---------------------------------------------------------------- sports

    /** A claimed run (status 2) of an earlier day starts over at 0. */
    private static TaskState sportsState(User u) {
        TaskState t = u.area(TaskState.class);
        if (t.sportsStatus == 2 && !LocalDate.now().equals(t.sportsDay)) {
            t.sportsStatus = 0;
        }
        return t;
    }

    private static int walked(User u, TaskState t) {
        return t.sportsStatus == 1 ? Math.max(0, u.steps - t.sportsStartSteps) : 0;
    }

    private static void sports(StubServer s) {
        s.route("getSports", req -> {
            User u = req.user();
            TaskState t = sportsState(u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sex", u.sex);
            m.put("status", t.sportsStatus);
            m.put("walked", walked(u, t));
            m.put("target", SPORTS_TARGET);
            m.put("coin", SPORTS_COIN);
            return m;
        });
        // sex: 1 男, 2 女.
        s.route("getUpdateSex", req -> {
            int sex = req.num("sex");
            if (sex != 1 && sex != 2) {
                throw new Reply(4000, "性别有误");
            }
            req.user().sex = sex;
            return null;
        });
        // Starting needs the sex set; the walk counts from today's steps at the start.
        s.route("getSportsApply", req -> {
            User u = req.user();
            TaskState t = sportsState(u);
            if (u.sex == 0) {
                throw new Reply(4000, "请先选择性别");
            }
            if (t.sportsStatus != 0) {
                throw new Reply(4000, t.sportsStatus == 1 ? "运动已开始" : "今日运动已完成");
            }
            t.sportsStatus = 1;
            t.sportsStartSteps = u.steps;
            t.sportsDay = LocalDate.now();
            return null;
        });
        // After SPORTS_TARGET steps since the start: SPORTS_COIN coins, once a day.
        s.route("getSportsGather", req -> {
            User u = req.user();
            TaskState t = sportsState(u);
            if (t.sportsStatus != 1) {
                throw new Reply(4000, "请先开始运动");
            }
            int walked = walked(u, t);
            if (walked < SPORTS_TARGET) {
                throw new Reply(4000, "还差" + (SPORTS_TARGET - walked) + "步");
            }
            t.sportsStatus = 2;
            t.sportsDay = LocalDate.now();
            return u.addCoins(SPORTS_COIN, "运动打卡");
        });
    }

    // ---------------------------------------------------------------- phone binding

    /** A mainland mobile number, as the app checks it; a number bound by another user is refused. */
    private static String checkedPhone(Request req) {
        String phone = req.str("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new Reply(4000, "手机号格式不正确");
        }
        for (User other : req.server().users()) {
            if (phone.equals(other.phone) && other.userId != req.user().userId) {
                throw new Reply(4000, "该手机号已被绑定");
            }
        }
        return phone;
    }

    private static void phone(StubServer s) {
        // A random 4-digit code, "sent" by printing it; the last one sent is the valid one.
        s.route("getCode", req -> {
            TaskState t = req.user().area(TaskState.class);
            t.smsPhone = checkedPhone(req);
            t.smsCode = String.format("%04d", RANDOM.nextInt(10000));
            System.out.println("[stub server] 验证码 " + t.smsPhone + ": " + t.smsCode);
            return null;
        });
        // Binds when the code is the one last sent to this phone; the code is then used up.
        s.route("getBingPhone", req -> {
            User u = req.user();
            TaskState t = u.area(TaskState.class);
            String phone = checkedPhone(req);
            if (t.smsCode == null || !phone.equals(t.smsPhone) || !t.smsCode.equals(req.str("code"))) {
                throw new Reply(4000, "验证码错误");
            }
            u.phone = phone;
            t.smsCode = null;
            return null;
        });
    }
}
