package app.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Documents are folders of pages kept in the document store; the file list queries them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmTransactorTest {

    private static RealmResults<RealmFoldBean> rootFolders() {
        // The query the document list runs for the top level.
        return Realm.getDefaultInstance().where(RealmFoldBean.class)
                .equalTo("folderId", "")
                .equalTo("isFolder", true)
                .sort("updateTime", Sort.DESCENDING)
                .findAll();
    }

    @Test
    public void savedFolderIsListedWithItsPagesAndDeletingItRemovesIt() {
        Realm.init(RuntimeEnvironment.getApplication());

        RealmTransactor.executeTransaction(realm -> {
            RealmFoldBean folder = realm.createObject(RealmFoldBean.class, "fold-1");
            folder.setTitle("合同");
            folder.setFolder(true);
            RealmFileBean page = realm.createObject(RealmFileBean.class, "page-1");
            folder.getImages().add(page);
        });

        RealmResults<RealmFoldBean> folders = rootFolders();
        assertEquals(1, folders.size());
        assertEquals("合同", folders.get(0).getTitle());
        assertEquals("page-1", folders.get(0).getImages().get(0).getId());

        boolean[] done = {false};
        RealmTransactor.executeTransactionWithSuccess(
                realm -> realm.where(RealmFoldBean.class).equalTo("id", "fold-1").findFirst().deleteFromRealm(),
                () -> done[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done[0]);
        assertEquals(0, rootFolders().size());
        assertNull(Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", "fold-1").findFirst());
    }
}
