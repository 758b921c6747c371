package com.daldevia.minikey.entity;

/**
 * 获取密码记录 (/door/pwd): the same reply as the share records
 */
public class GetSharePWDRecordEntity extends SharePWDRecordEntity {
}
