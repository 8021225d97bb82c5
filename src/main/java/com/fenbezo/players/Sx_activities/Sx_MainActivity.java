/*
 * Reads every external video's file path, reduces each path to its parent folder and shows each
 * folder once in a plain list. loadFolders fills the folders list before the adapter is built over
 * that same list, so the list is full when it is first drawn. A tap sends the chosen folder's path
 * to Sx_VideosList_Activity as the "folder_path" extra.
 */
package com.fenbezo.players.Sx_activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the folders that hold the device's videos; a tap opens Sx_VideosList_Activity for that
 * folder.
 */
public class Sx_MainActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Parent-folder paths in the order first met. The adapter and the click handler read this same
     * list, so a row's position indexes it directly.
     */
    private List<String> folders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sx);

        folders = new ArrayList<>();
        loadFolders();

        listView = (ListView) findViewById(R.id.vd_folderList_Sx);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, folders));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Sx_MainActivity.this, Sx_VideosList_Activity.class);
                // With FakeMediaStore's rows, row 1 is /sdcard/DCIM/Camera.
                intent.putExtra("folder_path", folders.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Each distinct parent folder of the video files, in the order first met.
     */
    private void loadFolders() {
        // Only the file path column is requested, which is why it is read at index 0 below.
        String[] projection = new String[]{MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);

        // query can return null; the list then stays empty and the screen shows no rows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String folder = new File(cursor.getString(0)).getParent();
                // Duplicates are found by a scan of the list, so two videos in /sdcard/Movies add
                // that folder once.
                if (!folders.contains(folder)) {
                    folders.add(folder);
                }
            }
            cursor.close();
        }
    }
}
