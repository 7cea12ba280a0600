// Stand-in for the app's backend server: the card and me area's state of one user (user.area(CardMeState.class)).
package stubserver;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Check-ins, feedback, the Alipay account and withdraw records. */
public class CardMeState {
    /** The clock for days and drink slots; a test may fix it. */
    public static Clock clock = Clock.systemDefaultZone();

    /** Day each target (2..8) was last clocked in. */
    final Map<Integer, LocalDate> targetDays = new HashMap<>();
    /** The drink slots (1..8) clocked on drinkDay. */
    LocalDate drinkDay;
    final Set<Integer> drinks = new HashSet<>();
    /** Newest first. */
    final List<Map<String, Object>> feedbackList = new ArrayList<>();
    public String aliCode;
    public String aliName;
    /** Newest first. No path of the app withdraws, so only what is put here shows. */
    public final List<WithdrawRecord> withdrawRecordList = new ArrayList<>();

    /** One withdraw record as the app reads it: status 1 paid, other values pending. */
    public static class WithdrawRecord {
        final int status;
        final double money;
        final String time;

        public WithdrawRecord(int status, double money, String time) {
            this.status = status;
            this.money = money;
            this.time = time;
        }
    }

    static LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    static String time() {
        return now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** The drink slots clocked today (cleared when the day changes). */
    Set<Integer> drinksToday() {
        if (!now().toLocalDate().equals(drinkDay)) {
            drinkDay = now().toLocalDate();
            drinks.clear();
        }
        return drinks;
    }
}
