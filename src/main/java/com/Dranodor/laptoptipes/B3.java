package com.Dranodor.laptoptipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Tip screen opened by button3: shows the tip's text, with title_activity_b3 as its title. */
public class B3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b3);
    }
}
