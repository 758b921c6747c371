/*
 * Wraps a survey reply: a String code and data carrying the survey's id, its title and the list of
 * Question items.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 问卷
 */
public class QuestionEntity {
    String code;
    String desc;
    DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Spelled serveyId, so the getter is getServeyId.
         */
        String serveyId;
        String title;
        List<Question> questions;

        public String getServeyId() {
            return serveyId;
        }

        public String getTitle() {
            return title;
        }

        public List<Question> getQuestions() {
            return questions;
        }
    }
}
