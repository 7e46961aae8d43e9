/*
 * Runs a JobService whose job does runAccOffTask on a TaskExecutor thread and times it with
 * elapsedRealtime. When the task ends, it posts back to the handler, so jobFinished is called on
 * the looper of the thread that built the service. onStartJob returns true to tell the scheduler
 * the work goes on after the method returns. jobParameters keeps the parameters from the start
 * call until that later jobFinished.
 */
package com.autonavi.amapauto.business.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.SystemClock;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import unnamed.ChannelService;
import unnamed.Logger;
import unnamed.ChannelManager;
import unnamed.TaskExecutor;

public class GarageRunnerService extends JobService {
    public Handler handler = new Handler();
    public JobParameters jobParameters = null;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Logger.log("GarageRunnerService","******onStartJob******");
        this.jobParameters = jobParameters;
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.log("GarageRunnerService", "Start Task");
                long startTime = SystemClock.elapsedRealtime();
                final boolean result = GarageRunnerService.this.runAccOffTask();
                final long duration = SystemClock.elapsedRealtime() - startTime;
                GarageRunnerService.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log("GarageRunnerService", "Task done, time duration:{?} ms result:{?}", duration, result);
                        // Passing false means the finished job is not rescheduled.
                        GarageRunnerService.this.jobFinished(GarageRunnerService.this.jobParameters, false);
                    }
                });
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Logger.log("GarageRunnerService","******onStopJob******");
        // Returning true asks the scheduler to reschedule a job stopped early; the running task is
        // not cancelled here.
        return true;
    }

    /**
     * Returns true in every case, even when the native call fails, so the logged result never
     * shows a failure.
     */
    public final boolean runAccOffTask() {
        Logger.log("GarageRunnerService", "excute in  event:" + 11400409 + " executeTask Acc Off!!!");
        // An UnsatisfiedLinkError is caught so that the option update below still runs.
        try {
            AndroidProtocolExe.nativeAccOn(1, false);
        } catch (UnsatisfiedLinkError e) {
            Logger.log("GarageRunnerService", "occur an UnsatisfiedLinkError~~", e, new Object[0]);
        }
        // Option 60004 is set to an OptionalValue holding null whether or not the native call
        // succeeded.
        ChannelManager.getInstance().setOptionalValue(60004, new ChannelService.OptionalValue<>(null));
        return true;
    }
}
