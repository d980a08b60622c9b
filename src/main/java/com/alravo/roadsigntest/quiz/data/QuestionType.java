/*
 * Question types named in quiz.json; UNKNOWN is the only one, so every entry must use it.
 */
package com.alravo.roadsigntest.quiz.data;

public enum QuestionType {
    UNKNOWN
}
