/*
 * Music library screen with three tabs, each a MusicFragment that queries the device's external
 * audio in MediaStore and lists the songs through SongAdapter. SectionsPagerAdapter maps tab
 * positions 0 to 2 to section numbers 1 to 3 and passes the number through the fragment's argument
 * Bundle. onCreateView reads the number back, loads all songs and then orders them by section:
 * query order, album or artist. Each fragment keeps its own song list, so every tab runs its own
 * query. The activity also shows ads through AdsManager, offers a share action in the options
 * menu, and on Back broadcasts ACTION_CLOSE before finishing.
 */
package com.fenbezo.players.Sx_activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AdsManager;
import unnamed.MediaUtils;
import unnamed.SongAdapter;
import unnamed.Song;

public class Sx_MusicActivity extends AppCompatActivity {

    private SectionsPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    AdsManager helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_sx);

        helper = new AdsManager(this);
        helper.reloadBannerAd();

        helper = new AdsManager(this);
        helper.showRandomInterstitial();

        Toolbar toolbar = (Toolbar) findViewById(R.id.vd_toolbar_Sx);
        setSupportActionBar(toolbar);

        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The pager is looked up with an id from the design support library's R class rather than
        // the app's, so the layout's ViewPager must carry that id.
        viewPager = (ViewPager) findViewById(android.support.design.R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.vd_tabs_Sx);
        // These two listeners keep tabs and pages in sync in both directions: swiping moves the
        // tab indicator, and tapping a tab switches the page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_music_sx, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_settings_Sx item triggers shareApp; every item, including that one, is still
        // passed on to super afterwards.
        if (item.getItemId() == R.id.action_settings_Sx) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fires an implicit ACTION_SEND with plain text made of a fixed prefix and the app_link string
     * resource, and the system picks the receiving app. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: " + getString(R.string.app_link));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void onBackPressed() {
        // Any receiver registered for the ACTION_CLOSE action gets this broadcast; then this
        // activity finishes in place of the default Back handling.
        Intent broadcastIntent = new Intent("ACTION_CLOSE");
        sendBroadcast(broadcastIntent);
        finish();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are zero-based, but section numbers start at 1. For example, position 0
            // gives section 1 (query order) and position 2 gives section 3 (by artist).
            return MusicFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // This count must match the cases in sortSongs: a fourth page would get section 4, hit
            // no case and keep query order.
            return 3;
        }

    }

    /**
     * The class is static so the framework can recreate it without an instance of the outer
     * activity.
     */
    public static class MusicFragment extends Fragment {

        RecyclerView recyclerView;
        SongAdapter adapter;
        List<Song> songs;

        /**
         * The section number goes in the argument Bundle, not a field, because the framework
         * restores the arguments when it recreates the fragment through the empty constructor
         * below.
         */
        public static MusicFragment newInstance(int sectionNumber) {
            MusicFragment fragment = new MusicFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public MusicFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_music_sx, container, false);
            // A missing key yields 0, which matches no case in sortSongs, so the songs keep their
            // query order as in section 1.
            int sectionNumber = getArguments().getInt("section_number", 0);

            // A new list is made each time the view is created, so returning to a tab reloads the
            // songs instead of adding them to the old ones.
            songs = new ArrayList<>();

            recyclerView = (RecyclerView) rootView.findViewById(R.id.vd_musicRecycler_sx);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Loading must run before sorting, and both before the adapter is built, because the
            // adapter is given this same list.
            loadSongs();
            sortSongs(sectionNumber);

            adapter = new SongAdapter(getContext(), songs);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            return rootView;
        }

        /**
         * Queries all external audio through the ContentResolver on the calling thread and appends
         * one Song per row to songs. A null cursor adds nothing, and an empty cursor is closed
         * with no songs added. Any exception is printed, and the songs added up to that point are
         * kept.
         */
        private void loadSongs() {

            try {

                String[] projection = new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.ARTIST};

                ContentResolver resolver = getContext().getContentResolver();
                Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {

                        // Column indexes are looked up once, before the loop.
                        // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                        // missing, and the catch below logs it.
                        int column_title = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
                        int column_duration = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
                        int column_path = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                        int column_album = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
                        int column_artist = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
                        // Ids are a running counter in query order, given out before sorting. The
                        // third row gets id 2 even if sorting by album later moves it to the
                        // front.
                        int id = 0;

                        do {

                            String title = cursor.getString(column_title);
                            String path = cursor.getString(column_path);
                            // MediaStore durations are in milliseconds; the Song stores only the
                            // formatted string.
                            String duration = MediaUtils.formatDuration(cursor.getLong(column_duration));
                            String album = cursor.getString(column_album);
                            String artist = cursor.getString(column_artist);

                            Song song = new Song();
                            song.setId(id);
                            song.setTitle(title);
                            song.setDuration(duration);
                            song.setAlbum(album);
                            song.setArtist(artist);
                            song.setPath(path);

                            songs.add(song);
                            id++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Section 1 keeps query order; 2 sorts by album, 3 by artist, using String.compareTo
         * (case-sensitive, by char value). A null album or artist sorts as an empty one, first.
         */
        private void sortSongs(int sectionNumber) {

            switch (sectionNumber) {
                case 1:
                    break;
                case 2:

                    // Collections.sort is stable, so songs with equal albums keep their query
                    // order.
                    Collections.sort(songs, new Comparator<Song>() {
                        public int compare(Song o1, Song o2) {
                            return compareByAlbum(o1, o2);
                        }

                        public int compareByAlbum(Song song1, Song song2) {
                            String album1 = song1.getAlbum() == null ? "" : song1.getAlbum();
                            String album2 = song2.getAlbum() == null ? "" : song2.getAlbum();
                            return album1.compareTo(album2);
                        }
                    });
                    break;
                case 3:

                    // Mirrors the album comparator but uses the artist; equal artists also keep
                    // query order.
                    Collections.sort(songs, new Comparator<Song>() {
                        public int compare(Song o1, Song o2) {
                            return compareByArtist(o1, o2);
                        }

                        public int compareByArtist(Song song1, Song song2) {
                            String artist1 = song1.getArtist() == null ? "" : song1.getArtist();
                            String artist2 = song2.getArtist() == null ? "" : song2.getArtist();
                            return artist1.compareTo(artist2);
                        }
                    });
                    break;
            }
        }
    }

}
