// Stand-in for Realm (not served here): sort direction of a query.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
