// Stand-in for Sceneform's ViewRenderable (Sceneform is not served here): a layout inflated for a node.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

/**
 * build returns an already completed future of the layout inflated without a parent.
 */
public class ViewRenderable extends Renderable {
    private final View view;

    ViewRenderable(View view) { this.view = view; }

    public View getView() { return view; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private Context context;
        private int layout;

        public Builder setView(Context context, int layout) {
            this.context = context;
            this.layout = layout;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return CompletableFuture.completedFuture(new ViewRenderable(LayoutInflater.from(context).inflate(layout, null)));
        }
    }
}
