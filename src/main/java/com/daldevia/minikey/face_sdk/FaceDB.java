package com.daldevia.minikey.face_sdk;

/**
 * The local face store of the face SDK demo that face_sdk comes from. This app registers a face by
 * sending the photo to the server (FaceRegistActivity), where the door stations recognise it, so
 * MinikeyApplicationInstance.mFaceDB holds nothing and is never filled.
 */
public class FaceDB {
}
