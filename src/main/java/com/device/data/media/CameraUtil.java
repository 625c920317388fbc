package com.device.data.media;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

/** The device's cameras, one text each: id and facing ("0 back", "1 front"). */
public final class CameraUtil {
    private CameraUtil() {
    }

    public static List<String> getCameraList(Context context) {
        List<String> cameras = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return cameras;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                String side = facing == null ? "external"
                        : facing == CameraCharacteristics.LENS_FACING_FRONT ? "front"
                        : facing == CameraCharacteristics.LENS_FACING_BACK ? "back" : "external";
                cameras.add(id + " " + side);
            }
        } catch (CameraAccessException | RuntimeException e) {
            // no camera service: the list stays as far as it got
        }
        return cameras;
    }
}
