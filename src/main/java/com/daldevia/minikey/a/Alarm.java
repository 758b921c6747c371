package com.daldevia.minikey.a;

/**
 * An alarm push (type "7"): EPushReceiver reads it from the push's "tag" JSON and hands it to its
 * alarm observer as it came.
 */
public class Alarm {
}
