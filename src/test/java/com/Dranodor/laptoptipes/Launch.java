/*
 * Renders each launcher activity headlessly and reports its state. It prints every button's
 * resource name, whether it is enabled and its label, visiting the views depth-first in child
 * order. The NATIVE graphics mode lets the decor view be drawn into a real bitmap.
 */
package com.Dranodor.laptoptipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric is the host here, so this does the launcher's part. It starts each
 * launcher entry that the manifest declares, lets the main looper run, prints the screen and saves
 * a picture of it to target/ACTIVITY.png. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // setPackage limits the query to this app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> type =
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // Handing over the launcher intent gives the activity the same intent a home-screen
            // start would deliver.
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            // Lets the ad answers posted to the main looper run first, so the dump shows the
            // buttons after those answers.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(type.getSimpleName() + ": " + activity.getTitle());
            View window = activity.getWindow().getDecorView();
            print(window);
            // createBitmap throws if the decor view has not been laid out to a non-zero size.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                    Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // The target directory must already exist, or FileOutputStream throws; naming the file
            // after the class keeps one image per entry.
            try (FileOutputStream out =
                    new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view) {
        if (view instanceof Button) {
            Button button = (Button) view;
            // getResourceEntryName throws for a button that has no id.
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                    + (button.isEnabled() ? " [enabled] " : " [disabled] ") + button.getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
