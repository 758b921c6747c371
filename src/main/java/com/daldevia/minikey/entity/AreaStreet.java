/*
 * Declares an empty type with no fields or methods; AreaData uses it as the element type of its
 * streets list.
 */
package com.daldevia.minikey.entity;

public class AreaStreet {
}
