/*
 * Renders a started game under Robolectric's native graphics into a 1080×1920 ARGB bitmap and
 * writes it as a PNG. It then prints the money, level name and number, and tap texts to standard
 * output.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start command (see README): runs the game on Robolectric, saves a screenshot and prints the texts shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = GameHost.start().get();
        View screen = activity.getWindow().getDecorView();
        // 1080×1920 px matches the config qualifier: 360 dp × 640 dp at xxhdpi, 3 px per dp.
        // Measure and layout are forced to that size before drawing, so the picture does not
        // depend on the window's own size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory. The target directory must
        // already exist, or FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        System.out.println("Money: " + GameHost.text(activity, R.id.Money));
        System.out.println("Level: " + GameHost.text(activity, R.id.text_level_name)
                + " / " + GameHost.text(activity, R.id.text_level_number));
        System.out.println("Tap text: " + GameHost.text(activity, R.id.tap_text));
    }
}
