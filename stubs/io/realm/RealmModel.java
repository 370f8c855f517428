// Stand-in for Realm (not served here): marker of storable model classes.
package io.realm;

public interface RealmModel {
}
