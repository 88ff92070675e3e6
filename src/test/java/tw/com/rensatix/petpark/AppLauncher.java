package tw.com.rensatix.petpark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app from the manifest's
 * launcher activity against the local server, lets it run, then writes what the screen shows to
 * target/app-screen.txt and a picture of it to target/app-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        AppRunner app = AppRunner.launch(null);
        app.runUntil(() -> false, Long.getLong("petpark.run.millis", 8000));
        try (PrintWriter out = new PrintWriter("target/app-screen.txt", "UTF-8")) {
            out.println("activity: " + app.current.getClass().getName());
            for (Fragment f : app.fragments()) {
                out.println("fragment: " + f.getClass().getName());
            }
            for (String text : app.texts()) {
                out.println("text: " + text);
            }
        }
        View root = app.current.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream("target/app-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
