// Stand-in for BackgroundLibrary (not served here): builds a rounded solid/gradient or selected-state drawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {
    public static class Builder {
        private float cornersRadius;
        private float[] cornerRadii;
        private Integer solidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private Drawable selectedDrawable, unSelectedDrawable;

        public Builder setCornersRadius(float radius) { cornersRadius = radius; return this; }

        public Builder setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) { solidColor = color; return this; }

        public Builder setGradientColor(int startColor, int endColor) { gradientColors = new int[]{startColor, endColor}; return this; }

        public Builder setGradientAngle(int angle) { gradientAngle = angle; return this; }

        public Builder setSelectedDrawable(Drawable drawable) { selectedDrawable = drawable; return this; }

        public Builder setUnSelectedDrawable(Drawable drawable) { unSelectedDrawable = drawable; return this; }

        public Drawable build() {
            if (selectedDrawable != null || unSelectedDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (selectedDrawable != null) states.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                if (unSelectedDrawable != null) states.addState(new int[]{-android.R.attr.state_selected}, unSelectedDrawable);
                return states;
            }
            GradientDrawable d = new GradientDrawable();
            if (cornerRadii != null) d.setCornerRadii(cornerRadii); else d.setCornerRadius(cornersRadius);
            if (gradientColors != null) {
                d.setOrientation(orientation(gradientAngle));
                d.setColors(gradientColors);
            } else if (solidColor != null) {
                d.setColor(solidColor);
            }
            return d;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
