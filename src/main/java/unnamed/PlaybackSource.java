package unnamed;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Something a PlaybackPlayer can play: holds the ExoPlayer media source that does the work.
 */
public class PlaybackSource {

    final MediaSource mediaSource;

    PlaybackSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
