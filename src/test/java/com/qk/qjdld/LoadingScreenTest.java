/*
 * Runs the loading dialog as a caller would: it builds a dialog with the loading style, sets the
 * loading layout, shows it, casts its image's drawable to a frame animation and starts it. It then
 * checks that the dialog is showing and that the animation has eight frames and is running.
 */
package com.qk.qjdld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

    @Test
    public void readmeExampleShowsTheDialogAndRunsEightFrames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The README's example, as a caller runs it.
        Dialog dialog = new Dialog(activity, R.style.qk_game_style_loading);
        dialog.setContentView(R.layout.qk_game_view_loading);
        dialog.show();
        ImageView loading = dialog.findViewById(R.id.qk_img_loading);
        // This cast throws, failing the test before any assertion, if the layout's image drawable
        // is not a frame animation.
        AnimationDrawable animation = (AnimationDrawable) loading.getDrawable();
        animation.start();

        assertTrue(dialog.isShowing());
        assertEquals(8, animation.getNumberOfFrames());
        assertTrue(animation.isRunning());
    }
}
