/*
 * Holds authentication flow state as public static mutable fields, so all code in the process
 * shares one copy of each value. Only the atomic counters and the running flag offer atomic
 * updates; the other fields are plain.
 */
package auth;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** 鉴权流程共享状态 */
public class AuthState {
    public static String serviceTermsName = "中国移动认证服务条款";
    /**
     * Token and identity fields start null until something assigns them.
     */
    public static String phoneNumber;
    public static String sessionToken;
    public static String token;
    public static String sessionId;
    public static String requestId;
    public static String operatorName = "CMCC";
    public static int initialCounter;
    public static int protocolVersion = 1;
    public static String bindPhone;
    public static String contractUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    public static String maskedPhone = "130****0000";
    public static String authCode;
    /**
     * Starts null and is a separate field from AppKeys.appId.
     */
    public static String appId;
    public static int maxRetries = 2;
    /**
     * Each counter copies initialCounter once during class initialization; it is 0 then, and later
     * changes to initialCounter leave the counters unchanged.
     */
    public static AtomicInteger requestCounter = new AtomicInteger(initialCounter);
    public static AtomicInteger successCounter = new AtomicInteger(initialCounter);
    public static AtomicInteger failureCounter = new AtomicInteger(initialCounter);
    public static AtomicInteger retryCounter = new AtomicInteger(initialCounter);
    /**
     * Starts at -1 rather than the int default of 0.
     */
    public static int errorCode = -1;
    public static int pendingCount = 0;
    public static int timeoutCount = 0;
    public static int errorCount = 0;
    public static int authType = 1;
    public static String carrierType = "2";
    public static boolean debugEnabled = true;
    public static boolean cacheEnabled = true;
    public static boolean retryEnabled = true;
    public static boolean autoLogin = true;
    public static boolean useCache = true;
    public static ArrayList<String> pendingPhones = new ArrayList<String>();
    public static ArrayList<String> phoneHistory = new ArrayList<String>();
    public static boolean preLoginDone = true;
    public static boolean loginInProgress = false;
    public static AtomicBoolean isRunning = new AtomicBoolean(true);
}
