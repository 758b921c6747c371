/*
 * Contract for a parsed response that wraps a single data object, with success flag, message,
 * description and code.
 */
package com.alnevex.me.model;

public interface MeEntityI<T> {
     boolean isSuccess();

     String getMessage();

     T getData();

     String getDesc();

     int getCode();
}
