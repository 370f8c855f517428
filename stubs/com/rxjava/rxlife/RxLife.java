// Stand-in for RxLife (not served here): converter for Observable.to(..) and Single.to(..) that ties the subscription to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleConverter;

public final class RxLife {
    private RxLife() { }

    public static <T> RxConverter<T> to(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }

    public static final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>>, SingleConverter<T, ObservableLife<T>> {
        private final LifecycleOwner owner;

        RxConverter(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public ObservableLife<T> apply(Observable<T> upstream) {
            return new ObservableLife<>(upstream, owner);
        }

        /**
         * A Single becomes an ObservableLife here, whereas RxLife itself gives a SingleLife for a
         * Single.
         */
        @Override
        public ObservableLife<T> apply(Single<T> upstream) {
            return new ObservableLife<>(upstream.toObservable(), owner);
        }
    }
}
