package com.example.walking_punch.utils;

import java.math.BigDecimal;

public class DateUtil {

    /**
     * Current time in seconds since the epoch (10 digits).
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * v1 / v2 rounded half up to scale decimals, as text that always keeps all the decimals, e.g.
     * div(66, 60, 2) gives "1.10".
     */
    public static String div(int v1, int v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
