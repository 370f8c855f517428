package doctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lowagie.text.pdf.PdfReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import pdfkit.PdfCallback;

/** J06: scanned page images made into one PDF, a page per image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagesToPdfTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final boolean[] finished = new boolean[1];
    private final PdfCallback callback = new PdfCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish(boolean isSuccess, String path) {
            finished[0] = isSuccess;
        }
    };

    private String page(String name, int w, int h) throws Exception {
        File f = tmp.newFile(name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getPath();
    }

    @Test
    public void imagesBecomeAPdfWithOnePagePerImage() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(page("p1.jpg", 200, 300));
        paths.add(page("p2.jpg", 300, 200));
        String dir = tmp.getRoot().getPath() + File.separator + "docs" + File.separator;

        PdfCreateTask task = new PdfCreateTask(RuntimeEnvironment.getApplication(), paths, dir, "scan", callback);
        String pdf = task.doInBackground();
        task.onPostExecute(pdf);

        assertEquals(dir + "scan.pdf", pdf);
        assertTrue(finished[0]);
        PdfReader reader = new PdfReader(pdf);
        assertEquals(2, reader.getNumberOfPages());
        assertEquals(300f, reader.getPageSize(1).getHeight(), 0.5f);
        assertEquals(200f, reader.getPageSize(2).getHeight(), 0.5f);
        reader.close();
    }

    @Test
    public void anUnreadableImageFailsTheConversion() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(page("ok.jpg", 100, 100));
        paths.add(tmp.getRoot().getPath() + File.separator + "missing.jpg");

        PdfCreateTask task = new PdfCreateTask(RuntimeEnvironment.getApplication(), paths,
                tmp.getRoot().getPath() + File.separator, "bad", callback);
        String pdf = task.doInBackground();
        task.onPostExecute(pdf);

        assertEquals("", pdf);
        assertFalse(finished[0]);
    }
}
