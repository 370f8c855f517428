package app.channel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppJob;

/** The sign-in token every request carries is kept in the settings store across app starts. */
public class RxHttpHeaderSettingsTest extends AppJob {

    @Test
    public void tokenSurvivesARestartAndFallsBackToThePreferencesCopy() {
        Application app = RuntimeEnvironment.getApplication();

        // A token only in the old preferences file is found and copied into the store.
        app.getSharedPreferences("userToken", Context.MODE_PRIVATE).edit().putString("token", "old-token").commit();
        assertEquals("old-token", RxHttpHeader.loadUserToken());
        assertEquals("old-token", RxHttpHeader.getUserToken());

        RxHttpHeader.saveUserToken("tourist-1");
        // A new store instance (as after a restart) reads the value back from its file.
        RxHttpHeader.INSTANCE.getKv().close();
        assertEquals("tourist-1", MMKV.mmkvWithID("RxHttpHeader", MMKV.MULTI_PROCESS_MODE).decodeString("userToken"));
        assertEquals("tourist-1", app.getSharedPreferences("userToken", Context.MODE_PRIVATE).getString("token", ""));
    }
}
