package com.example.walking_punch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.SplashPresentImpl;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/** Starts the stand-in server, logs a device in as the splash screen does, and waits for answers. */
public final class TestSupport {

    public static StubServer server() {
        enableClicks();
        return StubServer.start();
    }

    /**
     * Each test starts with clicks on: ButterKnife turns them back on with a message on the main
     * looper, which Robolectric drops when a test ends, and Utils.isClickAllowed keeps the time of the
     * last click of the test before.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = Utils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through SplashPresentImpl, as SplashActivity does, and returns the user. */
    public static ActivateBean login(final String deviceNumber) {
        server();
        final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The user before stays set until the answer comes, for answers of the test before that may still land.
        final ActivateBean[] answer = new ActivateBean[1];
        Map<String, Object> params = new HashMap<>();
        params.put("brand", "test");
        params.put("deviceNumber", deviceNumber);
        params.put("phoneType", "Android");
        new SplashPresentImpl(new SplashView<ActivateBean>() {
            public void newDatas(ActivateBean bean) {
                answer[0] = bean;
                MyApplication.userBean = bean;
                SharedPreferenceHelper.saveUserID(app, bean.getUserId() + "");
            }
            public void showLoadFailMsg(Throwable throwable) {
                fail("login failed: " + throwable);
            }
            public void showProgress() {
            }
            public void hideProgress() {
            }
        }, app).login(ParamUtil.getParam(params));
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** Opens the activity that `from` started last, as Android would, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An activity to start screens from, as the app's own screens do, with the stand-in server up first. */
    public static Activity host() {
        server();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 10 s");
    }
}
