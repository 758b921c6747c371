/*
 * Contract for a parsed response that wraps a list of data, with success flag, message,
 * description and code.
 */
package com.alnevex.me.model;

import java.util.List;

public interface MeEntityIList<T> {

    boolean isSuccess();

    String getMessage();

    List<T> getData();

    String getDesc();

    int getCode();

}
