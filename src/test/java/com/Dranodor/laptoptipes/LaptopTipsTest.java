/*
 * Robolectric tests for the two menu activities and the 21 tip screens. Menu tests build an
 * activity through start, which runs the main looper after setup so the ad answers posted there
 * have run before anything is asserted. opensEachTip, assertReady and button find views and
 * strings by name through id, so every check can loop over tip numbers instead of naming each
 * resource. Each tap is checked to disable the whole menu and start the matching B class. Idling
 * the looper afterwards must bring the buttons back, whether the ad request loads or fails.
 */
package com.Dranodor.laptoptipes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class LaptopTipsTest {

    @Test
    public void tipsMenuOpensB1ToB14() {
        // Buttons 1 to 14 belong to laptopmain.
        opensEachTip(laptopmain.class, 1, 14);
    }

    @Test
    public void secondMenuOpensB15ToB21() {
        // Buttons 15 to 21 belong to Cmain.
        opensEachTip(Cmain.class, 15, 21);
    }

    @Test
    public void withNoNetworkTheRequestFailsAndTheButtonsStillComeBack() {
        ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, AdRequest.answer takes its failure branch and posts
        // onAdFailedToLoad with the network error code, so this checks that the buttons are
        // re-enabled and labelled even when no ad loads.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertReady(start(laptopmain.class), 1, 14);
        assertReady(start(Cmain.class), 15, 21);
    }

    @Test
    public void eachTipShowsItsTitleAndText() throws Exception {
        for (int n = 1; n <= 21; n++) {
            // The class is loaded by name so that one loop covers B1 to B21; each tip class has to
            // follow the "B" + number naming.
            AppCompatActivity tip = (AppCompatActivity) Robolectric.buildActivity(
                    Class.forName("com.Dranodor.laptoptipes.B" + n).asSubclass(Activity.class))
                    .setup().get();
            assertEquals(tip.getString(id("title_activity_b" + n, "string")),
                    tip.getSupportActionBar().getTitle().toString());
            // Child 0 of the content frame is the root of the tip's layout, which must be a
            // TextView holding the tip_b string.
            ViewGroup content = tip.findViewById(android.R.id.content);
            assertEquals(tip.getString(id("tip_b" + n, "string")),
                    ((TextView) content.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void optionsMenuSharesRatesAndFindsMoreOnBothMenus() {
        // Both menus must answer the same share, rate and more items with identical intents.
        for (Class<? extends Activity> menu : new Class[] {laptopmain.class, Cmain.class}) {
            Activity activity = start(menu);
            Intent chooser = select(activity, R.id.share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via Example Dev", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.exampledev.laptoptipes",
                    send.getStringExtra(Intent.EXTRA_TEXT));

            Intent rate = select(activity, R.id.rate);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("market://details?id=com.exampledev.laptoptipes", rate.getDataString());

            Intent more = select(activity, R.id.more);
            assertEquals(Intent.ACTION_VIEW, more.getAction());
            assertEquals("market://search?q=ExampleDev", more.getDataString());
        }
    }

    /**
     * Taps every button in turn. Each tap opens its own tip and disables the whole menu, which
     * comes back only once the new interstitial request is answered.
     */
    private static void opensEachTip(Class<? extends Activity> menu, int first, int last) {
        Activity activity = start(menu);
        // The banner only has a background after its loaded callback has called
        // setBackgroundColor, which needs a connected network and the idle in start.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        for (int n = first; n <= last; n++) {
            assertReady(activity, first, last);
            button(activity, n).performClick();
            for (int m = first; m <= last; m++) {
                assertFalse(button(activity, m).isEnabled());
            }
            assertEquals("com.Dranodor.laptoptipes.B" + n,
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Runs the answer to the interstitial request that the tap started; without it the
            // next assertReady would find the buttons still disabled.
            shadowOf(getMainLooper()).idle();
        }
        assertReady(activity, first, last);
    }

    private static Activity start(Class<? extends Activity> menu) {
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertReady(Activity menu, int first, int last) {
        for (int n = first; n <= last; n++) {
            assertTrue(button(menu, n).isEnabled());
            assertEquals(menu.getString(id("title_activity_b" + n, "string")),
                    button(menu, n).getText().toString());
        }
    }

    private static Intent select(Activity activity, int item) {
        // RoboMenu lets the options menu be built without a real window; onCreateOptionsMenu has
        // to return true or the menu would not be shown.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        activity.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Button button(Activity menu, int n) {
        return menu.findViewById(id("button" + n, "id"));
    }

    /**
     * getIdentifier returns 0 when no resource has that name, and the following getString or
     * findViewById then fails the test.
     */
    private static int id(String name, String type) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.Dranodor.laptoptipes");
    }
}
