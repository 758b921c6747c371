/*
 * Declares an empty public class with no fields or methods.
 */
package com.daldevia.minikey.share;

public class UmengShareUtil {

}
