/*
 * Indexes trusted CA certificates by subject name and finds, for a given certificate, the CA whose
 * public key verifies its signature. The constructor fills the index once, lookups only read it,
 * and equality and hashing go by the index contents.
 */
package app.cert

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class BasicCertificateChainCleaner(vararg caCerts: X509Certificate) : IssuerIndex {

    private val trustedIssuers: MutableMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

    init {
        for (caCert in caCerts) {
            var certificates =
                    trustedIssuers[caCert.subjectX500Principal]
            if (certificates == null) {
                certificates = LinkedHashSet()
                trustedIssuers[caCert.subjectX500Principal] = certificates
            }
            certificates.add(caCert)
        }
    }

    override fun equals(targetCerts: Any?) = targetCerts === this ||
            targetCerts is BasicCertificateChainCleaner &&
            targetCerts.trustedIssuers == trustedIssuers

    override fun hashCode(): Int {
        return trustedIssuers.hashCode()
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuers = trustedIssuers[cert.issuerX500Principal] ?: return null
        var found: X509Certificate? = null
        // Several CAs may share a subject, so candidates are tried in constructor order; a failed
        // verify throws and is skipped, the first success wins, and null means none verified.
        for (issuer in issuers) {
            try {
                cert.verify(issuer.publicKey)
                found = issuer
                break
            } catch (ignored: Exception) {
            }
        }
        return found
    }
}
