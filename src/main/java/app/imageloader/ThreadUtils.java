/*
 * Provides a shared fixed-size thread pool and a main-thread handler, both built once by the
 * static block at class load. submit, runInBackground and execute hand tasks to the pool.
 * runOnMainThread always posts, while runOnUiThread runs the task inline when already on the main
 * thread.
 */
package app.imageloader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    public static final ThreadPoolExecutor EXECUTOR;
    public static Handler MAIN_HANDLER = null;
    public static final int KEEP_ALIVE_SECONDS = 30;
    public static final int QUEUE_CAPACITY = 128;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least 5 threads: for example, 8 cores gives 8 and 2 cores gives 5.
     */
    public static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    static {
        // Core and maximum sizes are equal, so the pool never grows and the keep-alive never
        // removes a thread. Once every thread is busy and 128 tasks are queued, further tasks are
        // rejected with RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    // Runs the task on a pool thread.
    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        // Running inline means the task has finished before this method returns, unlike the posted
        // path.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }
}
