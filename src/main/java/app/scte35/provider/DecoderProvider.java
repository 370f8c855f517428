/*
 * Acts as a factory whose get builds a new CSHomePresenter on every call. One shared factory
 * instance lives in the nested holder class and is reached through getInstance.
 */
package app.scte35.provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;

@Keep
@ScopeMetadata
@QualifierMetadata
public final class DecoderProvider implements Factory<CSHomePresenter> {
    @Override
    public CSHomePresenter get() {
        return newInstanceHolder();
    }

    public static DecoderProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        /**
         * This field is created once, when InstanceHolder is first initialized.
         */
        public static final DecoderProvider instance = new DecoderProvider();

        public static DecoderProvider getInstance() {
            return instance;
        }
    }

    public static CSHomePresenter newInstanceHolder() {
        return new CSHomePresenter();
    }
}
