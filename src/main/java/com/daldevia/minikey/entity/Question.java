/*
 * Holds one survey question with its id, text, type and options; desc starts as an empty string
 * and is the only field that can be changed after the question is read.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 问卷题目: qType "0" 单选, "1" 多选, "2" 填空 (desc 为填写的答案)
 */
public class Question {
    String questionId;
    String question;
    String qType;
    String desc = "";
    List<QuestionOption> options;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getqType() {
        return qType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }
}
