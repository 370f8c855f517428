/*
 * Static logging helper: each level method returns at once unless the showLog flag is on, stores
 * its level in the shared loglevel field, then hands the text to log. log joins its arguments,
 * reads a caller frame from a fresh stack trace into static fields, and formats them as a
 * bracketed prefix before the message. logShow follows the same path without the flag check.
 */
package com.pelrofen.scanner.utils;

public class LogUtils {

    public enum LogLevel {
        v, d, i, e, w, wtf
    }

    private static String TAG = "LogUtils";// 打日志的时候,可以修改吧

    /**
     * Holds the level set by the most recent level method; a direct log call reuses whatever level
     * came last.
     */
    private static LogLevel loglevel = LogLevel.d;// 设置当前模式

    /**
     * Overwritten by getMethodNames on each log or logShow call and read right after by createLog.
     */
    private static String className;// 方法所在的类
    private static String methodName;// 方法名字
    private static int lineNumber;// 行数
    /**
     * Starts false, so every gated call returns without work until setShowLog(true).
     */
    private static boolean showLog = false;

    private LogUtils() {
    }

    /**
     * 构造日志信息
     */
    private static String createLog(String log) {

        // With className "Main.java", methodName "run", lineNumber 42 and log "hi " this yields
        // "[Main.java:run:42]hi ".
        StringBuffer buffer = new StringBuffer();

        buffer.append("[");
        buffer.append(className);
        buffer.append(":");
        buffer.append(methodName);
        buffer.append(":");
        buffer.append(lineNumber);
        buffer.append("]");
        buffer.append(log);

        return buffer.toString();

    }

    /**
     * debug日志
     */
    public static void d(String log) {
        if (!isDebuggable()) {
            return;
        }
        loglevel = LogLevel.d;
        log(log);

    }

    /**
     * error日志
     */
    public static void e(String log) {
        if (!isDebuggable()) {
            return;
        }
        loglevel = LogLevel.e;
        log(log);

    }

    /**
     * Index 0 is the method that built the Throwable (log or logShow); index 1 is the frame that
     * called that method.
     */
    private static void getMethodNames(StackTraceElement[] sElements) {
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * info 日志
     */
    public static void i(String log) {
        if (!isDebuggable()) {
            return;
        }
        loglevel = LogLevel.i;
        log(log);

    }

    public static boolean isDebuggable() {

        return isShowLog();

    }

    public static boolean isShowLog() {
        return showLog;
    }

    /**
     * 可变长度的输入参数，可以多个
     */
    public static void log(Object... object) {
        if (!isDebuggable()) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // A null array leaves the buffer empty; null elements print as "null", and each element
        // gets a trailing space, so ("a", null) gives "a null ".
        if (object != null) {
            for (int i = 0; i < object.length; i++) {
                Object o = object.clone()[i];
                stringBuffer.append(o == null ? "null" : o.toString());
                stringBuffer.append(" ");
            }
        }
        // Built directly here so that index 1 in getMethodNames is this method's caller.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        getMethodNames(stackTraceElements);

        // The five ordinary levels share one branch; wtf formats nothing.
        switch (loglevel) {
            case d:
            case e:
            case i:
            case v:
            case w:
                // the formatted message is built but not written anywhere
                getTAG();
                createLog(stringBuffer.toString());
                break;
            case wtf:
                break;
            default:
                break;

        }

    }

    /**
     * Skips the showLog check, so it formats even when logging is off, using the level left by the
     * last level method.
     */
    public static void logShow(Object... object) {
        StringBuffer stringBuffer = new StringBuffer();
        if (object != null) {
            for (int i = 0; i < object.length; i++) {
                Object o = object.clone()[i];
                stringBuffer.append(o == null ? "null" : o.toString());
                stringBuffer.append(" ");
            }
        }
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        getMethodNames(stackTraceElements);

        switch (loglevel) {
            case d:
            case e:
            case i:
            case v:
            case w:

                // the formatted message is built but not written anywhere
                getTAG();
                createLog(stringBuffer.toString());
                break;
            case wtf:
                break;
            default:
                break;

        }

    }

    public static void setShowLog(boolean showLog) {
        LogUtils.showLog = showLog;
    }

    public static void setTAG(String tAG) {
        TAG = tAG;
    }

    /**
     * verbose 日志
     */
    public static void v(String log) {
        if (!isDebuggable()) {
            return;
        }
        loglevel = LogLevel.v;
        log(log);

    }

    /**
     * warning日志
     */
    public static void w(String log) {
        if (!isDebuggable()) {
            return;
        }
        loglevel = LogLevel.w;
        log(log);

    }

    /**
     * 小概率发生的大问题
     */
    public static void wtf(String log) {
        if (!isDebuggable()) {
            return;
        }
        // Set after the gate, so while logging is off the previous level stays in place.
        loglevel = LogLevel.wtf;
        log(log);

    }
}
