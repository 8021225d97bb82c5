/*
 * Mutable record for one audio track, filled through setters. The duration is kept as ready
 * display text, and id can be set but has no getter here.
 */
package unnamed;

public class Song {

    private int id;
    private String title;
    /**
     * SongAdapter puts this text into the row's duration view as it is.
     */
    private String duration;
    private String album;
    private String artist;
    private String path;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
