/*
 * Audio player screen: it takes the song list held by SongRepository, builds one media source per
 * song path in list order, and starts ExoPlayer at the index passed as music_id. Because the
 * sources follow list order, that index is the song's position in the repository list, and the
 * caller must pass an index into that same list. The player is created in onCreate and released in
 * onDestroy.
 */
package com.fenbezo.players.Sx_activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerFactory;
import unnamed.Song;
import unnamed.SongRepository;
import unnamed.UriPlaybackSource;

public class Sx_MusicPlayerActivity extends AppCompatActivity {

    SimpleExoPlayer player;
    int musicId;
    int currentIndex = 0;
    List<Song> songs;
    PlayerView playerView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Music Player");
        setContentView(R.layout.activity_musicplayer_sx);

        songs = new ArrayList<>();
        // The repository's list replaces the new empty one; both the playback order and the
        // meaning of music_id follow it.
        songs = SongRepository.getInstance().getSongs();

        playerView = (PlayerView) findViewById(R.id.vd_exo_audio_player_Sx);
        PlayerControlView playbackControlView = (PlayerControlView) findViewById(R.id.vd_controls_Sx);
        // If the extra is missing, the value is 0, which is the first song.
        musicId = getIntent().getIntExtra("music_id", 0);

        playerView.setControllerHideOnTouch(false);
        playerView.setShowShuffleButton(true);
        playerView.setDefaultArtwork(getApplicationContext().getResources().getDrawable(R.drawable.default_artwork));

        player = PlayerFactory.createPlayer(this);
        playerView.setPlayer(player);
        // One player drives both the PlayerView and the separate control view, so both sets of
        // controls act on the same playback.
        playbackControlView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Music Player"), null);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource[] mediaItems = new MediaSource[songs.size()];

        for (int i = 0; i < mediaItems.length; i++) {
            String path = songs.get(i).getPath();
            UriPlaybackSource mediaSource = new UriPlaybackSource(Uri.parse(path), dataSourceFactory, extractorsFactory, null, null);
            mediaItems[i] = mediaSource;
        }

        // A single song is played directly. Otherwise the sources are joined into one timeline
        // whose window indexes match list positions; for example, three songs give windows 0 to 2.
        MediaSource mediaSource = mediaItems.length == 1 ? mediaItems[0]
                : new ConcatenatingMediaSource(mediaItems);

        player.prepare(mediaSource);
        // position value meaning "unset": start at the default position of the chosen item
        player.seekTo(musicId, C.TIME_UNSET);
        player.setPlayWhenReady(true);
    }

    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the decoders and other playback resources; the player can't be used
        // after this.
        player.release();
    }

    @Override
    public void onBackPressed() {
        Intent broadcastIntent = new Intent("ACTION_CLOSE");
        sendBroadcast(broadcastIntent);
        finish();
    }
}
