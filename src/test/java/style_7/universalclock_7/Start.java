package style_7.universalclock_7;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program: Main under Robolectric, its host, and writes a PNG of each tab's screen to
 * target/screens. Run with `mvn -B test -Dtest=Start` (see README); not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // visible() gives the decor view a real size. A zero width or height would make
        // createBitmap throw.
        Main main = Robolectric.buildActivity(Main.class).setup().visible().get();
        File dir = new File("target/screens");
        // The result of mkdirs is not checked. It is false when the directory already exists.
        dir.mkdirs();
        ActionBar bar = main.getActionBar();
        for (int i = 0; i < bar.getTabCount(); i++) {
            bar.selectTab(bar.getTabAt(i));
            // Draining the looper lets the selected tab's page be drawn before capture.
            shadowOf(Looper.getMainLooper()).idle();
            View root = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // One file per tab index, overwritten on every run.
            try (FileOutputStream out = new FileOutputStream(new File(dir, "tab" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + new File(dir, "tab" + i + ".png").getAbsolutePath());
        }
    }
}
