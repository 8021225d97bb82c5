/*
 * Runs the video path under Robolectric with FakeMediaStore registered before each test. It covers
 * the folder list, a folder's video list, the player that list opens, and the duration format. The
 * expected values come from the fake's rows: two videos in /sdcard/Movies and one in
 * /sdcard/DCIM/Camera.
 */
package com.fenbezo.players.Sx_activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MediaUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void serveMedia() {
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
    }

    @Test
    public void foldersAreListedOnceAndOpenTheirVideos() {
        Sx_MainActivity main = Robolectric.setupActivity(Sx_MainActivity.class);
        ListView list = main.findViewById(R.id.vd_folderList_Sx);
        // Three videos in two folders give two rows. /sdcard/Movies is first because a.mp4 is the
        // first row met.
        assertEquals(2, list.getCount());
        assertEquals("/sdcard/Movies", list.getItemAtPosition(0));

        // Position 1 is /sdcard/DCIM/Camera, the second folder met.
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Sx_VideosList_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/Camera", opened.getStringExtra("folder_path"));
    }

    @Test
    public void aTappedVideoPlaysInItsFolderPlaylist() {
        Intent intent = new Intent().putExtra("folder_path", "/sdcard/Movies");
        Sx_VideosList_Activity list = Robolectric.buildActivity(Sx_VideosList_Activity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.vd_videoRecycler_Sx);
        // Only a.mp4 and c.mp4 lie in /sdcard/Movies. The child at index 1 is c.mp4, whose 45000
        // ms shows as 0:45.
        assertEquals(2, recycler.getAdapter().getItemCount());
        TextView duration = recycler.getChildAt(1).findViewById(R.id.vd_videoDuration_Sx);
        assertEquals("0:45", duration.getText().toString());

        recycler.getChildAt(1).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("video_id", -1));

        Sx_VideoPlayerActivity player = Robolectric.buildActivity(Sx_VideoPlayerActivity.class, started).setup().get();
        // The player gets both of the folder's videos, starts at window 1 (c.mp4) from the
        // "video_id" extra, and repeats the whole list.
        assertEquals(2, player.player.getCurrentTimeline().getWindowCount());
        assertEquals(1, player.player.getCurrentWindowIndex());
        assertEquals(Player.REPEAT_MODE_ALL, player.player.getRepeatMode());
        assertEquals("/sdcard/Movies/c.mp4", player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void durationsShowHoursFromOneHourOn() {
        assertEquals("0:45", MediaUtils.formatDuration(45000));
        // 185000 ms is 185 s, which is 3 min 5 s. 3723000 ms is 3723 s, which is 1 h 2 min 3 s, so
        // the hours form is used.
        assertEquals("3:05", MediaUtils.formatDuration(185000));
        assertEquals("1:02:03", MediaUtils.formatDuration(3723000));
    }
}
