/*
 * Drives Sx_MusicActivity under Robolectric against FakeMediaStore, with a freshly set up activity
 * before each test. tab selects a tab, runs the main looper and fetches the page by the tag a
 * ViewPager fragment adapter gives it, "android:switcher:<container id>:<position>". The tests
 * check the three tab orders and that a tap in a reordered tab sends the row index. They also
 * check that the player then opens the right file, and they cover the share intent and the
 * back-press broadcast.
 */
package com.fenbezo.players.Sx_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Song;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    Sx_MusicActivity music;

    @Before
    public void openMusic() {
        // Registered before setupActivity, so any media query made during setup reaches the fake
        // rows.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        music = Robolectric.setupActivity(Sx_MusicActivity.class);
    }

    /** Taps the tab and gives the page that it shows. */
    private Sx_MusicActivity.MusicFragment tab(int position) {
        ((TabLayout) music.findViewById(R.id.vd_tabs_Sx)).getTabAt(position).select();
        // Runs the work posted by the tab change, so the selected page is in place before the
        // fragment lookup.
        ShadowLooper.idleMainLooper();
        return (Sx_MusicActivity.MusicFragment) music.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
    }

    private static List<String> titles(List<Song> songs) {
        List<String> titles = new ArrayList<>();
        for (Song song : songs) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    @Test
    public void tabsListSongsAsFoundByAlbumAndByArtist() {
        assertEquals(Arrays.asList("One", "Two", "Three"), titles(tab(0).songs));
        // In the album tab, One (no album) comes first, then Three (A) and Two (C). In the artist
        // tab, Two (no artist) comes first, then Three (B) and One (C). The missing value sorts
        // first in both tabs.
        assertEquals(Arrays.asList("One", "Three", "Two"), titles(tab(1).songs));
        assertEquals(Arrays.asList("Two", "Three", "One"), titles(tab(2).songs));
    }

    @Test
    public void aTappedSongInTheArtistTabPlaysThatSong() {
        RecyclerView recycler = tab(2).recyclerView;
        // Row 1 of the artist tab is Three, which is at position 2 in query order. The extra must
        // carry 1, the index in the reordered list.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(music).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("music_id", -1));

        Sx_MusicPlayerActivity player = Robolectric.buildActivity(Sx_MusicPlayerActivity.class, started).setup().get();
        // All three songs reach the player, and the current item is three.mp3, which shows that
        // index 1 was applied to the artist-ordered list.
        assertEquals(3, player.player.getCurrentTimeline().getWindowCount());
        assertEquals("/sdcard/Music/three.mp3", player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void shareSendsTheAppLink() {
        shadowOf(music).clickMenuItem(R.id.action_settings_Sx);
        Intent sent = shadowOf(music).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Check out the App at: " + music.getString(R.string.app_link), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backBroadcastsCloseAndFinishes() {
        music.onBackPressed();
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(music.isFinishing());
    }
}
