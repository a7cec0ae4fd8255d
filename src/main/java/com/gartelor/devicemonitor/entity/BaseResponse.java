package com.gartelor.devicemonitor.entity;

/**
 * The parsed JSON envelope that every typed response extends: {"code":0,"message":"..."}.
 * code 0 = success, 2 = the login token is invalid or expired. A plain superclass, so ObjectBox
 * does not persist these fields for LoginDao.
 */
public class BaseResponse {

    private Integer code;

    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
