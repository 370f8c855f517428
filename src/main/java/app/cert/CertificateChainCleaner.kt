/*
 * Abstract chain cleaner with two factories: one wraps a fixed set of CA certificates in an issuer
 * index, the other hands a trust manager to SplashAd to build the cleaner.
 */
package app.cert

import platform.SplashAd
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

abstract class CertificateChainCleaner {
    /**
     * Declared to throw SSLPeerUnverifiedException, which callers of clean must handle.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun withCertificates(vararg caCerts: X509Certificate): CertificateChainCleaner {
            return IndexedCertificateChainCleaner(BasicCertificateChainCleaner(*caCerts));
        }
        fun withTrustManager(trustManager: X509TrustManager):CertificateChainCleaner {
            return SplashAd.get().buildCertificateChainCleaner(trustManager)
        }
    }
}
