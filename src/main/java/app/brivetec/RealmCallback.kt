/*
 * Callback that executeRealmTransaction hands the background transaction's Realm, so callers can
 * write in it.
 */
package app.brivetec

import io.realm.Realm

interface RealmCallback {
    fun onRealmReady(realm: Realm)
}
