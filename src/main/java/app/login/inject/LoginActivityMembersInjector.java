/*
 * Declares a Hilt entry point in the activity component, tied to LoginActivity as its originating
 * class, so that component can inject its members.
 */
package app.login.inject;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LoginActivity.class
)

public interface LoginActivityMembersInjector {
    void injectMembers(LoginActivity activity);
}
