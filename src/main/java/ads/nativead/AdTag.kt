/*
 * Declares no members of its own, so implementing it requires only the AdBase methods.
 */
package ads.nativead

interface AdTag : AdBase
