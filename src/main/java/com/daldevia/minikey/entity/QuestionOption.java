/*
 * Holds one option of a question as plain strings plus one boolean flag, read and written only
 * through getters and setters with no checks or conversion. Every String field is null until its
 * setter runs.
 */
package com.daldevia.minikey.entity;

public class QuestionOption {
    String optionId;
    String questionId;
    String qestionCount;
    /**
     * vote is kept as a String, so callers that need a number must parse it themselves.
     */
    String vote;
    String option;
    String voteBit;
    /**
     * Starts false, so isQue_state returns false for an option whose setter was never called.
     */
    boolean que_state=false;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getVoteBit() {
        return voteBit;
    }

    public void setVoteBit(String voteBit) {
        this.voteBit = voteBit;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQestionCount() {
        return qestionCount;
    }

    public void setQestionCount(String qestionCount) {
        this.qestionCount = qestionCount;
    }

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isQue_state() {
        return que_state;
    }

    public void setQue_state(boolean que_state) {
        this.que_state = que_state;
    }
}
