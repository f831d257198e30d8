package com.dravotro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dravotro.stubs.Stubs;
import com.dravotro.utils.CommonData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Runs the app as its host does: MainActivity under Robolectric, against the stand-ins in stubs/
 * on 127.0.0.1 (each test starts from the data file's state). Every test class shares this
 * configuration, so they share one sandbox and one set of stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startStubs() {
        Stubs.startAll();
    }

    @Before
    public void startApp() {
        Stubs.reload();
        CommonData.locale = "zh";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stopApp() {
        controller.pause().stop().destroy();
        CommonData.tcPservice1.stop();
        CommonData.tcPservice2.stop();
        CommonData.tcPserviceS1.stop();
        CommonData.tcPserviceS2.stop();
    }

    /** Runs what the app's threads have posted to the main looper. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's threads and the main looper run until the condition holds (10 s at most). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Taps the shown view whose text is the string resource given (buttons without an id). */
    protected void clickText(int stringId) {
        String text = activity.getString(stringId);
        View found = findShown(activity.getWindow().getDecorView(), text);
        if (found == null) {
            fail("no shown view with text " + text);
        }
        found.performClick();
        idle();
    }

    private static View findShown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest SucToast (its prompt_view message) or plain toast, or null. */
    protected String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View message = toast.getView() == null ? null : toast.getView().findViewById(R.id.message);
        return message != null ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast whose text is the string resource given. */
    protected void waitForToast(int stringId) {
        String text = activity.getString(stringId);
        waitUntil("toast " + text, () -> text.equals(toast()));
    }
}
