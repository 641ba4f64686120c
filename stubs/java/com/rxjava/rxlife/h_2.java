/*
 * Stand-in for RxLife (not served): c = toMain(owner), the converter that binds a call to the
 * owner's lifecycle and the main thread.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

import l.f.i.Call;

public final class h_2 {

    public static <T> Function<Call<T>, f_2<T>> c(LifecycleOwner owner) {
        return call -> new f_2<>(call, owner);
    }
}
