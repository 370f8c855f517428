/*
 * Keeps one reusable clip path and refills it from a pluggable provider for a given size. Call
 * updatePath before getPath so that it returns the current shape.
 */
package app.clip;

import android.graphics.Path;

public class PathClipper {

    public interface PathProvider {
        Path providePath(int width, int height);
    }

    public final Path path = new Path();

    public PathProvider pathProvider = null;

    public void updatePath(int width, int height)
    {
        // The path is reset first, so a missing provider or a null result leaves it empty rather
        // than holding the previous shape.
        path.reset();
        final Path clipPath = pathProvider != null ? pathProvider.providePath(width, height) : null;
        if (clipPath != null) {
            path.set(clipPath);
        }
    }

    public void setPathProvider(PathProvider pathProvider)
    {
        this.pathProvider = pathProvider;
    }

    public Path getPath()
    {
        return path;
    }
}
