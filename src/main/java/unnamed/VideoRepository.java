package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the list that was tapped in to the player screen.
 */
public class VideoRepository {

    /**
     * One instance per process. It holds whichever list was tapped last.
     */
    private static final VideoRepository instance = new VideoRepository();

    /**
     * Starts empty, so reading before any tap gives an empty list, not null.
     */
    private List<VideoItem> videos = new ArrayList<>();

    public static VideoRepository getInstance() {
        return instance;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        // Stores the reference, not a copy.
        this.videos = videos;
    }
}
