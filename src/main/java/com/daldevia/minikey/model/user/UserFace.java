package com.daldevia.minikey.model.user;

/**
 * Data of GET /owner/facepass: the enrolled face photo, absent when none is enrolled.
 */
public class UserFace {
    /**
     * Null when no face photo is enrolled, so callers check before use.
     */
    public String FACE_IMG;
}
