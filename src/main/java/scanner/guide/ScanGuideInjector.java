/*
 * Hilt entry point installed in the activity component, tied to ScanGuideActivity.
 */
package scanner.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ScanGuideActivity.class)
public interface ScanGuideInjector {
    /**
     * Fills the activity's injected members from the activity component.
     */
    void injectScanGuide(ScanGuideActivity scanGuideActivity);
}
