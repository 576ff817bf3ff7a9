/*
 * Tests the app's start. launch resolves the manifest's launcher, checks that it is
 * SplashActivity, runs it, and lets 2000 ms of main-looper time pass so its delayed hand-off
 * fires; it then returns the intent the splash started. A first launch goes to GuideActivity and a
 * later one straight to MainActivity, while leaving the splash within that window holds the
 * hand-off until the splash is resumed. The last test runs on into the home tab and prints what it
 * shows, along with the update dialog's description.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.model.CheckForUpdatabean;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Resets the store before each test, so every launch starts from the seed data.
     */
    @Before
    public void startBackend() {
        Backend.start();
        Backend.reset();
    }

    /** Starts the manifest's launcher activity and waits out the splash delay. */
    private Intent launch() {
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager checks the manifest's launcher entry rather than
        // naming the class directly.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(start, 0).get(0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, start).setup();
        // Robolectric's main looper is paused, so the splash delay runs only when the test moves
        // its clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.get().isFinishing());
        // getNextStartedActivity consumes the recorded start, so each call to launch reads its
        // own.
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensTheGuideThenMainActivityLaterLaunchesGoStraightIn() throws Exception {
        Intent guide = launch();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.tv_guide_start).performClick();
        Intent main = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The second launch, after the guide, goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());

        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // MainActivity stores the webroot the backend reports under "webroot".
        Waits.until(() -> Backend.WEBROOT.equals(PreferenceUtils.getString(activity, "webroot")));
    }

    @Test
    public void leavingTheSplashWithinItsDelayOpensNothingUntilItIsBackInFront() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Two seconds passing while the splash is stopped start nothing.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // After the restart, another two seconds start the guide, as on a first launch.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(GuideActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The README's start command runs this: the app from its launcher into the home tab, filled from the backend, and the update dialog it opens. */
    @Test
    @Config(qualifiers = "w1000dp-h2400dp")
    public void launchShowsTheHomeTabFilledFromTheBackend() throws Exception {
        // The w1000dp-h2400dp qualifiers give a tall screen, so more of the home tab lays out for
        // the printout.
        PreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "first_pref", true);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        // The nearby-kitchens list is looked up again on each poll, since the home tab may not
        // have added it yet. Once it has children, the backend's answer has arrived.
        Waits.until(() -> {
            RecyclerView kitchens = (RecyclerView) main.findViewById(R.id.xrv_fujinchufang);
            return kitchens != null && kitchens.getChildCount() > 0;
        });
        StringBuilder screen = new StringBuilder();
        texts(main.findViewById(R.id.fl_main_content), screen);
        System.out.println("Home tab:" + screen);
        // MainActivity starts the update screen with a CheckForUpdatabean under "object", and its
        // description is printed.
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        System.out.println("Update dialog: " + ((CheckForUpdatabean) shadowOf(main).getNextStartedActivity().getSerializableExtra("object")).getData().getDescription());
    }

    private static void texts(View view, StringBuilder out) {
        // Only shown TextViews with text are printed, each on its own indented line; groups are
        // walked depth first.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
