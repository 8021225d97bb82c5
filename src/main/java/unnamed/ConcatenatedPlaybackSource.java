package unnamed;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Plays the given sources one after another as a playlist, one item each.
 */
public class ConcatenatedPlaybackSource extends PlaybackSource {

    public ConcatenatedPlaybackSource(PlaybackSource[] sources) {
        super(new ConcatenatingMediaSource(mediaSources(sources)));
    }

    private static MediaSource[] mediaSources(PlaybackSource[] sources) {
        MediaSource[] mediaSources = new MediaSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            mediaSources[i] = sources[i].mediaSource;
        }
        return mediaSources;
    }
}
