package com.example.walking_punch.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class RomUtils {

    public static class RomInfo {
        private final String name;

        RomInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The device maker in lower case (e.g. "huawei", "xiaomi"), the brand when the maker is not
     * set, or "unknown". Never null.
     */
    public static RomInfo getRomInfo() {
        String name = Build.MANUFACTURER;
        if (TextUtils.isEmpty(name)) {
            name = Build.BRAND;
        }
        if (TextUtils.isEmpty(name)) {
            name = "unknown";
        }
        return new RomInfo(name.toLowerCase(Locale.US));
    }
}
