// Stand-in for the ad SDK's banner view: the ad service is not rebuilt here. Once a request
// loads, the banner shows a blank placeholder ad, one solid colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.answer(getContext(), new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
            }
        }, new AdListener() {
        });
    }
}
