/*
 * Row data for one video, set once in the constructor and never changed. The duration is display
 * text, and id is stored but has no getter.
 */
package unnamed;

public class VideoItem {

    private final int id;
    private final String title;
    private final String path;
    private final String duration;

    public VideoItem(int id, String title, String path, String duration) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getDuration() {
        return duration;
    }
}
