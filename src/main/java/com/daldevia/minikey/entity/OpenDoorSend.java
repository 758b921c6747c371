package com.daldevia.minikey.entity;

/**
 * 实体类
 */
public class OpenDoorSend {
}
