/*
 * Unchecked exception for pose errors, with the standard message and cause constructors.
 */
package app.pose;

public class PoseException extends RuntimeException {

    public PoseException() {
        super();
    }

    public PoseException(String detailMessage) {
        super(detailMessage);
    }

    public PoseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
