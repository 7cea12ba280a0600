// Stand-in for the app's backend server: the home tab's paths (steps, coin bubbles, step rewards).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Home tab. Today's steps (User.steps) are the steps the app last sent with getStepsUpdate,
 * getHome, getExchange or getAward. Rules:
 * - walking time = steps / 100 minutes; mileage = 0.7 m a step, in km (2 decimals); calories =
 *   0.04 kcal a step (1 decimal).
 * - lottery bubble: 10 coins + 1 per 1000 steps (at most 30); random bubble: 5 to 30 coins at
 *   random. Each is claimed once, then it is back BUBBLE_BACK_MILLIS after the claim.
 * - exchange bubble: 1 coin per 100 of today's steps not exchanged yet; shown while that is over 0.
 * - step reward: 1000 / 3000 / 6000 / 10000 steps pay 10 / 20 / 30 / 50 coins, claimed in this order,
 *   each once a day; the button is on (coinGetStatus 1) when the steps reach the next one.
 * - the tab's state starts again on a new day.
 */
class HomeTabRoutes {
    static final int STEPS_PER_MINUTE = 100;
    static final double METRES_PER_STEP = 0.7;
    static final double KCAL_PER_STEP = 0.04;
    static final int STEPS_PER_EXCHANGE_COIN = 100;
    static final int[] AWARD_STEPS = {1000, 3000, 6000, 10000};
    static final int[] AWARD_COINS = {10, 20, 30, 50};
    static final long BUBBLE_BACK_MILLIS = 10 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    /** One user's Home tab state for one day. */
    static class HomeTab {
        LocalDate day;
        /** Steps already exchanged for coins today. */
        int exchangedSteps;
        /** How many step rewards are claimed today, and their coins. */
        int awardsClaimed;
        int awardCoins;
        /** When the bubble was last claimed (ms), 0 when never. */
        long lotteryClaimedAt;
        long randomClaimedAt;
    }

    static void register(StubServer s) {
        s.route("getStepsUpdate", req -> {
            userWithSteps(req);
            return null;
        });
        s.route("getHome", req -> {
            User u = userWithSteps(req);
            HomeTab t = tab(u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("walkingTime", u.steps / STEPS_PER_MINUTE);
            m.put("mileage", round(u.steps * METRES_PER_STEP / 1000, 2));
            m.put("calorie", round(u.steps * KCAL_PER_STEP, 1));
            m.put("coin", u.coins);
            m.put("isLottery", back(t.lotteryClaimedAt) ? 1 : 0);
            m.put("lotteryCoin", lotteryCoin(u));
            m.put("isRandom", back(t.randomClaimedAt) ? 1 : 0);
            int exchange = exchangeCoin(u, t);
            m.put("isExchange", exchange > 0 ? 1 : 0);
            m.put("exchangeCoin", exchange);
            if (t.awardsClaimed < AWARD_STEPS.length) {
                // The app colours the text between 励 and 金 (the coins).
                m.put("stepAwardDes", "走满" + AWARD_STEPS[t.awardsClaimed] + "步可领取奖励"
                        + AWARD_COINS[t.awardsClaimed] + "金币");
                m.put("coinGetStatus", u.steps >= AWARD_STEPS[t.awardsClaimed] ? 1 : 0);
            } else {
                m.put("stepAwardDes", "今日步数奖励已领完，共得奖励" + t.awardCoins + "金币");
                m.put("coinGetStatus", 0);
            }
            return m;
        });
        s.route("getHomeLottery", req -> {
            User u = req.user();
            HomeTab t = tab(u);
            if (!back(t.lotteryClaimedAt)) {
                throw new Reply(4000, "积分已领取，请稍后再来");
            }
            t.lotteryClaimedAt = System.currentTimeMillis();
            return u.addCoins(lotteryCoin(u), "首页气泡");
        });
        s.route("getRandom", req -> {
            User u = req.user();
            HomeTab t = tab(u);
            if (!back(t.randomClaimedAt)) {
                throw new Reply(4000, "积分已领取，请稍后再来");
            }
            t.randomClaimedAt = System.currentTimeMillis();
            return u.addCoins(5 + RANDOM.nextInt(26), "首页气泡");
        });
        s.route("getExchange", req -> {
            User u = userWithSteps(req);
            HomeTab t = tab(u);
            int coin = exchangeCoin(u, t);
            if (coin == 0) {
                throw new Reply(4000, "暂无可兑换的步数");
            }
            t.exchangedSteps += coin * STEPS_PER_EXCHANGE_COIN;
            return u.addCoins(coin, "步数兑换");
        });
        s.route("getAward", req -> {
            User u = userWithSteps(req);
            HomeTab t = tab(u);
            if (t.awardsClaimed >= AWARD_STEPS.length) {
                throw new Reply(4000, "今日步数奖励已领完");
            }
            if (u.steps < AWARD_STEPS[t.awardsClaimed]) {
                throw new Reply(4000, "步数不达标");
            }
            int coin = AWARD_COINS[t.awardsClaimed];
            t.awardsClaimed++;
            t.awardCoins += coin;
            return u.addCoins(coin, "步数奖励");
        });
    }

    /** The user; the steps the request carries (if any) become today's steps. */
    private static User userWithSteps(Request req) {
        User u = req.user();
        if (req.param().has("steps")) {
            int steps = req.num("steps");
            if (steps < 0) {
                throw new Reply(4000, "步数有误");
            }
            u.steps = steps;
        }
        return u;
    }

    /** Today's Home tab state of the user, started afresh on a new day. */
    private static HomeTab tab(User u) {
        HomeTab t = u.area(HomeTab.class);
        LocalDate today = LocalDate.now();
        if (!today.equals(t.day)) {
            t.day = today;
            t.exchangedSteps = 0;
            t.awardsClaimed = 0;
            t.awardCoins = 0;
            t.lotteryClaimedAt = 0;
            t.randomClaimedAt = 0;
        }
        return t;
    }

    private static boolean back(long claimedAt) {
        return System.currentTimeMillis() - claimedAt >= BUBBLE_BACK_MILLIS;
    }

    private static int lotteryCoin(User u) {
        return Math.min(30, 10 + u.steps / 1000);
    }

    private static int exchangeCoin(User u, HomeTab t) {
        return Math.max(0, (u.steps - t.exchangedSteps) / STEPS_PER_EXCHANGE_COIN);
    }

    private static double round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
