/*
 * Wraps one authentication call as a Runnable so it can be handed to another thread and run later:
 * the constructor stores all fourteen arguments, and run forwards them unchanged to the static
 * AuthClient.runAuth.
 */
package auth;

/** 单次鉴权任务 */
public final class AuthTask implements Runnable {
    /**
     * Every field is final and set once in the constructor, so a task holds a fixed snapshot,
     * visible to whichever thread runs it.
     */
    public final AuthClient client;
    public final int callType;
    public final int attempt;
    public final String signature;
    public final String phoneNumber;
    public final String extraInfo;
    public final int timeoutMs;
    public final int maxAttempts;
    public final int startIndex;
    public final long startTime;
    public final long endTime;
    public final long timestamp;
    public final boolean debugMode;
    public final int resultCode;

    /**
     * No argument is checked or changed; a null client or phone number is stored as given and
     * reaches runAuth as is.
     */
    public AuthTask(AuthClient client, int callType, int attempt, String signature, String phoneNumber,
             String extraInfo, int timeoutMs, int maxAttempts, int startIndex,
             long startTime, long endTime, long timestamp, boolean debugMode, int resultCode) {
        this.client = client;
        this.callType = callType;
        this.attempt = attempt;
        this.signature = signature;
        this.phoneNumber = phoneNumber;
        this.extraInfo = extraInfo;
        this.timeoutMs = timeoutMs;
        this.maxAttempts = maxAttempts;
        this.startIndex = startIndex;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timestamp = timestamp;
        this.debugMode = debugMode;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        // Arguments go in constructor order; many neighbouring parameters share int or long types,
        // so a swap would still compile.
        AuthClient.runAuth(client, callType, attempt, signature, phoneNumber, extraInfo, timeoutMs,
                maxAttempts, startIndex, startTime, endTime, timestamp, debugMode, resultCode);
    }
}
