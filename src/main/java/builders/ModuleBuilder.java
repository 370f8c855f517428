/*
 * Hilt builder that binds no instance, so calling build alone yields an ActivityRetainedComponent.
 */
package builders;

@dagger.hilt.DefineComponent.Builder
public interface ModuleBuilder {
  dagger.hilt.android.components.ActivityRetainedComponent build();
}
