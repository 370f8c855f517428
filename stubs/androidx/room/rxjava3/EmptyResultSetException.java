// Stand-in for Room's RxJava 3 error (androidx.room:room-rxjava3 is not served here): a query that must return a row found none.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
