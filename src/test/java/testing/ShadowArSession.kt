package testing

import android.content.Context
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * ARCore's Session on a host without ARCore: its constructor throws what the SDK throws when the
 * ARCore app is not installed (the real one first loads a native library the JVM lacks). Use with
 * `@Config(shadows = [ShadowArSession::class], instrumentedPackages = ["com.google.ar.core"])`.
 */
@Implements(Session::class)
class ShadowArSession {
    @Implementation
    protected fun __constructor__(context: Context) {
        throw UnavailableArcoreNotInstalledException()
    }
}
