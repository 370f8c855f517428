/*
 * Declares a Hilt entry point in the fragment component, tied to MineFragment as its originating
 * class, so that component can inject its members.
 */
package app.mine.inject;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MineFragment.class
)
public interface MineFragmentMembersInjector {
    void injectMembers(MineFragment fragment);
}
