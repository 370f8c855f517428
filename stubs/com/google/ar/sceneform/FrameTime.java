// Stand-in for Sceneform's FrameTime (Sceneform is not served here): the time of one rendered frame.
package com.google.ar.sceneform;

public class FrameTime {
    private final float deltaSeconds;

    public FrameTime(float deltaSeconds) { this.deltaSeconds = deltaSeconds; }

    public float getDeltaSeconds() { return deltaSeconds; }
}
