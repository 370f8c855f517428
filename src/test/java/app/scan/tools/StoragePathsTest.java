/*
 * Checks StoragePaths once Utils.init has given it the Robolectric application. ensureDir must
 * replace a plain file standing where a folder is wanted and answer with a trailing separator. The
 * .nomedia marker must differ between the APK and document folders. The URL helpers must take the
 * path after the host and the extension of the last segment.
 */
package app.scan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The folders that scans, documents and exports are written to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoragePathsTest {

    @Before
    public void setUp() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void ensureDirReplacesAFileInTheWayAndAnswersWithASeparator() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Scans");
        dir.getParentFile().mkdirs();
        // An empty file named Scans now occupies the path, so ensureDir has to remove it before it
        // can make the folder.
        new FileOutputStream(dir).close();

        String path = StoragePaths.ensureDir(dir.getPath(), true);

        assertEquals(dir.getPath() + File.separator, path);
        assertTrue(dir.isDirectory());
        // With the flag true, the new folder gets a .nomedia marker. The APK folder has one too,
        // while the document folder must not.
        assertTrue(new File(dir, ".nomedia").exists());
        assertTrue(new File(StoragePaths.getApkDir(), ".nomedia").exists());
        assertFalse(new File(StoragePaths.getDocumentDir(), ".nomedia").exists());
    }

    @Test
    public void pathAfterHostDropsTheSchemeAndHost() {
        assertEquals("docs/page.png", StoragePaths.getPathAfterHost("https://example.com/docs/page.png"));
        assertEquals(".png", StoragePaths.getFileExtension("https://example.com/docs/page.png"));
    }

    @Test
    public void extensionComesFromTheLastPathSegment() {
        assertEquals(".jpg", StoragePaths.getFileExtension(StoragePaths.getPictureDir() + "page.jpg"));
        // A scheme-relative address still yields the extension of its last segment.
        assertEquals(".jpg", StoragePaths.getFileExtension("//cdn.example.com/docs/page.jpg"));
    }
}
