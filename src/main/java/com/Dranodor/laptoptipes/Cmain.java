/*
 * Shows a menu screen of seven buttons, each opening one activity from B15 to B21, and funds it
 * with a banner and an interstitial ad from Google Mobile Ads. All buttons start disabled and are
 * enabled only when the current interstitial request either loads or fails. Each click starts its
 * activity, shows the interstitial if one is ready, then swaps in a fresh ad object and requests
 * it, which disables the buttons again until that request ends. The field mInterstitialAd is the
 * state shared by the click handlers, showAd, loadInterstitial and the ad listener. The action bar
 * menu offers sharing a store link, rating the app and browsing the developer's other apps.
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

public class Cmain extends AppCompatActivity {
    /**
     * The interstitial currently in use; it is replaced after every button click, so showAd and
     * loadInterstitial always act on whichever instance was assigned last.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * bt15 to bt21 are enabled and disabled together by loadInterstitial and by the ad listener
     * callbacks, so they must all be assigned before the first loadInterstitial call.
     */
    Button bt15;
    Button bt16;
    Button bt17;
    Button bt18;
    Button bt19;
    Button bt20;
    Button bt21;


    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide button15 to button21 and adView, because every findViewById
        // result below is used without a null check.
        setContentView(R.layout.activity_cmain);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);




        //Button 15 section start
        bt15 = findViewById(R.id.button15);
        // Stays disabled until the first interstitial request finishes, whether it loads or fails.
        bt15.setEnabled(false);

        bt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is started first, so navigation happens even when no ad is
                // ready.
                Intent i = new Intent(Cmain.this,B15.class);
                startActivity(i);
                // showAd must run before the field is replaced: a freshly created ad is never
                // loaded, so swapping these steps would mean no interstitial is ever shown.
                showAd();
                // newInterstitialAd must come before loadInterstitial, since loadInterstitial
                // requests whatever instance the field holds.
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 15 section end

        //Button 16 section start
        bt16 = findViewById(R.id.button16);
        bt16.setEnabled(false);
        bt16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Cmain.this,B16.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 16 section end

        //Button 17 section start
        bt17 = findViewById(R.id.button17);
        bt17.setEnabled(false);
        bt17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Cmain.this,B17.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 17 section end

        //Button 18 section start
        bt18 = findViewById(R.id.button18);
        bt18.setEnabled(false);
        bt18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Cmain.this,B18.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 18 section end

        //Button 19 section start

        bt19 = findViewById(R.id.button19);
        bt19.setEnabled(false);
        bt19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Cmain.this,B19.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 19 section end

        //Button 20 section start
        bt20 = findViewById(R.id.button20);
        bt20.setEnabled(false);
        bt20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Cmain.this,B20.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        //Button 20 section end

        //Button 21 section start
        bt21 = findViewById(R.id.button21);
        bt21.setEnabled(false);
        bt21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Cmain.this,B21.class);
                startActivity(i);
                showAd();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
//Button 21 section end

        AdView adView = this.findViewById(R.id.adView);
        // The banner request is separate from the interstitial; it has no listener, so its result
        // never affects the buttons.
        AdRequest adRequest = new AdRequest.Builder()

                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // First interstitial request; it comes after all seven buttons are assigned because
        // loadInterstitial disables each one.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    /**
     * Sends the store link as plain text through a system chooser, so the user picks the app that
     * receives it.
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
        // Each handled item launches an activity and then still reaches the superclass call below.
        switch (item.getItemId()){
            case R.id.share:
                shareIt();
                break;
            case R.id.rate:
                // The market scheme asks an installed store app to open this app's listing; if no
                // app handles that URI, startActivity throws ActivityNotFoundException, which is
                // not caught here.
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


        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Every call builds a new ad object with its own listener; the listener writes to the
     * activity's button fields, not to anything held by the ad.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A loaded ad re-enables all seven buttons and sets each one's label from its
                // string resource.
                bt15.setEnabled(true);
                bt16.setEnabled(true);
                bt17.setEnabled(true);
                bt18.setEnabled(true);
                bt19.setEnabled(true);
                bt20.setEnabled(true);
                bt21.setEnabled(true);

                bt15.setText(R.string.title_activity_b15);
                bt16.setText(R.string.title_activity_b16);
                bt17.setText(R.string.title_activity_b17);
                bt18.setText(R.string.title_activity_b18);
                bt19.setText(R.string.title_activity_b19);
                bt20.setText(R.string.title_activity_b20);
                bt21.setText(R.string.title_activity_b21);


            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure also re-enables the buttons, so navigation never depends on an ad
                // arriving; errorCode is ignored.
                bt15.setEnabled(true);
                bt16.setEnabled(true);
                bt17.setEnabled(true);
                bt18.setEnabled(true);
                bt19.setEnabled(true);
                bt20.setEnabled(true);
                bt21.setEnabled(true);

                bt15.setText(R.string.title_activity_b15);
                bt16.setText(R.string.title_activity_b16);
                bt17.setText(R.string.title_activity_b17);
                bt18.setText(R.string.title_activity_b18);
                bt19.setText(R.string.title_activity_b19);
                bt20.setText(R.string.title_activity_b20);
                bt21.setText(R.string.title_activity_b21);

            }

            @Override
            public void onAdClosed() {


            }
        });
        return interstitialAd;
    }

    /**
     * Shows the ad only when it has finished loading; otherwise the click simply navigates with no
     * ad.
     */
    private void showAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {


        // Disabling here means a second click cannot happen until the listener for this request
        // fires.
        bt15.setEnabled(false);
        bt16.setEnabled(false);
        bt17.setEnabled(false);
        bt18.setEnabled(false);
        bt19.setEnabled(false);
        bt20.setEnabled(false);
        bt21.setEnabled(false);


        // Disable the buttons and load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // The load is asynchronous; its outcome arrives through the listener attached in
        // newInterstitialAd.
        mInterstitialAd.loadAd(adRequest);




    }
}
