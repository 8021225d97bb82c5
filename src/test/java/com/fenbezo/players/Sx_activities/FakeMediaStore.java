/*
 * Answers the tests' media queries from fixed arrays. query picks the audio table when the URI
 * path contains "audio" and the video table otherwise. It then returns a MatrixCursor with exactly
 * the requested projection, copying each value by column name. Selection, arguments and sort order
 * are ignored, so rows always come back in array order, and the write methods change nothing.
 */
package com.fenbezo.players.Sx_activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * MediaStore's "media" provider for the tests: video rows in two folders, and audio rows whose
 * query, album and artist orders all differ, one without an album and one without an artist.
 */
public class FakeMediaStore extends ContentProvider {

    static final List<String> VIDEO_COLUMNS = Arrays.asList("_id", "_data", "title", "_size", "duration");
    /**
     * Two of the three videos share /sdcard/Movies, which tests that folders are listed once. The
     * durations format as 3:05, 1:02:03 and 0:45.
     */
    static final Object[][] VIDEOS = {
            {1, "/sdcard/Movies/a.mp4", "Alpha", 10, 185000L},
            {2, "/sdcard/DCIM/Camera/b.mp4", "Beta", 10, 3723000L},
            {3, "/sdcard/Movies/c.mp4", "Gamma", 10, 45000L}};
    static final List<String> AUDIO_COLUMNS = Arrays.asList("_id", "_data", "title", "_size", "duration", "album", "artist");
    static final Object[][] SONGS = {
            {1, "/sdcard/Music/one.mp3", "One", 10, 60000L, null, "C"},
            {2, "/sdcard/Music/two.mp3", "Two", 10, 60000L, "C", null},
            {3, "/sdcard/Music/three.mp3", "Three", 10, 60000L, "A", "B"}};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean audio = uri.getPath().contains("audio");
        List<String> columns = audio ? AUDIO_COLUMNS : VIDEO_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : audio ? SONGS : VIDEOS) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Each requested name is looked up in the table's column list. For example, the
                // projection {"_data"} on the video URI reads index 1. A name not in the list
                // gives index -1, and reading it throws ArrayIndexOutOfBoundsException.
                values[i] = row[columns.indexOf(projection[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
