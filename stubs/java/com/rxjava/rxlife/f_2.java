/*
 * Stand-in for RxLife's lifecycle-bound call (not served): a = subscribe. The RxJava observer
 * hears on the main thread, and nothing once its owner is destroyed.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import l.f.i.Call;

public class f_2<T> {

    private final Call<T> call;
    private final LifecycleOwner owner;

    f_2(Call<T> call, LifecycleOwner owner) {
        this.call = call;
        this.owner = owner;
    }

    public void a(Observer<? super T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        // In this stub, disposing does not cancel the request; results are only dropped once the
        // owner is destroyed.
        observer.onSubscribe(Disposable.empty());
        call.enqueue(result -> main.post(() -> {
            if (alive()) {
                observer.onNext(result);
                observer.onComplete();
            }
        }), error -> main.post(() -> {
            if (alive()) {
                observer.onError(error);
            }
        }));
    }

    private boolean alive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
