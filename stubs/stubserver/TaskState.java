// Stand-in for the app's backend server: one user's state of the task area's paths.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Kept per user through User.area(TaskState.class); the rules that change it are in TaskRoutes. */
public class TaskState {
    // quiz
    int physical = TaskRoutes.QUIZ_MAX_ENERGY;
    /** Rounds started so far; round r asks questions 3r+1 .. 3r+3. */
    int rounds;
    final List<Integer> roundIds = new ArrayList<>();
    final Set<Integer> answeredIds = new HashSet<>();
    int trueNum;
    /** Reward type of the last finished round still to be claimed: 0 none, 1 all right, 2 consolation. */
    int pendingReward;
    /** Finished rounds towards the red package. */
    int finishedRounds;

    // lucky draw
    LocalDate drawDay;
    int drawsUsed;

    // red packets
    LocalDate joinDay;
    int joinsUsed;
    /** Red packet id -> this user's coupon codes. */
    final Map<Integer, List<String>> coupons = new LinkedHashMap<>();

    // step goal
    int goal = TaskRoutes.DEFAULT_GOAL;
    LocalDate goalSetDay;
    LocalDate goalClaimedDay;

    // sports
    int sportsStatus;
    int sportsStartSteps;
    LocalDate sportsDay;

    // phone binding: the last code sent ("by SMS") and the phone it was sent to
    public String smsPhone;
    public String smsCode;
}
