package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the list that was tapped in to the player screen.
 */
public class SongRepository {

    /**
     * One instance per process. It holds whichever list was tapped last.
     */
    private static final SongRepository instance = new SongRepository();

    /**
     * Starts empty, so reading before any tap gives an empty list, not null.
     */
    private List<Song> songs = new ArrayList<>();

    public static SongRepository getInstance() {
        return instance;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        // Stores the reference, not a copy.
        this.songs = songs;
    }
}
