package ar.hiar;

import model.ShadowParams;

/** Line pieces the edge renderer draws. */
public class Polyline {

    /** One piece from startPoint to endPoint; a null end is skipped. */
    public static class Segment {
        public ShadowParams startPoint;
        public ShadowParams endPoint;
    }
}
