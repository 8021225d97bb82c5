/*
 * Video player screen: it plays every video in VideoRepository's list as one repeating playlist,
 * starting at the index passed as video_id. One media source is built per video path in list
 * order, so video_id must be a position in that list, and list order is also playback order. The
 * player is created in onCreate and released in onDestroy. Back broadcasts ACTION_CLOSE and then
 * finishes.
 */
package com.fenbezo.players.Sx_activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerFactory;
import unnamed.UriPlaybackSource;
import unnamed.VideoItem;
import unnamed.VideoRepository;

public class Sx_VideoPlayerActivity extends Activity {

    SimpleExoPlayer player;
    List<VideoItem> videos;
    int selectedIndex = 0;
    PlayerView playerView;

    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer_sx);

        // If the extra is missing, the value is 0, which is the first video in the list.
        int selected = getIntent().getIntExtra("video_id", 0);
        videos = new ArrayList<>();
        videos = VideoRepository.getInstance().getVideos();
        playerView = (PlayerView) findViewById(R.id.player_Sx);

        player = PlayerFactory.createPlayer(this);
        playerView.setPlayer(player);
        // FIT scales the video to fit inside the view and keeps its aspect ratio, leaving bars at
        // the sides or at top and bottom where the shapes differ.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // The whole playlist repeats, not just the current video.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        // The user agent is built from the package name, not from a fixed label as in the music
        // player.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        MediaSource[] mediaItems = new MediaSource[videos.size()];

        for (int i = 0; i < mediaItems.length; i++) {
            String path = videos.get(i).getPath();
            UriPlaybackSource mediaSource = new UriPlaybackSource(Uri.parse(path), dataSourceFactory, extractorsFactory, null, null);
            mediaItems[i] = mediaSource;
        }

        // With several videos, the joined source lets seekTo(selected) land on that video.
        // Together with REPEAT_MODE_ALL, playback wraps from the last video back to the first.
        MediaSource mediaSource = mediaItems.length == 1 ? mediaItems[0]
                : new ConcatenatingMediaSource(mediaItems);

        player.prepare(mediaSource);
        // position value meaning "unset": start at the default position of the chosen item
        player.seekTo(selected, C.TIME_UNSET);
        player.setPlayWhenReady(true);

    }

    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onBackPressed() {
        Intent broadcastIntent = new Intent("ACTION_CLOSE");
        sendBroadcast(broadcastIntent);
        finish();
    }
}
