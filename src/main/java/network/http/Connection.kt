package network.http

import java.net.Socket

/**
 * Http connection
 */
interface Connection {
    /**
     * Returns the request for this connection.
     */
    fun request(): Request

    /**
     * Returns the socket that carries this connection.
     */
    fun socket(): Socket

    /**
     * Returns the handshake for this connection, or null.
     */
    fun handshake(): Handshake?

    /**
     * Returns the protocol of this connection.
     */
    fun protocol(): Protocol
}
