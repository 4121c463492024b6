/*
 * Checks under Robolectric that the application's manifest label, icon, round icon and theme match
 * the expected resources, and that the engine themes set the expected full-screen and translucent
 * window flags. Both tests share the application instance, and a small helper reads one boolean
 * window attribute from a freshly built theme.
 */
package com.qk.qjdld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherIdentityTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void applicationHasTheManifestLabelIconsAndTheme() {
        ApplicationInfo info = application.getApplicationInfo();
        assertEquals("qjdld", info.loadLabel(application.getPackageManager()).toString());
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.mipmap.app_icon_round, info.roundIconRes);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void engineThemesAreFullScreenAndTranslucentWhereNamed() {
        assertTrue(window(R.style.UnityThemeSelector, android.R.attr.windowFullscreen));
        assertFalse(window(R.style.UnityThemeSelector, android.R.attr.windowIsTranslucent));
        assertTrue(window(R.style.UnityThemeSelector_Translucent, android.R.attr.windowIsTranslucent));
        assertTrue(window(R.style.VrActivityTheme, android.R.attr.windowFullscreen));
    }

    /**
     * Builds a new theme from only the given style, so nothing from an activity or the app theme
     * affects the value read.
     */
    private boolean window(int style, int attr) {
        Resources.Theme theme = application.getResources().newTheme();
        // Passing true lets the style overwrite any attribute value already set in the theme.
        theme.applyStyle(style, true);
        TypedArray values = theme.obtainStyledAttributes(new int[] {attr});
        try {
            // An attribute the style leaves unset reads as false, so the assertFalse on
            // windowIsTranslucent passes both when it is set false and when it is absent.
            return values.getBoolean(0, false);
        } finally {
            // The finally block returns the array to its pool even if the read throws.
            values.recycle();
        }
    }
}
