/*
 * Entry screen: it creates an AdsManager, asks it to reload a native ad, and wires two image
 * buttons that start Sx_MainActivity or Sx_MusicActivity. Splash is not finished when either one
 * starts, so it stays on the back stack below the new screen.
 */
package com.fenbezo.players.Sx_activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import unnamed.AdsManager;

public class Splash extends Activity {

    ImageView videoButton, musicButton;
    AdsManager helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        helper = new AdsManager(this);
        helper.reloadNativeAd();

        videoButton = findViewById(R.id.imgPhoto_video_Sx);
        musicButton = findViewById(R.id.imgPhoto1_music_Sx);

        videoButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                // Only the target class differs between the two buttons; neither passes extras.
                Intent showVid = new Intent(Splash.this, Sx_MainActivity.class);
                startActivity(showVid);
            }
        });

        musicButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                Intent showVid = new Intent(Splash.this, Sx_MusicActivity.class);
                startActivity(showVid);
            }
        });
    }
}
