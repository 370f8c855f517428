/*
 * Unchecked generic cast; any ClassCastException surfaces where the caller uses the result.
 */
package app.hilt.core;

public final class UnsafeCasts {
	@SuppressWarnings("unchecked")
	public static <T> T cast(Object o){
		return (T) o;
	}

}
