package app.ar.inject;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.ar.activity.ARActivity;

/**
 * Injection entry point bound to ActivityComponent, with ARActivity recorded as the originating
 * class.
 */
@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ARActivity.class)
public interface ARActivityInjector {
    void inject(ARActivity arActivity);
}
