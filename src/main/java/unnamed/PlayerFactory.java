package unnamed;

import android.content.Context;

public final class PlayerFactory {

    private PlayerFactory() {
    }

    public static PlaybackPlayer createPlayer(Context context) {
        return new PlaybackPlayer(context);
    }
}
