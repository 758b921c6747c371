/*
 * Declares an empty class with no fields or methods.
 */
package com.daldevia.minikey.util;

public class BaseTools {
}
