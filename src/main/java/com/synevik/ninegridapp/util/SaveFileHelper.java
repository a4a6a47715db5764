/*
 * Lifecycle observer that, when its owner reaches ON_DESTROY, stops its executor with shutdownNow,
 * which interrupts running tasks; a null executor is skipped.
 */
package com.synevik.ninegridapp.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ExecutorService;

public class SaveFileHelper implements LifecycleObserver {

    private ExecutorService executor;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

}
