/*
 * Runs one Runnable on a given Looper after a delay, through a Scheduler backed by a Handler.
 * schedule drops any pending run first, so only the latest request counts. Example: schedule(1000)
 * followed 200 ms later by schedule(5000) runs the task once, about 5200 ms after the first call.
 */
package com.amap.location.cell;

import android.os.Handler;
import android.os.Looper;

public class DelayedRunner {

    public Scheduler scheduler;

    public DelayedRunner(Looper looper, Runnable runnable) {
        scheduler = new HandlerScheduler(looper, runnable);
    }

    public void schedule(long delay) {
        scheduler.schedule(delay);
    }

    public void cancel() {
        scheduler.cancel();
    }

    public void stop() {
        scheduler.stop();
    }

    public static abstract class Scheduler {

        public Runnable task;

        public Scheduler(Runnable task) {
            this.task = task;
        }

        public abstract void schedule(long delay);

        public abstract void cancel();

        public abstract void stop();
    }

    public static class HandlerScheduler extends Scheduler {

        public Handler handler;

        public HandlerScheduler(Looper looper, Runnable task) {
            super(task);
            this.handler = new Handler(looper);
        }

        @Override
        public void schedule(long delay) {
            handler.removeCallbacks(task);
            handler.postDelayed(task, delay);
        }

        @Override
        public void cancel() {
            handler.removeCallbacks(task);
        }

        /**
         * Same as cancel here: the handler keeps working, so schedule can still be called
         * afterward.
         */
        @Override
        public void stop() {
            handler.removeCallbacks(task);
        }
    }
}
