package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The app's player: ExoPlayer's SimpleExoPlayer, prepared from a PlaybackSource.
 */
public class PlaybackPlayer extends SimpleExoPlayer {

    PlaybackPlayer(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }

    public void prepare(PlaybackSource source) {
        setMediaSource(source.mediaSource);
        prepare();
    }
}
