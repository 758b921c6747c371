/*
 * Plain fields for an error report: OS type, error code and type, exception text and app id.
 */
package com.alnevex.me.model;

public class SendErrorInfo {

    public int OSType;

    public int ErrorCode;
    public int ErrorType;

    public String ExceptionInfo;

    public String AppId;
}
