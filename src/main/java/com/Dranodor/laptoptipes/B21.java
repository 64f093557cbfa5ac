package com.Dranodor.laptoptipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Tip screen opened by button21: shows the tip's text, with title_activity_b21 as its title. */
public class B21 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b21);
    }
}
