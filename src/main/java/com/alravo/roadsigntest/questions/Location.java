/*
 * Immutable value naming one step of a question run: a LocationType plus an id. Question steps
 * carry the question id, and the other steps are built through the masked constructor with the id
 * defaulted. equals compares both fields, so two steps match only when their type and their id are
 * both equal.
 */
package com.alravo.roadsigntest.questions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Location {

    private final String id;
    private final LocationType type;

    public Location(LocationType type, String id) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.type = type;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final LocationType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Location) {
                Location location = (Location) obj;
                if (Intrinsics.areEqual(this.type, location.type) && Intrinsics.areEqual(this.id, location.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as 31 times the type's hash plus the id's hash, consistent with equals.
     * The null branches never apply to objects built by these constructors, because they reject
     * null.
     */
    @Override
    public int hashCode() {
        int idHash = 0;
        int typeHash = (this.type != null ? this.type.hashCode() : 0) * 31;
        if (this.id != null) {
            idHash = this.id.hashCode();
        }
        return typeHash + idHash;
    }

    @Override
    public String toString() {
        return "Location(type=" + this.type + ", id=" + this.id + ")";
    }

    /**
     * With bit 2 set in mask, id is ignored and the id is empty; the last argument is unused.
     */
    public Location(LocationType type, String id, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? "" : id);
    }
}
