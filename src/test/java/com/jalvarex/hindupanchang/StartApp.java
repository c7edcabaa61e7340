/*
 * Launches MainActivity under Robolectric, renders its whole window into a 1080 by 1920 bitmap
 * saved as a PNG, then prints the text of the location view. writePng measures, lays out and draws
 * the decor view in that order, because a view drawn before layout has no size and would give an
 * empty image.
 */
package com.jalvarex.hindupanchang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does (README: the start command), writes its window to
 * target/main-activity.png and prints the place it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are drawn or looked up.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        writePng(activity, "target/main-activity.png");
        System.out.println("Place: " + ((TextView) activity.findViewById(R.id.location)).getText());
    }

    static void writePng(Activity activity, String path) throws Exception {
        View view = activity.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
