// Stand-in for RxLife (not served): the lifecycle-bound Observable that RxLife.toMain returns.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Wraps an Observable so that its events reach the observer on the Android main thread, and none
 * once the owner's lifecycle has reached DESTROYED, when the upstream is disposed.
 */
public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new LifeObserver(observer));
    }

    /**
     * Passes each event to the main thread. The observer gets this as its Disposable, so that its
     * own dispose also stops delivery.
     */
    private class LifeObserver implements Observer<T>, Disposable, LifecycleEventObserver {

        private final Observer<? super T> downstream;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Lifecycle lifecycle = owner.getLifecycle();
        private Disposable upstreamDisposable;
        private volatile boolean disposed;

        LifeObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstreamDisposable = d;
            // Lifecycle observers may only be added on the main thread.
            onMain(() -> {
                lifecycle.addObserver(this);
                downstream.onSubscribe(this);
            }, false);
        }

        @Override
        public void onNext(T t) {
            onMain(() -> downstream.onNext(t), false);
        }

        @Override
        public void onError(Throwable e) {
            onMain(() -> downstream.onError(e), true);
        }

        @Override
        public void onComplete() {
            onMain(downstream::onComplete, true);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /** Runs the event on the main thread unless the owner is destroyed or this disposed by then. */
        private void onMain(Runnable event, boolean last) {
            main.post(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    dispose();
                } else if (!disposed) {
                    event.run();
                }
                if (last || disposed) {
                    lifecycle.removeObserver(this);
                }
            });
        }
    }
}
