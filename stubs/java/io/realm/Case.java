/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): case handling of string conditions. */
package io.realm;

/**
 * String conditions without a Case argument compare case-sensitively.
 */
public enum Case {
    INSENSITIVE
}
