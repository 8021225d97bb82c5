/*
 * Builds a new SimpleExoPlayer with the builder's default settings on each call.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerFactory {

    private PlayerFactory() {
    }

    public static SimpleExoPlayer createPlayer(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
