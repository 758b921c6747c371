package com.daldevia.minikey.entity;

/**
 * 小区
 */
public class InitCommunity {
}
