/*
 * A Robolectric test that checks the launch path and the theme hand-off. It first checks the
 * manifest: the launcher intent targets MainActivity, and that activity declares the splash theme.
 * The application declares AppTheme and takes its label from app_name. It then launches the
 * activity and checks that the theme now in effect is the app theme, not the splash one.
 */
package com.calrodor.sigeintesudmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsOnSplashThemeThenRunsOnAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // Resolves the manifest's launcher entry, the same intent a home screen would fire.
        Intent launch = packages.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(R.style.Theme_App_SplashScreen, packages.getActivityInfo(launch.getComponent(), 0).theme);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(packages).toString());

        // setup() runs the full create, start and resume sequence, so MainActivity.onCreate has
        // already swapped the theme.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        // Passing true resolves references, so resourceId names the final drawable; it must differ
        // from the splash logo.
        assertNotEquals(R.drawable.splashscreen_logo, value.resourceId);
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        // For a color attribute, value.data holds the packed ARGB value.
        assertEquals(app.getColor(R.color.colorPrimary), value.data);
    }
}
