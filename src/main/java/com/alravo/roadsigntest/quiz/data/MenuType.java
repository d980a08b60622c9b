/*
 * Menu type named in quiz.json, which ProdQuizModel maps by exact name.
 */
package com.alravo.roadsigntest.quiz.data;

/**
 * A static quiz has a fixed list of questions, so its best result is shown as a percentage.
 */
public enum MenuType {
    STATIC
}
