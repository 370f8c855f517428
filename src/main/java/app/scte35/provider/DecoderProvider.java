package app.scte35.provider;

import app.annotation.ClassAnnotation;
import app.annotation.Factory;
import app.annotation.Keep2;
import app.annotation.ScopeAnnotation;

/**
 * Each get() returns a new CSHomePresenter. Only this provider is shared, through the holder
 * below.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class DecoderProvider implements Factory<CSHomePresenter> {
    @Override
    public CSHomePresenter get() {
        return newInstanceHolder();
    }

    public static DecoderProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initializes this class on first use, so the single instance is created lazily
     * without locking.
     */
    public static final class InstanceHolder {
        public static final DecoderProvider instance = new DecoderProvider();

        public static DecoderProvider getInstance() {
            return instance;
        }
    }

    public static CSHomePresenter newInstanceHolder() {
        return new CSHomePresenter();
    }
}
