/*
 * Robolectric tests launch MainActivity and check its three outcomes: starting the host package's
 * service when that package is registered, opening its market page when it isn't, and showing a
 * toast when nothing can open that link.
 */
package com.peldatia.android.dodolpop.smpackage1023;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsHostServiceWhenInstalled() {
        // Registering the package must come before setupActivity, because the activity looks for
        // it while it launches.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.peldatia.android.dodolpop");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals("com.peldatia.android.dodolpop.pkg.SmPackageService", intent.getComponent().getClassName());
        // A default of 0 makes a missing extra fail against 1023.
        assertEquals(1023, intent.getIntExtra("packId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensStorePageWhenHostMissing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.peldatia.android.dodolpop", intent.getDataString());
    }

    @Test
    public void toastsWhenNoStoreApp() {
        // With checkActivities on, starting an intent that nothing resolves throws, and no store
        // app is registered here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Robolectric.setupActivity(MainActivity.class);
        assertNotNull(ShadowToast.getLatestToast());
    }
}
