/*
 * Checks that Splash's video image starts Sx_MainActivity and its music image starts
 * Sx_MusicActivity. Each getNextStartedActivity call takes the next started intent off the queue,
 * so the two checks read the intents in click order.
 */
package com.fenbezo.players.Sx_activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void eachImageOpensItsScreen() {
        Splash splash = Robolectric.setupActivity(Splash.class);

        splash.findViewById(R.id.imgPhoto_video_Sx).performClick();
        assertEquals(Sx_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        splash.findViewById(R.id.imgPhoto1_music_Sx).performClick();
        assertEquals(Sx_MusicActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
