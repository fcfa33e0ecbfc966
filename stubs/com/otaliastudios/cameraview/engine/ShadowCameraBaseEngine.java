// Stand-in for the camera (a device, not here) behind the served CameraView's engine: only the members this app calls.
package com.otaliastudios.cameraview.engine;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/**
 * The camera sees the picture file that the system property "camera.picture" names: a picture
 * taken (or its snapshot) is that file's bytes as a JPEG, handed to the view as the engine hands
 * a picture. Without a readable file the camera sees the dark: a black picture.
 */
@Implements(CameraBaseEngine.class)
public class ShadowCameraBaseEngine {

    public static final String PICTURE_PROPERTY = "camera.picture";

    @RealObject
    private CameraBaseEngine engine;

    @Implementation
    protected void takePicture(PictureResult.Stub stub) {
        take(stub, false);
    }

    @Implementation
    protected void takePictureSnapshot(PictureResult.Stub stub) {
        take(stub, true);
    }

    private void take(PictureResult.Stub stub, boolean snapshot) {
        try {
            stub.data = Files.readAllBytes(Paths.get(System.getProperty(PICTURE_PROPERTY, "")));
        } catch (IOException e) {
            stub.data = dark();
        }
        // Always JPEG here, where CameraView's engine uses its set picture format; size and
        // rotation stay unset.
        stub.format = PictureFormat.JPEG;
        stub.facing = engine.getFacing();
        stub.isSnapshot = snapshot;
        // Dispatched at once on the caller's thread, where CameraView's engine captures later on
        // its own thread.
        engine.getCallback().dispatchOnPictureTaken(stub);
    }

    private static byte[] dark() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return jpeg.toByteArray();
    }
}
