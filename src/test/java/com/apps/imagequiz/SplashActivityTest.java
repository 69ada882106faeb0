/*
 * Robolectric test that runs SplashActivity through setup and checks its side effects: the status
 * bar takes the status_bar colour, layout direction stays left-to-right, and the AppConfig editor
 * and preferences work together.
 */
package com.apps.imagequiz;

import static org.junit.Assert.*;

import android.view.*;

import com.apps.utils.AppConfig;
import com.flaswok.guess.voltron.trivia.quiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchStylesWindowAndReadiesPreferences() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Window window = activity.getWindow();
        assertEquals(activity.getColor(R.color.status_bar), window.getStatusBarColor());
        assertEquals(View.LAYOUT_DIRECTION_LTR, window.getDecorView().getLayoutDirection());
        // apply() updates the in-memory map at once, so the read on the next line sees 7 without
        // waiting for the disk write.
        AppConfig.preferencesEditor.putInt("score", 7).apply();
        assertEquals(7, AppConfig.preferences.getInt("score", 0));
        assertEquals("http://quizserver.example/api/images/", AppConfig.imagesUrl);
    }
}
