/*
 * Empty class whose ModuleRegistry annotation records one module class name.
 */
package app.animation;

@ModuleRegistry(
        modules = {
                "com.github.penfeizhou.animation.glide.GlideAnimationModule",
        }
)
public class GlideAnimationRegistry {
}
