/*
 * Lists the videos whose file path contains the folder path given as folder_path. It scans every
 * external video in MediaStore and keeps the rows that match. The filtered list goes to
 * VideoAdapter. The activity also shows ads through AdsManager and, on Back, broadcasts
 * ACTION_CLOSE and finishes.
 */
package com.fenbezo.players.Sx_activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsManager;
import unnamed.MediaUtils;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

public class Sx_VideosList_Activity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private List<VideoItem> videos;
    private VideoAdapter adapter;
    AdsManager helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoslist_sx);

        helper = new AdsManager(this);
        helper.reloadBannerAd();

        helper = new AdsManager(this);
        helper.showRandomInterstitial();

        // This is null if the extra is absent; see the filter in loadVideos.
        String folderPath = getIntent().getStringExtra("folder_path");
        videos = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.vd_videoRecycler_Sx);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Videos load synchronously, before the adapter is created, so the adapter starts with the
        // full list.
        loadVideos(folderPath);
        adapter = new VideoAdapter(this, videos);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Queries every external video and filters the rows with a plain substring test, so a folder
     * of /Movies also accepts /Movies2/a.mp4 or /old/Movies/b.mp4. If path is null, contains
     * throws NullPointerException on the first row; the catch logs it and the list stays empty.
     */
    private void loadVideos(String path) {

        Cursor cursor = null;
        try {

            String[] projection = new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION};

            ContentResolver resolver = getContentResolver();
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {

                    int column_title = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                    int column_duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                    int column_path = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    // The id counts only kept videos, so ids run 0, 1, 2 and so on and each equals
                    // the item's position in videos.
                    int id = 0;

                    do {
                        String title = cursor.getString(column_title);
                        String duration = MediaUtils.formatDuration(cursor.getLong(column_duration));
                        String file = cursor.getString(column_path);

                        if (file.contains(path)) {
                            VideoItem video = new VideoItem(id, title, file, duration);
                            videos.add(video);
                            id++;
                        }
                    } while (cursor.moveToNext());
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent broadcastIntent = new Intent("ACTION_CLOSE");
        sendBroadcast(broadcastIntent);
        finish();
    }
}
