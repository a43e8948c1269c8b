/*
 * Shows an incoming-call screen in full screen with a caller image taken from the intent. Accept
 * passes the video on to CallAcivity, and decline returns to ListActivity.
 */
package com.valrivel.blackpinkvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class RingActivity extends AppCompatActivity {
    public ImageView accept,decline,ringImg;
    public String video;
    public int bts_mem_img;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring);
        getSupportActionBar().hide();

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        accept=findViewById(R.id.accept);
        ringImg=findViewById(R.id.profile_image);
        // The starting intent must carry extras: a Video string and a BtsMemImg drawable id.
        // getExtras() returns null when the intent has none.
        video=getIntent().getExtras().getString("Video");
        bts_mem_img=getIntent().getExtras().getInt("BtsMemImg");
        ringImg.setImageResource(bts_mem_img);


        accept.setOnClickListener((View v)->{
            // Accept does not finish this screen, so Back from the call returns here. The Video
            // value is passed on under the Videolist key.
            Intent it=new Intent(this,CallAcivity.class);
            it.putExtra("Videolist",video);
            startActivity(it);

        });


        decline=findViewById(R.id.decline);
        decline.setOnClickListener((View v)->{

            // Decline starts ListActivity and finishes this screen, so Back can't return to the
            // declined call.
            Intent intent=new Intent(this,ListActivity.class);
            startActivity(intent);
            finish();

        });

    }



}
