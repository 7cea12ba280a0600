// Stand-in for the app's backend server: one user's state kept in memory by the stand-in server.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Per-user state shared by all areas; each area keeps its own extra state through area(Class). */
public class User {
    public final int userId;
    public final String deviceNumber;
    /** Own invite code, derived from the id (user 1 has "100001"). */
    public final String inviteCode;
    public String brand;
    public String phoneType;
    public int coins;
    /** Today's steps as last sent by the app. */
    public int steps;
    public int stepSwitch = 1;
    /** The invite code this user entered; null until then. */
    public String inviterCode;
    public String nickname;
    public String phone;
    public int sex;
    /** Set by the sign-in route: day and coins of the last sign-in. */
    public LocalDate lastSignInDate;
    public int lastSignInCoin;
    /** Day the sign-in reward was last doubled. */
    public LocalDate signInDoubledDate;
    public int shares;
    /** Coins received today (on coinsDate) and in all, counted by addCoins. */
    public int todayCoins;
    public int receivedCoins;
    public LocalDate coinsDate;
    /** The coin changes (getAccountDetails), newest first: time (CardMeState.clock), desc, changeType (1 gained, 2 spent), coin. */
    final List<Map<String, Object>> detailsList = new ArrayList<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();

    User(int userId, String deviceNumber) {
        this.userId = userId;
        this.deviceNumber = deviceNumber;
        this.inviteCode = String.valueOf(100000 + userId);
        this.nickname = "用户" + userId;
    }

    /** This user's instance of an area's state class, made with its no-arg constructor on first use. */
    public synchronized <T> T area(Class<T> type) {
        Object o = areas.get(type);
        if (o == null) {
            try {
                java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                o = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            areas.put(type, o);
        }
        return type.cast(o);
    }

    /** Balance in yuan: 10000 coins = 1 yuan, two decimals. */
    public double coinToBalance() {
        return Math.round(coins / 100.0) / 100.0;
    }

    /**
     * Adds coins (counted as received, today and in all), logs them as a coin detail named desc (none for 0)
     * and returns the GoldBean answer.
     */
    public Map<String, Object> addCoins(int gained, String desc) {
        coins += gained;
        if (!LocalDate.now().equals(coinsDate)) {
            coinsDate = LocalDate.now();
            todayCoins = 0;
        }
        todayCoins += gained;
        receivedCoins += gained;
        log(1, gained, desc);
        return gold(gained);
    }

    /** Takes coins for what desc names and logs them as spent; 4000 when the balance is short. */
    public void spendCoins(int spent, String desc) {
        if (coins < spent) {
            throw new Reply(4000, "金币不足");
        }
        coins -= spent;
        log(2, spent, desc);
    }

    /** The GoldBean answer: getCoin = gained, coin = balance, coinToBalance. */
    public Map<String, Object> gold(int gained) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("getCoin", gained);
        m.put("coin", coins);
        m.put("coinToBalance", coinToBalance());
        return m;
    }

    private void log(int changeType, int coin, String desc) {
        if (coin == 0) {
            return;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("time", CardMeState.time());
        detail.put("desc", desc);
        detail.put("changeType", changeType);
        detail.put("coin", coin);
        detailsList.add(0, detail);
    }
}
