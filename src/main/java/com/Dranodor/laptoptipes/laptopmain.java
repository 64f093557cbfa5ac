/*
 * Shows a menu screen of fourteen buttons, each opening one activity from B1 to B14, with a banner
 * and an interstitial ad from Google Mobile Ads. The buttons start disabled and stay so until the
 * current interstitial request either loads or fails, at which point the ad listener enables them
 * and gives each its title. A click starts the chosen activity, shows the interstitial only if it
 * is already loaded, then builds a new ad object and requests it, which disables all buttons
 * again. The state shared across handlers is the single mInterstitialAd field, so showAd must be
 * called before it is replaced. The action bar menu shares a store link, opens the rating page or
 * lists the developer's other apps.
 */
package com.Dranodor.laptoptipes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class laptopmain extends AppCompatActivity {
    /**
     * Holds the one interstitial in use; click handlers overwrite it, and showAd, loadInterstitial
     * and the listener callbacks always see the latest assignment.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * bt1 to bt14 are toggled as one group: loadInterstitial disables them all, and either ad
     * callback enables them all.
     */
    Button bt1;
    Button bt2;
    Button bt3;
    Button bt4;
    Button bt5;
    Button bt6;
    Button bt7;
    Button bt8;
    Button bt9;
    Button bt10;
    Button bt11;
    Button bt12;
    Button bt13;
    Button bt14;

    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain button1 to button14 and adView, since each lookup below is
        // dereferenced straight away.
        setContentView(R.layout.activity_laptopmain);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);


        //Button 1 section start
        bt1 = findViewById(R.id.button1);
        // Disabled at creation; the first enabling comes only from the listener of the request
        // started at the end of onCreate.
        bt1.setEnabled(false);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity launch comes before the ad step, so a missing ad never blocks
                // navigation.
                Intent i = new Intent(laptopmain.this,B1.class);
                startActivity(i);
                // Runs on the ad that was loading while the buttons were disabled; after the next
                // line that instance is dropped.
                showAd();
                // A new object is needed for each request here; loadInterstitial then requests it
                // and disables every button until that request ends.
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 1 section end

        //Button 2 section start
        bt2 = findViewById(R.id.button2);
        // Same pattern as button 1: disabled now, enabled by either ad callback.
        bt2.setEnabled(false);
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B2.class);
                startActivity(i);
                // Order matters as in the first handler: showing must precede replacement, or the
                // check would see a new, unloaded ad.
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 2 section end

        //Button 3 section start
        bt3 = findViewById(R.id.button3);
        bt3.setEnabled(false);
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B3.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 3 section end

        //Button 4 section start
        bt4 = findViewById(R.id.button4);
        bt4.setEnabled(false);
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B4.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 4 section end

        //Button 5 section start

        bt5 = findViewById(R.id.button5);
        // Every button from here to button14 follows the same disable, click, show, replace and
        // reload sequence.
        bt5.setEnabled(false);
        bt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B5.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 5 section end

        //Button 6 section start
        bt6 = findViewById(R.id.button6);
        bt6.setEnabled(false);
        bt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each target activity is addressed by its class, so the manifest must declare B1
                // to B14.
                Intent i = new Intent(laptopmain.this,B6.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 6 section end

        //Button 7 section start

        bt7 = findViewById(R.id.button7);
        bt7.setEnabled(false);
        bt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B7.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 7 section end

        //Button 8 section start

        bt8 = findViewById(R.id.button8);
        bt8.setEnabled(false);
        bt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B8.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 8 section end

        //Button 9 section start

        bt9 = findViewById(R.id.button9);
        bt9.setEnabled(false);
        bt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B9.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 9 section end

        //Button 10 section start

        bt10 = findViewById(R.id.button10);
        bt10.setEnabled(false);
        bt10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only arrive while enabled, which means the previous request has already
                // loaded or failed when this runs.
                Intent i = new Intent(laptopmain.this,B10.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 10 section end

        //Button 11 section start

        bt11 = findViewById(R.id.button11);
        bt11.setEnabled(false);
        bt11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B11.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 11 section end

        //Button 12 section start

        bt12 = findViewById(R.id.button12);
        bt12.setEnabled(false);
        bt12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B12.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 12 section end

        //Button 13 section start

        bt13 = findViewById(R.id.button13);
        bt13.setEnabled(false);
        bt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(laptopmain.this,B13.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 13 section end

        //Button 14 section start

        bt14 = findViewById(R.id.button14);
        bt14.setEnabled(false);
        bt14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last handler; after it every button exists, which loadInterstitial below relies
                // on.
                Intent i = new Intent(laptopmain.this,B14.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
//Button 14  section end

        AdView adView = this.findViewById(R.id.adView);
        // The banner uses its own request and carries no listener, so it never changes button
        // state.
        AdRequest adRequest = new AdRequest.Builder()

                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // Starts the first interstitial cycle only after all fourteen buttons are assigned,
        // because loadInterstitial dereferences each one.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }
    /**
     * Builds an ACTION_SEND intent with the store link as plain text and wraps it in a chooser, so
     * the user selects the receiving app.
     */
    private void shareIt() {
        //sharing implementation here

        String shareBody = "https://play.google.com/store/apps/details?id=com.exampledev.laptoptipes";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via Example Dev"));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        Intent rateIntent;
        Intent moreAppsIntent;
        // Unmatched ids fall to the default case and do nothing before the superclass call.
        switch (item.getItemId()){
            case R.id.share:
                shareIt();
                break;
            case R.id.rate:
                // The market URI opens this app's listing in an installed store app; if none can
                // handle it, startActivity throws ActivityNotFoundException, which is not caught
                // here.
                rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.exampledev.laptoptipes"));
                startActivity(rateIntent);
                break;
            case R.id.more:
                moreAppsIntent = new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://search?q=ExampleDev"));
                startActivity(moreAppsIntent);
                break;
            default:
                break;

        }


        // Every path, including handled items, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Creates a fresh ad object per call and attaches a listener that enables the buttons when the
     * request ends, whatever its outcome.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // All fourteen buttons are enabled together so none stays stuck in the disabled
                // state set by loadInterstitial.
                bt1.setEnabled(true);
                bt2.setEnabled(true);
                bt3.setEnabled(true);
                bt4.setEnabled(true);
                bt5.setEnabled(true);
                bt6.setEnabled(true);
                bt7.setEnabled(true);
                bt8.setEnabled(true);
                bt9.setEnabled(true);
                bt10.setEnabled(true);
                bt11.setEnabled(true);
                bt12.setEnabled(true);
                bt13.setEnabled(true);
                bt14.setEnabled(true);

                // Labels come from string resources, so each button shows its title once the
                // request has finished.
                bt1.setText(R.string.title_activity_b1);
                bt2.setText(R.string.title_activity_b2);
                bt3.setText(R.string.title_activity_b3);
                bt4.setText(R.string.title_activity_b4);
                bt5.setText(R.string.title_activity_b5);
                bt6.setText(R.string.title_activity_b6);
                bt7.setText(R.string.title_activity_b7);
                bt8.setText(R.string.title_activity_b8);
                bt9.setText(R.string.title_activity_b9);
                bt10.setText(R.string.title_activity_b10);
                bt11.setText(R.string.title_activity_b11);
                bt12.setText(R.string.title_activity_b12);
                bt13.setText(R.string.title_activity_b13);
                bt14.setText(R.string.title_activity_b14);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure repeats the load path exactly, so a failed ad still unlocks the screen;
                // errorCode is not used.
                bt1.setEnabled(true);
                bt2.setEnabled(true);
                bt3.setEnabled(true);
                bt4.setEnabled(true);
                bt5.setEnabled(true);
                bt6.setEnabled(true);
                bt7.setEnabled(true);
                bt8.setEnabled(true);
                bt9.setEnabled(true);
                bt10.setEnabled(true);
                bt11.setEnabled(true);
                bt12.setEnabled(true);
                bt13.setEnabled(true);
                bt14.setEnabled(true);

                bt1.setText(R.string.title_activity_b1);
                bt2.setText(R.string.title_activity_b2);
                bt3.setText(R.string.title_activity_b3);
                bt4.setText(R.string.title_activity_b4);
                bt5.setText(R.string.title_activity_b5);
                bt6.setText(R.string.title_activity_b6);
                bt7.setText(R.string.title_activity_b7);
                bt8.setText(R.string.title_activity_b8);
                bt9.setText(R.string.title_activity_b9);
                bt10.setText(R.string.title_activity_b10);
                bt11.setText(R.string.title_activity_b11);
                bt12.setText(R.string.title_activity_b12);
                bt13.setText(R.string.title_activity_b13);
                bt14.setText(R.string.title_activity_b14);

            }

            @Override
            public void onAdClosed() {


            }
        });
        return interstitialAd;
    }

    /**
     * If the ad has not finished loading, nothing is shown and the earlier navigation stands
     * alone.
     */
    private void showAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {


        // Disabling all buttons first prevents a further click, and so a further replacement of
        // mInterstitialAd, while this request is pending.
        bt1.setEnabled(false);
        bt2.setEnabled(false);
        bt3.setEnabled(false);
        bt4.setEnabled(false);
        bt5.setEnabled(false);
        bt6.setEnabled(false);
        bt7.setEnabled(false);
        bt8.setEnabled(false);
        bt9.setEnabled(false);
        bt10.setEnabled(false);
        bt11.setEnabled(false);
        bt12.setEnabled(false);
        bt13.setEnabled(false);
        bt14.setEnabled(false);




        // Disable the buttons and load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // Asynchronous request; onAdLoaded or onAdFailedToLoad on this same instance later
        // re-enables the buttons.
        mInterstitialAd.loadAd(adRequest);




    }
}
