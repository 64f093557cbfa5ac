// Stand-in for the ad SDK's AdRequest: the ad service is not rebuilt here, and there is no ad
// network. It holds no targeting; it only answers requests, as the SDK would, after the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /**
     * Answers on the main looper, never inside the caller: with a connected active network the
     * blank placeholder ad "loads" (loaded runs, then the listener's onAdLoaded); otherwise the
     * listener gets onAdFailedToLoad with a network error.
     */
    void answer(final Context context, final Runnable loaded, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    loaded.run();
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public static final class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
