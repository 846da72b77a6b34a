/*
 * Declares an empty public class with no fields or methods.
 */
package me.androidlibrary;

public class Too {
}
