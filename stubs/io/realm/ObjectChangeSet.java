// Stand-in for Realm's ObjectChangeSet (what changed on one object).
package io.realm;

public interface ObjectChangeSet {
}
