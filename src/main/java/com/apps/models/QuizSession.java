/*
 * Declares an empty public model class with no fields or methods.
 */
package com.apps.models;

public class QuizSession {
}
