/*
 * A Robolectric test that starts MainActivity against the test backend and taps its four bottom
 * tabs. It checks that each tap selects that tab and leaves only its fragment shown in the main
 * content container.
 */
package com.velmevan.lovetaste;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.view.fragment.HomeFragment;
import com.velmevan.lovetaste.view.fragment.MainVideoFragment;
import com.velmevan.lovetaste.view.fragment.ManagerFragment;
import com.velmevan.lovetaste.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() {
        Backend.start();
        // Started and reset before setup, so the activity is built against a fresh backend.
        Backend.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_manager, R.id.tv_tab_video, R.id.tv_tab_mine};
        Class<?>[] fragments = {HomeFragment.class, ManagerFragment.class, MainVideoFragment.class, MineFragment.class};
        // Walks the tabs from last to first, so mine is tapped first and home last, after the
        // other fragments have been added.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            // Runs queued main-thread work so the fragment transactions finish before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.findViewById(tabs[i]).isSelected());
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_main_content) {
                    // Only fragments in the main container count: the one matching the tapped tab
                    // must be visible and every other one hidden, and the message names the
                    // fragment that fails.
                    assertTrue(f.getClass().getSimpleName(), fragments[i].isInstance(f) != f.isHidden());
                }
            }
        }
    }
}
