/*
 * Immutable value object for one menu row, holding an id, a MenuType, a one-character label, a
 * title and a best-result percentage kept as a string. Equality, hashing and toString each use all
 * five fields, so two items that differ only in title are unequal and usually hash differently.
 */
package com.alravo.roadsigntest.quiz2;

import com.alravo.roadsigntest.quiz.data.MenuType;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {

    /**
     * The four object arguments are passed to Intrinsics.checkParameterIsNotNull with their
     * names; letter is a char and cannot be null.
     */
    public MenuItem(String id, MenuType type, char letter, String title, String bestResultPercentage) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(bestResultPercentage, "bestResultPercentage");
        this.id = id;
        this.type = type;
        this.letter = letter;
        this.title = title;
        this.bestResultPercentage = bestResultPercentage;
    }

    /**
     * The object fields are non-null once the constructor returns. type has no getter but still
     * counts in equals, hashCode and toString.
     */
    private final String id;
    private final MenuType type;
    private final char letter;
    private final String title;
    private final String bestResultPercentage;

    public final String getBestResultPercentage() {
        return bestResultPercentage;
    }

    public final String getId() {
        return id;
    }

    public final char getLetter() {
        return letter;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be a MenuItem that matches
        // on all five fields, so null or any other class gives false.
        if (this != other) {
            if (other instanceof MenuItem) {
                MenuItem item = (MenuItem)other;
                // Intrinsics.areEqual compares through equals and tolerates nulls; letter is
                // compared as a primitive char.
                if (Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.type, item.type) && this.letter == item.letter && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.bestResultPercentage, item.bestResultPercentage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // The hash is ((((h(id) * 31 + h(type)) * 31 + letter) * 31 + h(title)) * 31 +
        // h(bestResultPercentage)), with int overflow wrapping. The null branches are never taken
        // for objects built by the constructor.
        int result = (id != null ? id.hashCode() : 0) * 31;
        MenuType type = this.type;
        // letter adds its char code, so 'B' adds 66 before the next multiplication by 31.
        result = ((result + (type != null ? type.hashCode() : 0)) * 31 + this.letter) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String bestResultPercentage = this.bestResultPercentage;
        return result + (bestResultPercentage != null ? bestResultPercentage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Example output: MenuItem(id=x, type=..., letter=B, title=..., bestResultPercentage=...),
        // with the fields in declaration order.
        return "MenuItem(id=" + this.id + ", type=" + this.type + ", letter=" + this.letter + ", title=" + this.title + ", bestResultPercentage=" + this.bestResultPercentage + ")";
    }
}
