// Stand-in for Realm (not served here): the type of generated proxies; the stand-in stores plain model objects, so none exists at run time.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
