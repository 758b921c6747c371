package com.alnevex.me.qrcode.camera.open;

/** Direction that the camera faces. */
public enum CameraFacing {

  BACK,  // Rear, facing away from screen

  FRONT  // Front, facing toward screen

}
